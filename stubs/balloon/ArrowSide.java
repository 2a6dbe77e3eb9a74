// Stand-in for the Balloon library's internal arrow-side enum (not public API of balloon 1.4.0).
// Ordinals as the show path reads them: 0 arrow under the body, 1 above, 2 left, 3 right.
package balloon;

public enum ArrowSide {
    BOTTOM, TOP, START, END;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
