// Stand-in for the Balloon library's internal align enum (side of the anchor the balloon goes to).
package balloon;

public enum AlignDirection {
    LEFT, RIGHT, TOP, BOTTOM
}
