package recycler;

import android.view.View;

/**
 * Stand-in for RecyclerView's package-private bounds-check callback (ViewBoundsCheck.Callback) under
 * its invented name: the child lookup, the parent's start and end, and a child's decorated start and
 * end along the layout axis, as the merged class that implements it provides them.
 */
public interface LocationUpdateListener {
    View findViewByPosition(int index);

    int getChildCount();

    int getFreeSpace();

    int getDecoratedLeft(View view);

    int getDecoratedRight(View view);
}
