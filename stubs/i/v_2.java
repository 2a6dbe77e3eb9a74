package i;

import android.view.Menu;
import android.view.Window;

/**
 * Stand-in for the panel part of AppCompat's AppCompatDelegateImpl under its invented name: the open
 * panels (J0), the window (j0), whether the window has an action bar (D0) or is destroyed (O0), and
 * the two calls the panel menu callback makes: report a closed panel (p) and close a panel (r).
 */
public class v_2 {
    public u_2[] J0;
    public Window j0;
    public boolean D0;
    public boolean O0;

    public v_2(Window window) {
        this.j0 = window;
    }

    public void p(int featureId, u_2 panel, Menu menu) {
        // Unlike AppCompat, a null panel is not looked up in J0.
        if (menu == null && panel != null) {
            menu = panel.h;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        Window.Callback callback = j0 == null ? null : j0.getCallback();
        if (callback != null && !O0) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void r(u_2 panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            p(panel.a, panel, null);
        }
        panel.isOpen = false;
    }
}
