/*
 * Custom view that draws one column of a distance graph for a single record, with optional
 * connector lines to the records before and after it. Callers must assign paint and activity and
 * set the records before the view is drawn. onSizeChanged stores the width without horizontal
 * padding and the full height, and onDraw reads both together with scoreToY, which turns a
 * record's percent string into a y position. onDraw paints in layers: an optional highlight band,
 * the code label and bar, the connector lines, a marker at the bar top, and the value text above
 * it. The best flag switches the font, colours and drawables to the highlighted style.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.evrilin.achievementmissionlogin.DistanceGraphActivity;
import com.evrilin.achievementmissionlogin.R;
import analytics.AnalyticsUtil;

import app.util.AppUtils;
import app.account.UserSession;

public final class DistanceGraphView extends View {

    /**
     * Full height from onSizeChanged; the code label and the highlight band are placed by
     * measuring up from it.
     */
    public int viewHeight;
    /**
     * Width without left and right padding, set in onSizeChanged. The bar ends here, and the
     * connector lines add the padding back to reach the full width.
     */
    public int viewWidth;
    /**
     * Shared by every layer of onDraw, which changes typeface, size, stroke and colour as it goes.
     * It is never created in this class, so it must be assigned before the first draw.
     */
    public Paint paint;

    /**
     * Neighbour records; when one is null, onDraw skips the connector line on that side.
     */
    public GraphRecord preRecord;
    /**
     * Record shown in this column; onDraw reads its code and percent without a null check, so it
     * must be set before drawing.
     */
    public GraphRecord currentRecord;
    public GraphRecord nextRecord;

    /**
     * When true, onDraw adds the highlight band and uses the medium font, the best colours and the
     * best marker drawable.
     */
    public boolean best = false;
    public DistanceGraphActivity activity;


    // 색상들 -------------------------------------------
    public int normalTextColor;
    /**
     * The normal pair applies when best is false and the best pair when it is true; the text
     * colour is used for both the code label and the value text.
     */
    public int normalBarColor;
    public int bestTextColor;
    public int bestBarColor;
    // 이웃 기록과 마커를 잇는 선의 색상
    public int lineColor;

    public DistanceGraphView(Context context) {
        super(context);
    }


    public GraphRecord getCurrentRecord() {
        return currentRecord;
    }

    public GraphRecord getNextRecord() {
        return nextRecord;
    }

    public GraphRecord getPreRecord() {
        return preRecord;
    }

    /**
     * Layers are drawn in a fixed order so that later ones sit on top. Because the paint is
     * reused, each layer sets its own colour, size and stroke before it draws.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        paint.setAntiAlias(true);

        // 그래프 배경 그리기 -------------------------------
        if (best) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.img_lifebest_bg);
            // The band is 32 dp tall, its bottom edge sits 24 dp above the bottom of the view, and
            // it spans the full width including padding.
            int baseline = viewHeight - AppUtils.dpToPx(activity, 24);
            drawable.setBounds(0, baseline - AppUtils.dpToPx(activity, 32), viewWidth + paddingLeft + paddingRight, baseline);
            drawable.draw(canvas);
        }

        // 아래쪽 막대 그래프 그리기 -------------------------------
        Typeface font = best ?
                ResourcesCompat.getFont(activity, R.font.roboto_medium) :
                ResourcesCompat.getFont(activity, R.font.roboto_light);
        paint.setTypeface(font);
        paint.setTextSize(AppUtils.dpToPx(activity, 9));
        paint.setStrokeWidth(1f);


        if (best) {
            paint.setColor(bestTextColor);
        } else {
            paint.setColor(normalTextColor);
        }

        String text;

        // Baseline of the code label, 62 dp (11 + 51) above the bottom of the view; the bar's
        // bottom sits a further 10 dp higher.
        int textBottom = viewHeight - (AppUtils.dpToPx(activity, 11) + AppUtils.dpToPx(activity, 51));
        text = currentRecord.code;
        canvas.drawText(text, paddingLeft + 5, textBottom, paint);

        // 그래프와 영문 이니셜 사이의 간격
        int gap = AppUtils.dpToPx(activity, 10);
        int barLeft = paddingLeft;
        int barRight = viewWidth;
        int barBottom = textBottom - gap;
        // The bar runs from the y position of the record's value down to just above the label, so
        // a larger value gives a taller bar.
        int barTop = scoreToY(currentRecord.percent);
        if (best) {
            paint.setColor(bestBarColor);
        } else {
            paint.setColor(normalBarColor);
        }
        RectF rect = new RectF(barLeft, barTop, barRight, barBottom);
        canvas.drawRect(rect, paint);

        // Horizontal centre of the bar; the marker and the inner ends of both connector lines are
        // placed here.
        int middle = (paddingLeft + viewWidth) / 2;

        // 이웃 기록과 잇는 선 그리기 -------------------------------
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();

        paint.setColor(lineColor);
        paint.setStrokeWidth(2f);

        int startX;
        int startY;
        int stopX;
        int stopY;

        // The connector to the previous record runs from the left edge at x 0 to the marker at the
        // bar centre.
        if (preRecord != null) {
            int top = scoreToY(preRecord.percent);
            // Either branch puts the outer end at the midpoint between the two tops. For tops 100
            // and 140 the offset is 20, so the end is at y 120 whichever top is higher. An odd
            // difference is rounded toward the neighbour's top by the integer division.
            int offset = Math.abs(top - barTop) / 2;
            if (top < barTop) {
                // 약간 낮게
                startX = 0;
                startY = top + offset;
                stopX = middle;
                stopY = barTop;
                canvas.drawLine(startX, (float) startY, stopX, stopY, paint);
            } else {
                // 약간 높게
                startX = 0;
                startY = top - offset;
                stopX = middle;
                stopY = barTop;
                canvas.drawLine(startX, startY, stopX, (float) stopY, paint);
            }
        }

        // The connector to the next record mirrors the previous one: it runs from the marker to
        // the right edge at the full view width, and its outer end follows the same midpoint rule.
        if (nextRecord != null) {
            int top = scoreToY(nextRecord.percent);
            int offset = Math.abs(top - barTop) / 2;
            if (top < barTop) {
                // 약간 낮게
                startX = middle;
                startY = barTop;
                stopX = viewWidth + paddingLeft + paddingRight;
                stopY = top + offset;
                canvas.drawLine((float) startX, (float) startY, stopX, stopY, paint);
            } else {
                // 약간 높게
                startX = middle;
                startY = barTop;
                stopX = viewWidth + paddingLeft + paddingRight;
                stopY = top - offset;
                canvas.drawLine((float) startX, (float) startY, stopX, stopY, paint);
            }
        }

        // 그래프 마커 그리기 -------------------------------
        Drawable markDrawable;
        // The marker is 14 dp square (7 dp on each side) and centred on the bar top at the middle.
        // It is drawn after the lines, so it covers the point where they meet.
        int padding = AppUtils.dpToPx(activity, 7);
        if (best) {
            markDrawable = activity.getResources().getDrawable(R.drawable.icon_graphdot_yallow);
        } else {
            markDrawable = activity.getResources().getDrawable(R.drawable.icon_graphdot_gray);
        }


        markDrawable.setBounds(middle - padding, barTop - padding, middle + padding, barTop
                + padding);
        markDrawable.draw(canvas);

        // 위쪽 텍스트 그리기 -------------------------------
        paint.setTypeface(font);
        paint.setTextSize(AppUtils.dpToPx(activity, 12));
        paint.setStrokeWidth(1f);

        if (best) {
            paint.setColor(bestTextColor);
        } else {
            paint.setColor(normalTextColor);
        }

        // The value text baseline sits 10 dp above the bar top and lines up with the code label at
        // paddingLeft + 5.
        textBottom = barTop - AppUtils.dpToPx(activity, 10);
        // The session's metric setting chooses only the suffix, m or yd; the same percent string
        // is passed in both cases.
        if (UserSession.getInstance(activity).isMetric()) {
            text = AnalyticsUtil.finish(new StringBuilder(), currentRecord.percent, "m");
        } else {
            text = AnalyticsUtil.finish(new StringBuilder(), currentRecord.percent, "yd");
        }
        canvas.drawText(text, paddingLeft + 5, textBottom, paint);
    }

    /**
     * Both values are 0 until the first call, and onDraw depends on them, so drawing is meaningful
     * only after the view has a size.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w - getPaddingLeft() - getPaddingRight();
        this.viewHeight = h;
    }

    /**
     * Maps a value string to a y coordinate. The text is parsed as a float and truncated toward
     * zero, so "87.9" counts as 87. The result is scaled so that 0 sits at topOffset +
     * bottomOffset and 350 at topOffset. With bottomOffset B, "175" gives topOffset + B/2. Values
     * above 350 land above topOffset, and negative values land below the zero line.
     */
    public final int scoreToY(String percent) {
        int intValue;
        try {
            intValue = (int) Float.parseFloat(percent);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Text that does not parse as a float gives 0, the same as the general catch.
            intValue = 0;
        } catch (Exception e) {
            e.printStackTrace();
            // A null string also ends up here, because parseFloat throws a NullPointerException
            // for null; null is therefore drawn like 0, at the lowest position.
            intValue = 0;
        }
        int topOffset = AppUtils.dpToPx(activity, 25);
        int bottomOffset = AppUtils.dpToPx(activity, 222);

        // 값 350이 그래프 전체 높이에 해당한다.
        return topOffset + (bottomOffset - (bottomOffset * intValue / 350));
    }

    /**
     * The setters only store values and never call invalidate, so a caller that changes them on a
     * visible view must request a redraw itself.
     */
    public void setBest(boolean best) {
        this.best = best;
    }

    public void setCurrentRecord(GraphRecord currentRecord) {
        this.currentRecord = currentRecord;
    }

    public void setNextRecord(GraphRecord nextRecord) {
        this.nextRecord = nextRecord;
    }

    public void setPreRecord(GraphRecord preRecord) {
        this.preRecord = preRecord;
    }
}
