package app.ui.slidingpanel;

/**
 * The possible states of the SlidingUpPanel
 */
public enum PanelState {
    /**
     * ViewClickHandler collapses the panel from EXPANDED or ANCHORED on click.
     */
    EXPANDED,
    COLLAPSED,
    ANCHORED,
    HIDDEN,
    DRAGGING
}
