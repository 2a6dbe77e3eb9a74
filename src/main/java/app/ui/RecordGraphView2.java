/*
 * Draws one column of a line graph for a single record. It draws a dot at the record's percent
 * height, half-segments toward the previous and next records, a dashed drop line, optional best or
 * minimum badges and the percent label. The owning code must set activity, paint, the colors and
 * the current record before the first draw. onSizeChanged supplies the width and height that
 * onDraw lays out against. Every vertical position comes from toPixelY, so a record's height
 * depends only on its percent string.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.ClubStatisticsGraphActivity;
import com.evrilin.achievementmissionlogin.R;

import app.account.UserSession;
import app.util.AppUtils;

public final class RecordGraphView2 extends View {
   public ClubStatisticsGraphActivity activity;
   public boolean best;
   public int bestColor;
   public GraphRecord currentRecord;
   public int grayColor;
   public int graphHeight;
   public int graphWidth;
   public int lineColor;
   public boolean min;
   public GraphRecord nextRecord;
   public int normalColor;
   public Paint paint;
   public GraphRecord preRecord;
   public int yellowColor;

   public RecordGraphView2(Context context) {
      super(context);
   }

   /**
    * Maps a percent string to a y pixel. A percent of 0 lands about 95 dp from the top and 150
    * lands about 25 dp from the top, and values in between rise linearly using integer division.
    * For example, at 2 px per dp the baseline is 50 and the range is 140, so percent 75 gives 140
    * - 70 + 50 = 120. Values over 150 go above the baseline.
    */
   public final int toPixelY(String percentStr) {
      int p = 0;

      try {
         // Decimals are truncated, so "74.9" counts as 74. A null string falls to the generic
         // catch and leaves p at 0.
         p = (int)Float.parseFloat(percentStr);
      } catch (NumberFormatException e) {
         e.printStackTrace();
         try {
            p = Integer.parseInt(percentStr);
         } catch (NumberFormatException e2) {
            p = 0;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      int baseline = AppUtils.dpToPx(this.activity, 25);
      int yRange = AppUtils.dpToPx(this.activity, 70);
      return yRange - yRange * p / 150 + baseline;
   }

   public GraphRecord getCurrentRecord() {
      return this.currentRecord;
   }

   public GraphRecord getNextRecord() {
      return this.nextRecord;
   }

   public GraphRecord getPreRecord() {
      return this.preRecord;
   }

   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      int paddingLeft = this.getPaddingLeft();
      int paddingRight = this.getPaddingRight();
      this.paint.setAntiAlias(true);
      // The badge spans the full view width in a 24 dp band whose bottom is 24 dp above the point.
      // "zh" selects the _cn artwork, and every other language gets the default.
      if (this.best) {
         Drawable bgDrawable;
         if ("ko".equals(AchimentMissionApplication.languageCode)) {
            bgDrawable = this.activity.getResources().getDrawable(R.drawable.bedge_good);
         } else if ("zh".equals(AchimentMissionApplication.languageCode)) {
            bgDrawable = this.activity.getResources().getDrawable(R.drawable.bedge_good_cn);
         } else {
            bgDrawable = this.activity.getResources().getDrawable(R.drawable.bedge_good);
         }

         int badgeBottom = this.toPixelY(this.currentRecord.percent) - AppUtils.dpToPx(this.activity, 24);
         bgDrawable.setBounds(0, this.toPixelY(this.currentRecord.percent) - AppUtils.dpToPx(this.activity, 48), this.graphWidth + paddingLeft + paddingRight, badgeBottom);
         bgDrawable.draw(canvas);
      }

      // Uses the same band as the best badge, so when both flags are set the minimum badge is
      // drawn over it.
      if (this.min) {
         Drawable bgDrawable;
         if ("ko".equals(AchimentMissionApplication.languageCode)) {
            bgDrawable = this.activity.getResources().getDrawable(R.drawable.bedge_min);
         } else if ("zh".equals(AchimentMissionApplication.languageCode)) {
            bgDrawable = this.activity.getResources().getDrawable(R.drawable.bedge_min_cn);
         } else {
            bgDrawable = this.activity.getResources().getDrawable(R.drawable.bedge_min);
         }

         int badgeBottom = this.toPixelY(this.currentRecord.percent) - AppUtils.dpToPx(this.activity, 24);
         bgDrawable.setBounds(0, this.toPixelY(this.currentRecord.percent) - AppUtils.dpToPx(this.activity, 48), this.graphWidth + paddingLeft + paddingRight, badgeBottom);
         bgDrawable.draw(canvas);
      }

      Typeface typeface = null;
      if (this.best) {
         typeface = androidx.core.content.res.ResourcesCompat.getFont(this.activity, R.font.roboto_medium);
      } else {
         typeface = androidx.core.content.res.ResourcesCompat.getFont(this.activity, R.font.roboto_light);
      }

      this.paint.setTypeface(typeface);
      this.paint.setTextSize((float)AppUtils.dpToPx(this.activity, 9));
      this.paint.setStrokeWidth(1.0F);
      if (this.best) {
         this.paint.setColor(this.bestColor);
      } else {
         this.paint.setColor(this.grayColor);
      }

      int margin = AppUtils.dpToPx(this.activity, 11);
      int graphBottom = this.graphHeight - (AppUtils.dpToPx(this.activity, 51) + margin) - AppUtils.dpToPx(this.activity, 10);
      int y = this.toPixelY(this.currentRecord.percent);
      if (this.best) {
         this.paint.setColor(this.yellowColor);
      } else {
         this.paint.setColor(this.normalColor);
      }

      new RectF((float)paddingLeft, (float)y, (float)this.graphWidth, (float)graphBottom);
      int cx = (this.graphWidth + paddingLeft) / 2;
      int paddingLeft2 = this.getPaddingLeft();
      int paddingRight2 = this.getPaddingRight();
      this.paint.setColor(this.lineColor);
      this.paint.setStrokeWidth(2.0F);
      // Clears the dash effect that the previous draw left on the shared paint, so the connecting
      // lines stay solid.
      this.paint.setPathEffect(null);
      if (this.preRecord != null) {
         int preY = this.toPixelY(this.preRecord.percent);
         // The line starts at the left edge, at the midpoint of the two heights. For example, preY
         // 100 and y 140 give d = 20 and a start at 120, while preY 180 gives a start at 160. A
         // view whose next record is this one ends its half at the same height.
         int d = Math.abs(preY - y) / 2;
         if (preY < y) {
            canvas.drawLine(0.0F, (float)preY + (float)d, (float)cx, (float)y, this.paint);
         } else {
            canvas.drawLine(0.0F, (float)preY - (float)d, (float)cx, (float)y, this.paint);
         }
      }

      if (this.nextRecord != null) {
         // Mirrors the previous-record case, ending at the midpoint height on the right edge. That
         // edge is graphWidth plus both paddings, which is the full view width.
         int nextY = this.toPixelY(this.nextRecord.percent);
         int d = Math.abs(nextY - y) / 2;
         if (nextY < y) {
            canvas.drawLine((float)cx, (float)y, (float)(this.graphWidth + paddingLeft2 + paddingRight2), (float)nextY + (float)d, this.paint);
         } else {
            canvas.drawLine((float)cx, (float)y, (float)(this.graphWidth + paddingLeft2 + paddingRight2), (float)nextY - (float)d, this.paint);
         }
      }

      this.getPaddingLeft();
      this.getPaddingRight();
      DashPathEffect dashEffect = new DashPathEffect(new float[]{8.0F, 6.0F}, 1.0F);
      // The dash starts 7 dp below the point, where the dot ends, and runs down to graphBottom, 72
      // dp above the view's bottom.
      int dashTop = y + AppUtils.dpToPx(this.activity, 7);
      this.paint.setColor(this.lineColor);
      this.paint.setStrokeWidth(2.0F);
      this.paint.setPathEffect(dashEffect);
      canvas.drawLine((float)cx, (float)dashTop, (float)cx, (float)graphBottom, this.paint);
      int imageSize = AppUtils.dpToPx(this.activity, 7);
      Drawable dotDrawable;
      if (this.best) {
         dotDrawable = this.activity.getResources().getDrawable(R.drawable.icon_graphdot_yallow);
      } else {
         dotDrawable = this.activity.getResources().getDrawable(R.drawable.icon_graphdot_gray);
      }

      // The dot is 14 dp square and centred on (cx, y).
      dotDrawable.setBounds(cx - imageSize, y - imageSize, cx + imageSize, y + imageSize);
      dotDrawable.draw(canvas);
      this.paint.setTypeface(typeface);
      this.paint.setTextSize((float)AppUtils.dpToPx(this.activity, 12));
      this.paint.setStrokeWidth(1.0F);
      if (this.best) {
         this.paint.setColor(this.bestColor);
      } else {
         this.paint.setColor(this.grayColor);
      }

      String percentStr = this.currentRecord.percent;
      // The label sits 10 dp above the point, at the left padding plus 5 px.
      int textY = y - AppUtils.dpToPx(this.activity, 10);
      if (UserSession.getInstance(this.activity).isUserGolfGradeManual()) {
         canvas.drawText(percentStr + "%", (float)(paddingLeft + 5), (float)textY, this.paint);
      } else {
         canvas.drawText(percentStr + "%", (float)(paddingLeft + 5), (float)textY, this.paint);
      }
   }

   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // graphWidth excludes padding, and onDraw adds the paddings back where it needs the full
      // width.
      this.graphWidth = w - this.getPaddingLeft() - this.getPaddingRight();
      this.graphHeight = h;
   }

   public void setBest(boolean best) {
      this.best = best;
   }

   public void setCurrentRecord(GraphRecord currentRecord) {
      this.currentRecord = currentRecord;
   }

   public void setMin(boolean min) {
      this.min = min;
   }

   public void setNextRecord(GraphRecord nextRecord) {
      this.nextRecord = nextRecord;
   }

   public void setPreRecord(GraphRecord preRecord) {
      this.preRecord = preRecord;
   }
}
