/*
 * Draws one column of a club statistics graph for currentRecord. From bottom to top it draws a
 * date label, a bar scaled against the max passed to the constructor, an optional best or min
 * badge, and a value label above the bar. onSizeChanged supplies graphWidth and graphHeight;
 * setCurrentRecord must be called before the first draw because onDraw dereferences currentRecord.
 * A bar top of 0 doubles as the marker for "no bar", which moves the badges and the label down to
 * the bar's bottom edge.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.ClubStatisticsGraphActivity;
import com.evrilin.achievementmissionlogin.R;

import app.util.AppUtils;

public final class RecordGraphView extends View {
	
	public ClubStatisticsGraphActivity activity;
	/**
	 * Parsed values above this are clamped to it in valueToY.
	 */
	public int maxValue;
	/**
	 * Holds max plus a fifth (integer division) to leave headroom. For example, max 100 gives 120,
	 * so a full bar reaches only 5/6 of the plotting height.
	 */
	public int scaleMax;
	/**
	 * Set by onSizeChanged to the view width minus horizontal padding, and 0 until the first
	 * layout.
	 */
	public int graphWidth;
	public int graphHeight;
	public GraphRecord preRecord;
	public GraphRecord currentRecord;
	public GraphRecord nextRecord;
	public int grayColor;
	public int yellowColor;
	public int pinkColor;
	public int darkColor;
	public boolean best;
	public boolean min;
	public Paint paint;
	
	/**
	 * Leaves activity and paint unset, although valueToY and onDraw both read them; only the
	 * two-argument constructor assigns them.
	 */
	public RecordGraphView(
		Context context) {
		super(context);
	}
	
	public RecordGraphView(
		ClubStatisticsGraphActivity activity,
		int max) {
		super(activity);
		this.activity = null;
		this.graphWidth = 0;
		this.graphHeight = 0;
		this.preRecord = null;
		this.currentRecord = null;
		this.nextRecord = null;
		Color.parseColor("#ebebeb");
		Color.parseColor("#d2d2d2");
		this.grayColor = Color.parseColor("#777777");
		this.yellowColor = Color.parseColor("#ffe400");
		this.pinkColor = Color.parseColor("#ffb0b0");
		this.darkColor = Color.parseColor("#1e1e1e");
		this.best = false;
		this.min = false;
		this.paint = null;
		// scaleMax starts from max and receives its headroom on the next lines.
		this.maxValue = max;
		this.scaleMax = max;
		int additional = this.maxValue / 5;
		this.scaleMax += additional;
		this.activity = activity;
		this.paint = new Paint();
	}
	
	/**
	 * Converts a value string to a canvas y coordinate. The string is parsed as a float, truncated
	 * and clamped to maxValue; the integer fallback result is not clamped. It is then mapped onto
	 * a 160dp area under 25dp of top padding, with larger values giving smaller y. For example, at
	 * density 1 with max 100, "50" gives 160 - 8000/120 = 94, plus 25, which is 119; "0" gives
	 * 185.
	 */
	public final int valueToY(String str) {
		int value = 0;
		try {
			float floatValue = Float.parseFloat(str);
			value = (int)floatValue;
			if(value > this.maxValue) {
				value = this.maxValue;
			}
		} catch (java.lang.NumberFormatException e) {
			e.printStackTrace();
			// A non-numeric string falls through to Integer.parseInt; if that also fails, the
			// value stays 0.
			try {
				value = Integer.parseInt(str);
			} catch (java.lang.NumberFormatException e2) {
				value = 0;
			}
		} catch (java.lang.Exception e) {
			e.printStackTrace();
		}
		
		int paddingY = AppUtils.dpToPx(this.activity, 25);
		int graphAreaHeight = AppUtils.dpToPx(this.activity, 160);
		// Integer division truncates, so small values can map onto the same pixel row.
		int y_pos = value * graphAreaHeight / this.scaleMax;
		int invertedY = graphAreaHeight - y_pos;
		int result = invertedY + paddingY;
		return result;
	}
	
	/**
	 * Switches the column to medium font, dark text and the best badge.
	 */
	public void setBest(boolean b) {
		this.best = b;
	}
	
	public void setCurrentRecord(GraphRecord record) {
		this.currentRecord = record;
	}
	
	/**
	 * Turns on the min badge; if both flags are set, both badges are drawn at the same position.
	 */
	public void setMin(boolean b) {
		this.min = b;
	}
	
	public void setNextRecord(GraphRecord record) {
		this.nextRecord = record;
	}
	
	public void setPreRecord(GraphRecord record) {
		this.preRecord = record;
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
	
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int startXPos = this.getPaddingLeft();
		int endXPos = this.getPaddingRight();
		Paint paint = this.paint;
		paint.setAntiAlias(true);
		String currentValue;
		// extra overrides percent whenever it is non-empty, and that choice positions the bar and
		// badges.
		if(this.currentRecord.extra.equals(""))
			currentValue = this.currentRecord.percent;
		else
			currentValue = this.currentRecord.extra;
		Typeface font = ResourcesCompat.getFont(this.activity, R.font.roboto_light);
		int textColor = this.grayColor;
		if(this.best) {
			font = ResourcesCompat.getFont(this.activity, R.font.roboto_medium);
			textColor = this.darkColor;
		}
		this.paint.setTextSize(AppUtils.dpToPx(this.activity, 9));
		this.paint.setStrokeWidth(1f);
		this.paint.setTypeface(font);
		this.paint.setColor(textColor);
		this.paint.setTextAlign(Paint.Align.LEFT);
		// The code is expected in a dash-separated form such as YYYY-MM-DD. Dashes become dots and
		// the first two characters are dropped, giving YY.MM.DD; the original length stays valid
		// because each replacement swaps one character for one.
		String date = this.currentRecord.code;
		date = date.replace("-", ".");
		date = date.substring(2, this.currentRecord.code.length());
		Rect textBounds = new Rect();
		paint.getTextBounds(date, 0, date.length(), textBounds);
		int graphAreaBottom = this.graphHeight;
		// The date baseline sits 62dp above the bottom of the view.
		int dateBoxHeight = AppUtils.dpToPx(this.activity, 11) + AppUtils.dpToPx(this.activity, 51);
		graphAreaBottom -= dateBoxHeight;
		// Centered on the measured width rather than graphWidth, nudged 5px left.
		int centerX = (this.getMeasuredWidth() - textBounds.width() - 5 ) / 2;
		canvas.drawText(date, (float)centerX, (float)graphAreaBottom, this.paint);
		// The bar ends 10dp above the date baseline.
		int barBottom = graphAreaBottom - AppUtils.dpToPx(this.activity, 10);
		int barTop = 0;
		// A value of exactly "0" leaves barTop at 0, so no rectangle is drawn and the later badges
		// and label anchor to barBottom.
		if(this.currentRecord.extra.equals("")) {
			if(!this.currentRecord.percent.equals("0")) {
				barTop = this.valueToY(this.currentRecord.percent);
			}
		} else if(!this.currentRecord.extra.equals("0")) {
			barTop = this.valueToY(this.currentRecord.extra);
		}
		
		this.paint.setColor(this.yellowColor);
		// A "-" in the phone field paints the bar pink; anything else keeps it yellow.
		String direction = this.currentRecord.phone;
		if(direction.equals("-"))
			this.paint.setColor(this.pinkColor);
		RectF barRect = new RectF((float)startXPos, (float)barTop, (float)this.graphWidth, (float)barBottom);
		Paint paint1 = this.paint;
		if(barTop != 0)
			canvas.drawRect(barRect, paint1);
		AppUtils.dpToPx(this.activity, 7);
		if(this.best) {
			Resources res = this.activity.getResources();
			Drawable bestDotImage = res.getDrawable(R.drawable.icon_graphdot_yallow);
		} else {
			Resources res = this.activity.getResources();
			Drawable bestDotImage = res.getDrawable(R.drawable.icon_graphdot_gray);
		}
		Paint paint2 = this.paint;
		paint2.setTypeface(font);
		this.paint.setTextSize(AppUtils.dpToPx(this.activity, 12));
		this.paint.setStrokeWidth(1f);
		if(this.best)
			this.paint.setColor(this.darkColor);
		else
			this.paint.setColor(this.grayColor);
		if(this.best) {
			Drawable bestBadgeDrawable = null;
			String langCode = AchimentMissionApplication.languageCode;
			// Only "zh" gets its own badge asset, and every other language uses the default one.
			if("ko".equals(langCode)) {
				Resources res = this.activity.getResources();
				bestBadgeDrawable = res.getDrawable(R.drawable.bedge_good);
			} else if("zh".equals(langCode)) {
				Resources res = this.activity.getResources();
				bestBadgeDrawable = res.getDrawable(R.drawable.bedge_good_cn);
			} else {
				Resources res = this.activity.getResources();
				bestBadgeDrawable = res.getDrawable(R.drawable.bedge_good);
			}
			int bestBadgeLeft = 0;
			bestBadgeLeft = bestBadgeLeft + startXPos;
			int badgeHeight = AppUtils.dpToPx(this.activity, 24);
			// The badge is a band 24dp tall whose bottom sits 24dp above the value's y.
			int valueYForData = this.valueToY(currentValue);
			int fullBadgeHeight = AppUtils.dpToPx(this.activity, 48);
			int badgeTop = valueYForData - fullBadgeHeight;
			int valueYForDataBottom = this.valueToY(currentValue);
			int badgeBottom = valueYForDataBottom - badgeHeight;
			if(barTop == 0) {
				int fullBadgeHeight2 = AppUtils.dpToPx(this.activity, 48);
				badgeTop = barBottom - fullBadgeHeight2;
				int badgeHeight2 = AppUtils.dpToPx(this.activity, 24);
				badgeBottom = barBottom - badgeHeight2;
			}
			// Since the left bound is 0, the right bound of paddingLeft + graphWidth +
			// paddingRight makes the badge span the full view width.
			int bestBadgeRight = bestBadgeLeft + this.graphWidth;
			bestBadgeRight += endXPos;
			bestBadgeDrawable.setBounds(0, badgeTop, bestBadgeRight, badgeBottom);
			Drawable drawable = bestBadgeDrawable;
			drawable.draw(canvas);
		}
		if(this.min) {
			Drawable minBadgeDrawable = null;
			String langCode = AchimentMissionApplication.languageCode;
			if("ko".equals(langCode)) {
				Resources res = this.activity.getResources();
				minBadgeDrawable = res.getDrawable(R.drawable.bedge_min);
			} else if("zh".equals(langCode)) {
				Resources res = this.activity.getResources();
				minBadgeDrawable = res.getDrawable(R.drawable.bedge_min_cn);
			} else {
				Resources res = this.activity.getResources();
				minBadgeDrawable = res.getDrawable(R.drawable.bedge_min);
			}
			int minBadgeLeft = 0;
			minBadgeLeft += startXPos;
			int badgeHeight = AppUtils.dpToPx(this.activity, 24);
			int valueYForData = this.valueToY(currentValue);
			int fullBadgeHeight = AppUtils.dpToPx(this.activity, 48);
			int badgeTop = valueYForData - fullBadgeHeight;
			int valueYForDataBottom = this.valueToY(currentValue);
			int badgeBottom = valueYForDataBottom - badgeHeight;
			if(barTop == 0) {
				int fullBadgeHeight2 = AppUtils.dpToPx(this.activity, 48);
				badgeTop = barBottom - fullBadgeHeight2;
				int badgeHeight2 = AppUtils.dpToPx(this.activity, 24);
				badgeBottom = barBottom - badgeHeight2;
			}
			int minBadgeRight = minBadgeLeft + this.graphWidth;
			minBadgeRight = minBadgeRight + endXPos;
			minBadgeDrawable.setBounds(0, badgeTop, minBadgeRight, badgeBottom);
			Drawable drawable = minBadgeDrawable;
			drawable.draw(canvas);
		}
		// The label always shows phone + percent, even when extra drove the bar height, and sits
		// 10dp above the bar top.
		int labelYPos = barTop;
		int labelTopMargin = AppUtils.dpToPx(this.activity, 10);
		labelYPos -= labelTopMargin;
		Paint paint5 = this.paint;
		paint5.setTextAlign(Paint.Align.CENTER);
		// With no bar, the label is placed 10dp above barBottom instead.
		if(barTop == 0) {
			String displayText = this.currentRecord.phone + this.currentRecord.percent;
			float floatX = (float)this.graphWidth / 2f;
			float centerX2 = floatX - 5f;
			int additionalHeight = AppUtils.dpToPx(this.activity, 10);
			int finalY = barBottom - additionalHeight;
			canvas.drawText(displayText, centerX2, (float)finalY, this.paint);
		} else {
			String displayText = this.currentRecord.phone + this.currentRecord.percent;
			float floatX = (float)this.graphWidth / 2f;
			float centerX2 = floatX - 5f;
			int finalY = labelYPos;
			canvas.drawText(displayText, centerX2, (float)finalY, this.paint);
		}
	}
	
	/**
	 * Stores the drawable area: the content width without padding, and the full height, which
	 * onDraw measures the date box from.
	 */
	@Override
	public final void onSizeChanged(
		int w,
		int h,
		int ow,
		int oh) {
		super.onSizeChanged(w, h, ow, oh);
		int paddingLeft = this.getPaddingLeft();
		int paddingRight = this.getPaddingRight();
		int graphWidthWithoutPadding = w - paddingLeft;
		int totalWidth = graphWidthWithoutPadding - paddingRight;
		this.graphWidth = totalWidth;
		this.graphHeight = h;
	}
}
