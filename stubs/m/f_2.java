package m;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo under its invented name: the menu
 * (b) shown at one level of a cascading popup.
 */
public class f_2 {
    public final MenuBuilder b;

    public f_2(MenuBuilder menu) {
        this.b = menu;
    }
}
