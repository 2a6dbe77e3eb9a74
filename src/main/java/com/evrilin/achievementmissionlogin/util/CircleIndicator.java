package com.evrilin.achievementmissionlogin.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.evrilin.achievementmissionlogin.R;

import app.ui.CallbackAdapter;

/**
 * Row of dots under a pager, one per page; the current page's dot is white, the others gray.
 */
public class CircleIndicator extends LinearLayout {
    public int pageCount = 0;

    public CircleIndicator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One dot per page of a ViewPager, following its page changes. */
    public final void bindPager(int count, ViewPager pager) {
        createDots(count);
        select(pager.getCurrentItem());
        // Each call adds another listener and nothing here removes one, so binding twice adds a
        // second listener.
        pager.addOnPageChangeListener(new CallbackAdapter(this, 5));
    }

    /** One dot per page of a ViewPager2, following its page changes. */
    public final void setupWithPager(int count, ViewPager2 pager) {
        createDots(count);
        select(pager.getCurrentItem());
        // As with bindPager, every call registers one more callback.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public final void createDots(int count) {
        // Clears the old dots so that a repeated call replaces them instead of appending.
        removeAllViews();
        this.pageCount = count;
        // Six dp in pixels, truncated. At density 2.75 that is 16 px per dot, with 8 px margins on
        // each side.
        int size = (int) (getResources().getDisplayMetrics().density * 6);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            dot.setLayoutParams(params);
            dot.setImageResource(R.drawable.dev_circle_gray);
            addView(dot);
        }
    }

    /** Marks the dot of the page at position; a position past the last page wraps around. */
    public final void select(int position) {
        // With no dots, the modulo below would divide by zero and throw ArithmeticException.
        if (this.pageCount == 0) {
            return;
        }
        // With 5 pages, position 7 selects dot 2. A negative position gives a negative remainder,
        // so no dot turns white.
        int current = position % this.pageCount;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == current ? R.drawable.dev_circle_white : R.drawable.dev_circle_gray);
        }
    }
}
