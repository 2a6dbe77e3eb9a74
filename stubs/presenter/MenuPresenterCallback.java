/* Stand-in for appcompat's internal menu presenter / menu builder callbacks (MenuPresenter.Callback, MenuBuilder.Callback as AppCompatDelegateImpl's action menu callbacks) under the name the merged code uses. */
package presenter;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenterCallback {
    void openPanel(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void dispatchMenuEvent(MenuBuilder menu);

    boolean openOptionsMenu(MenuBuilder menu);
}
