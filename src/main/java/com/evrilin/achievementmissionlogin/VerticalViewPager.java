package com.evrilin.achievementmissionlogin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import pager.VerticalPageTransformer;

/**
 * Pages vertically by swapping touch axes, so the horizontal paging logic handles vertical drags,
 * with a transformer for the drawing.
 */
public class VerticalViewPager extends ViewPager{

	public VerticalViewPager(Context context, AttributeSet attrs){
		super(context, attrs);
		this.setPageTransformer(true, new VerticalPageTransformer(14));
		setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	/**
	 * Maps each axis proportionally onto the other. On a 1000x2000 view, (100, 500) becomes (250,
	 * 200), and applying it again restores (100, 500).
	 */
	public final void swapXY(MotionEvent ev) {
		float width = 	getWidth();
		float height = 	getHeight();

		float newX = (ev.getY() / height) * width;
		float newY = (ev.getX() / width ) * height;
		ev.setLocation(newX, newY);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent ev) {
	    swapXY(ev); 					// swap X and Y so vertical drags are handled as horizontal ones
		boolean intercepted = super.onInterceptTouchEvent(ev);
		swapXY(ev); 					// return touch coordinates to original reference frame for any child views
		return intercepted;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent ev) {
		swapXY(ev); 
		return super.onTouchEvent(ev);
	}
}
