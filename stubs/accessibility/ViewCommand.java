package accessibility;

import android.view.View;

/**
 * Stand-in for AndroidX core's accessibility view command (AccessibilityViewCommand) under its
 * invented name, in the form the merged class implements it for ViewPager2's "page back" action:
 * perform the command on the pager's view.
 */
public interface ViewCommand {
    boolean onPageBack(View view);
}
