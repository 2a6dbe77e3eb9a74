package n;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Stand-in for the menu and callback of AppCompat's ActionMenuPresenter under its invented name, as
 * its popup presenter callback reads them: the presenter's own menu (X) and the callback it passes
 * closed and opened submenus on to (Z).
 */
public class j {
    public MenuBuilder X;
    public MenuPresenter.Callback Z;
}
