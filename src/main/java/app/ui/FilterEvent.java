package app.ui;

/**
 * One choice of a selection dialog (club, count, tee height, shop filter ...): its label, the
 * dialog category, and whether and where it was selected.
 */
public final class FilterEvent {
    /**
     * Defaults to an empty string, so it is not null unless assigned.
     */
    public String label = "";

    public int category;

    public boolean selected;

    public int position;
}
