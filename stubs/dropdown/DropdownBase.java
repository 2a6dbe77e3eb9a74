package dropdown;

/**
 * Stand-in for a Material text-field end-icon delegate under an invented name: whether the end
 * icon shows its "open" (checked) state.
 */
public class DropdownBase {
    public boolean shown;

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
