package t0;

import android.view.View;

/**
 * Stand-in for AndroidX core's accessibility view command (AccessibilityViewCommand) under its
 * invented name, in the form the merged class implements it: perform the command on a view (d).
 */
public interface h_2 {
    /**
     * Takes only the view, while AndroidX's perform also receives the command arguments.
     */
    boolean d(View view);
}
