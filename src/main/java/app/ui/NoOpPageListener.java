package app.ui;

import androidx.viewpager.widget.ViewPager;


/** 모든 콜백이 아무 동작도 하지 않는 빈 리스너입니다. */
public final class NoOpPageListener implements ViewPager.OnPageChangeListener {
	/**
	 * Every callback ignores its arguments and does nothing.
	 */
	@Override
	public final void onPageScrollStateChanged(int i) {
	}

	@Override
	public final void onPageSelected(int i) {
	}

	@Override
	public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
	}
}
