// Stand-in for the Balloon library's internal arrow alignment enum.
package balloon;

public enum ArrowAlign {
    ALIGN_ANCHOR, ALIGN_FIXED
}
