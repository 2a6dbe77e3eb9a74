package m;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for AppCompat's CascadingMenuPopup under its invented name, as its item-hover listener uses
 * it: the handler that delays submenu opening (d0) and the menus currently showing, outermost first
 * (f0, entries of f_2).
 */
public class g_2 {
    public final Handler d0 = new Handler(Looper.getMainLooper());
    public final ArrayList f0 = new ArrayList();
}
