package Z0;

import android.view.View;

/**
 * Stand-in for RecyclerView's package-private bounds-check callback (ViewBoundsCheck.Callback) under
 * its invented name, vertical form: child lookup (u), the parent's start (w) and end (h), and a
 * child's decorated start (l) and end (y).
 */
public interface i0_2 {
    View u(int index);

    int w();

    int h();

    int l(View view);

    int y(View view);
}
