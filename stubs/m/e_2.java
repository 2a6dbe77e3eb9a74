package m;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for the delayed hover action of AppCompat's CascadingMenuPopup under its invented name:
 * when it runs it closes the menu shown after the hovered one, then opens the hovered item's submenu
 * if the item is enabled and has one, keeping the popup open.
 */
public class e_2 implements Runnable {
    public final Object owner;
    public final f_2 nextInfo;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public e_2(Object owner, f_2 nextInfo, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            // Unlike AppCompat, no close-immediately flag is set around this close.
            nextInfo.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            // 4 keeps the popup open while the submenu opens.
            menu.performItemAction(item, 4);
        }
    }
}
