package i;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for AppCompat's per-panel state (AppCompatDelegateImpl.PanelFeatureState) under its
 * invented name: the panel's feature id (a), its menu (h) and whether it is open.
 */
public class u_2 {
    public int a;
    public MenuBuilder h;
    public boolean isOpen;

    public u_2(int featureId) {
        this.a = featureId;
    }
}
