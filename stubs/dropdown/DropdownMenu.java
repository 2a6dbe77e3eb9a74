package dropdown;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for Material's exposed-dropdown end-icon delegate under an invented name: the field whose
 * popup it opens (dropdown) and whether that popup was showing when last checked (popupShowing).
 */
public class DropdownMenu extends DropdownBase {
    public AutoCompleteTextView dropdown;
    public boolean popupShowing;
}
