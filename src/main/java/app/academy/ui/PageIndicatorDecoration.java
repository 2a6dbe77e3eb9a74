/*
 * Draws a row of page dots over the bottom of a horizontally scrolling RecyclerView, one dot per
 * adapter item. A highlighted dot slides between positions as the first visible item scrolls.
 * getItemOffsets reserves bottomSpacing under each item and onDrawOver paints inside that space,
 * so both depend on the same value. All sizes are scaled by the system display density, read when
 * the class loads.
 */
package app.academy.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    public final int activeColor;
    public final int bottomSpacing;
    public final float dotGap;
    public final float dotSize;
    public final AccelerateDecelerateInterpolator interpolator;
    public final int inactiveColor;
    public final Paint paint;

    public PageIndicatorDecoration() {
        // With a density of 2 this gives 32 px of bottom space, 6 px dots and 14 px gaps.
        int spacing = (int) (16 * density);
        this.bottomSpacing = spacing;
        this.activeColor = Color.parseColor("#000000");
        this.inactiveColor = Color.parseColor("#e5e6e9");
        float size = density * 3;
        this.dotSize = size;
        this.dotGap = density * 7;

        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        this.interpolator = accelerateDecelerateInterpolator;

        Paint paint = new Paint();
        this.paint = paint;
        paint.setStrokeWidth(size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    /**
     * Set when the class loads, before any constructor runs, so the constructor can read it even
     * though it is declared later.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State listState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listState, "state");
        super.getItemOffsets(rect, view, recyclerView, listState);
        rect.bottom = this.bottomSpacing;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State listState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "c");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listState, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
        int itemCount = adapter.getItemCount();
        // The total row width is used to center the dots. With 3 items, 6 px dots and 14 px gaps,
        // the width is 18 + 28 = 46, so on a 1080 px wide list the first dot is at x = 517 and
        // each next dot is 20 px further.
        float max = (this.dotSize * itemCount) + (Math.max(0, itemCount - 1) * this.dotGap);
        float width = (recyclerView.getWidth() - max) / 2.0f;
        // Dots sit one fifth of bottomSpacing above the bottom edge, inside the reserved space.
        float height = recyclerView.getHeight() - (this.bottomSpacing / 5.0f);
        Paint paint = this.paint;
        paint.setColor(this.inactiveColor);
        for (int dot = 0; dot < itemCount; dot++) {
            canvas.drawCircle((this.dotSize * dot) + width + (this.dotGap * dot), height, this.dotSize / 2.0f, paint);
        }
        // The cast requires the list to use a LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        kotlin.jvm.internal.Intrinsics.checkNotNull(linearLayoutManager);
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // -1 means no item is laid out, and then only the inactive dots are drawn.
        if (firstPosition == -1) {
            return;
        }
        View childAt = linearLayoutManager.findViewByPosition(firstPosition);
        kotlin.jvm.internal.Intrinsics.checkNotNull(childAt);
        int left = childAt.getLeft();
        int childWidth = childAt.getWidth();
        childAt.getRight();
        // how far the first visible page has scrolled off to the left
        float interpolation = this.interpolator.getInterpolation((float) (left * (-1)) / childWidth);
        // The fraction runs from 0 to 1 as the page leaves. For example, left -540 on a 1080 px
        // page gives 0.5, which the accelerate-decelerate curve maps to 0.5, so the active dot is
        // drawn halfway toward the next one.
        paint.setColor(this.activeColor);
        if (interpolation == 0.0f) {
            canvas.drawCircle((this.dotSize * firstPosition) + width + (this.dotGap * firstPosition), height, this.dotSize / 2.0f, paint);
            return;
        }
        float gap = this.dotGap;
        float size = this.dotSize;
        // The active dot is shifted by the interpolated fraction of one dot-plus-gap step beyond
        // its own position.
        canvas.drawCircle((gap * interpolation) + (size * interpolation) + (size * firstPosition) + width + (gap * firstPosition), height, size / 2.0f, paint);
    }
}
