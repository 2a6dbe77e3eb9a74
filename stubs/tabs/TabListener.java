package tabs;

/**
 * Stand-in for Material's TabLayout.OnTabSelectedListener under an invented name, in the form the
 * merged class implements it: the unselected and reselected callbacks, given the tab position.
 */
public interface TabListener {
    /**
     * Callbacks get a position where Material passes the Tab, and onTabSelected is absent.
     */
    void onTabReselected(int position);

    void onTabUnselected(int position);
}
