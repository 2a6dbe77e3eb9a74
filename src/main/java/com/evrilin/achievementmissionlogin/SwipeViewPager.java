/*
 * A ViewPager whose swiping can be switched off: while pagingEnabled is false, both touch methods
 * return false, so the pager neither intercepts nor handles touches and its pages cannot be
 * swiped.
 */
package com.evrilin.achievementmissionlogin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeViewPager extends ViewPager {
	/**
	 * Starts false, so paging stays off until setPagingEnabled(true) is called.
	 */
	public boolean pagingEnabled;

	public SwipeViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent arg0) {
		if (!this.pagingEnabled) {
			return false;
		} else {
			return super.onInterceptTouchEvent(arg0);
		}
	}

	@Override
	public final boolean onTouchEvent(MotionEvent arg0) {
		if (!this.pagingEnabled) {
			return false;
		} else {
			return super.onTouchEvent(arg0);
		}
	}

	public void setPagingEnabled(boolean enable) {
		this.pagingEnabled = enable;
	}
}
