package pager;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.PracticeFragment;

/**
 * Page-change callback of a screen's ViewPager2; kind picks the screen held in target: 2 is the
 * practice screen, whose selected page restyles its tabs and becomes its current tab.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // kind is not checked: every instance casts target to PracticeFragment, so another target
        // throws ClassCastException on the first page change.
        PracticeFragment.selectTab((PracticeFragment) this.target, position);
    }
}
