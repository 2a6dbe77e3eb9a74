/* Stand-in for ViewPager2's internal accessibility provider (PageAwareAccessibilityProvider, which reaches its ViewPager2) under the name the merged code uses. */
package pager;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHost {
    public final ViewPager2 viewPager;

    public PagerHost(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
