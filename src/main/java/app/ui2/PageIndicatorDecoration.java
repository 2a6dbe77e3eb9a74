/*
 * Draws a centred row of dots near the bottom of a RecyclerView, one per adapter item, plus a dark
 * dot that slides along the row as the first visible item scrolls. getItemOffsets reserves room
 * under each item, and onDrawOver paints over the items. One Paint serves both dot passes, with
 * its colour switched between them.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;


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

    /**
     * Taken from the system display metrics rather than the view's context; at density 2, spacing
     * is 32 px, dots are 6 px and gaps are 14 px.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public final int selectedColor = Color.parseColor("#000000");
    public final int unselectedColor = Color.parseColor("#e5e6e9");
    public final int bottomSpacing = (int) (density * 16);
    public final float dotSize = density * 3;
    public final float dotGap = density * 7;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public final Paint paint = new Paint();

    {
        // Stroke width equals dotSize while circles use radius dotSize / 2, so each dot shows as a
        // solid disc about twice dotSize across.
        paint.setStrokeWidth(dotSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomSpacing;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        int itemCount = adapter.getItemCount();
        // Row width is dot count times dotSize plus the gaps between dots, and max keeps zero
        // items from giving a negative gap count. Five dots at density 2 give 5 × 6 + 4 × 14 = 86
        // px.
        float fullLength = dotSize * (float) (itemCount) + dotGap * (float) Math.max(0, itemCount - 1);

        float xPos = ((float) parent.getWidth() - fullLength) / 2;
        // Dots sit bottomSpacing / 5 above the bottom edge, which is 6.4 px at density 2.
        float yPos = (float) parent.getHeight() - bottomSpacing / 5.0f;

        paint.setColor(unselectedColor);
        // Draw all the unselected dots
        float cx = xPos;
        float step = dotSize + dotGap;
        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(cx, yPos, dotSize / 2, paint);
            cx += step;
        }

        // Find correct active index.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        int activeIndex = layoutManager.findFirstVisibleItemPosition();
        // No item is visible, as with an empty adapter, so only the grey pass, if any, is drawn.
        if (activeIndex == -1) {
            return;
        }

        // Find the active view, current scroll position, use an interpolator to figure out the scroll percentage.
        View activeView = layoutManager.findViewByPosition(activeIndex);
        Intrinsics.checkNotNull(activeView);
        int left = activeView.getLeft();
        int dX = activeView.getWidth();
        activeView.getRight();
        int remappedLeft = left * -1;
        // This is the fraction of the first visible item scrolled past the left edge. A 1000 px
        // item with left -250 gives 0.25, which the interpolator eases to about 0.146.
        float adjustedDx = (float) (remappedLeft) / (float) dX;
        float interpolatedDx = interpolator.getInterpolation(adjustedDx);

        // draw the selected shape over the unselected shapes.
        paint.setColor(selectedColor);
        if (interpolatedDx == 0.0f) {
            canvas.drawCircle((float) activeIndex * step + xPos, yPos, dotSize / 2, paint);
        } else {
            float p1 = interpolatedDx * dotGap;
            float p2 = interpolatedDx * dotSize;
            // p1 + p2 equals the eased fraction times one step, so at density 2, 0.146 × 20 moves
            // the dark dot about 2.9 px past the active one.
            canvas.drawCircle(p1 + p2 + ((float) activeIndex * step + xPos), yPos, dotSize / 2, paint);
        }
    }
}
