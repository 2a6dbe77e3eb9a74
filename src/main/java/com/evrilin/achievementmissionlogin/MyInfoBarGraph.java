package com.evrilin.achievementmissionlogin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;


import app.ui.GraphAttrs;

import app.util.AppUtils;
import androidx.core.content.res.ResourcesCompat;

// 내 정보 막대 그래프
public class MyInfoBarGraph extends View {
	// 컨텍스트
	public Context context = null;
	// 페인트
	public Paint paint = null;

	// 뷰 넓이
	public int width = 0;
	// 뷰 높이
	public int height = 0;

	// 바 배경 컬러
	public int trackColor = Color.parseColor("#444a53");
	// 바 컬러
	public int barColor = Color.parseColor("#d8d8d8");
	//하단 텍스트 컬러
	public int textColor = Color.parseColor("#FFFFFF");
	//상단 점수 텍스트 컬러
	public int percentTextColor = Color.parseColor("#FFFFFF");
	//상단 값
	public String topText = "";
	//하단 값
	public String bottomText = "";

	// 베스트 여부(색상 변경)
	public boolean best = false;

	// 생성자
	public MyInfoBarGraph(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

		paint = new Paint();

		// Attribute indices: 0 track colour, 1 bar colour, 2 bottom text, 3 text colour, 4 top
		// text, 5 percent colour. getString gives null when an attribute is absent, and onDraw
		// calls topText.length().
		bottomText = this.context.obtainStyledAttributes(attrs, GraphAttrs.attrColors).getString(2);
		trackColor = this.context.obtainStyledAttributes(attrs, GraphAttrs.attrColors).getColor(0, Color.parseColor("#444a53"));
		barColor = this.context.obtainStyledAttributes(attrs, GraphAttrs.attrColors).getColor(1, Color.parseColor("#d8d8d8"));
		textColor = this.context.obtainStyledAttributes(attrs, GraphAttrs.attrColors).getColor(3, Color.parseColor("#FFFFFF"));
		topText = this.context.obtainStyledAttributes(attrs, GraphAttrs.attrColors).getString(4);
		percentTextColor = this.context.obtainStyledAttributes(attrs, GraphAttrs.attrColors).getColor(5, Color.parseColor("#FFFFFF"));
	}

	/**
	 * 글자의 길이 계산 후 중앙정렬을 위한 x좌표 연산
	 *
	 * @param text      : 그릴 텍스트
	 * @param typeface  : 폰트 타입
	 * @param textSize  : 글자 크기
	 * @param pieceSize : 텍스트를 배치할 영역의 넓이
	 * @return 중앙정렬을 위해 그리기 시작할 x좌표.
	 */
	public static int measureCenteredX(String text, Typeface typeface, int textSize, int pieceSize) {
		Paint paint = new Paint();
		paint.setTypeface(typeface);
		paint.setTextSize(textSize);

		// Example: pieceSize 100, measured text 40, textSize 12 gives (100-40)/2 - 6 = 24. The
		// extra shift of half the text size moves the text left of true centre.
		return (int) ((pieceSize - paint.measureText(text)) / 2.0F) - (int) (textSize / 2.0F);
	}

	/**
	 * draw 발생시 마다 그래프를 다시 그려준다.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		//안티얼라이싱
		paint.setAntiAlias(true);
		// width and height are 0 until onSizeChanged runs, so a draw before layout puts everything
		// at negative or zero coordinates.
		int bottomTextSize = AppUtils.dpToPx(context, 12);
		Typeface bottomTypeface = ResourcesCompat.getFont(context, R.font.notosanscjkkr_regular);

		//텍스트 설정(하단)
		paint.setTypeface(bottomTypeface);
		paint.setTextSize(bottomTextSize);
		paint.setStrokeWidth(1);
		paint.setColor(textColor);

		int bottomTextStart = measureCenteredX(bottomText, bottomTypeface, bottomTextSize, width);
		int bottomTextX = bottomTextStart + AppUtils.dpToPx(context, 2);
		// The baseline sits one text size above the view's bottom edge.
		int bottomTextY = height - bottomTextSize;

		//문자 그리기(하단)
		canvas.drawText(bottomText, bottomTextX, bottomTextY, paint);

		//바의 시작 및 끝 좌표 계산
		int barBottom = bottomTextY - AppUtils.dpToPx(context, 20);
		// The track is a fixed 110 dp tall and ends 20 dp above the bottom text baseline.
		int barTop = barBottom - AppUtils.dpToPx(context, 110);

		//바 배경(그레이)
		paint.setColor(trackColor);
		canvas.drawRect(new RectF(AppUtils.dpToPx(context, 5), //left
				barTop,  //top
				width - AppUtils.dpToPx(context, 10),  //right
				barBottom),  //bottom
				paint);

		int topBarTop = 0;
		//상단에 비율에따라 bar 사각형 그려줌
		if (topText != null && topText.length() > 0) {
			int percent = 0;
			String percentStr = topText;
			if (percentStr.equals("")) {
				percentStr = "0";
			}

			try {
				// Decimal values are truncated: "72.9" draws as 72 percent.
				percent = (int) Float.parseFloat(percentStr);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				percent = 0;

			} catch (Exception e) {
				e.printStackTrace();
			}

			int threshold = AppUtils.dpToPx(context, 25);
			int barStart = AppUtils.dpToPx(context, 110);
			// Example with 1 dp = 1 px: at 100 percent the top is 25 + 110 - 110 = 25, and at 0
			// percent it is 135. The value is measured from the view's top, not from barBottom.
			topBarTop = threshold + barStart - (barStart * percent / 100);
		} else {
			// An empty top text gives a bar of zero height.
			topBarTop = barBottom;
		}

		//bar 색상
		if (best) {
			paint.setColor(Color.parseColor("#ffe400"));
		} else {
			paint.setColor(barColor);
		}
		//bar 설정
		canvas.drawRect(new RectF(AppUtils.dpToPx(context, 5),
				topBarTop,
				width - AppUtils.dpToPx(context, 10),
				barBottom), paint);

		int topTextY = barTop - AppUtils.dpToPx(context, 14);
		if (topTextY < 0) {
			// When the view is too short for the label above the track, the label is pinned at y =
			// 10 px.
			topTextY = 10;
		}

		//폰트 설정(상단 점수 표시)
		Typeface topTypeface;
		int topTextSize;
		//베스트 유무에 따라 텍스트 색상 변경
		if (best) {
			paint.setColor(Color.parseColor("#ffe400"));
			topTypeface = ResourcesCompat.getFont(context, R.font.roboto_medium);
			// The best bar gets a larger 20 dp label in the same yellow as its bar. Other bars use
			// 14 dp and percentColor.
			topTextSize = AppUtils.dpToPx(context, 20);
		} else {
			paint.setColor(percentTextColor);
			topTypeface = ResourcesCompat.getFont(context, R.font.roboto_medium);
			topTextSize = AppUtils.dpToPx(context, 14);
		}
		paint.setTypeface(topTypeface);
		paint.setTextSize(topTextSize);
		paint.setStrokeWidth(1);

		// A "%" is always appended, so an empty top text still draws a lone "%".
		String topDisplayText = new StringBuilder().append(topText).append("%").toString();
		int topTextStart = measureCenteredX(topDisplayText, topTypeface, topTextSize, width);
		int topTextX = topTextStart + AppUtils.dpToPx(context, 2);

		//문자 그리기(상단 점수 표시)
		canvas.drawText(topDisplayText, topTextX, topTextY, paint);
	}

	/**
	 * Layout의 크기를 갖는 순간이 되면 이곳으로 넘어오게 된다.
	 * draw 를 위한 넓이와 높이를 저장한다.
	 */
	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Stored for onDraw. Only these fields are read when drawing, not getWidth() or
		// getHeight().
		width = w;
		height = h;
	}

	public void setTopText(String topText) {
		// The setters do not call invalidate(), so a change shows only on the next redraw.
		this.topText = topText;
	}

	public void setBottomText(String bottomText) {
		this.bottomText = bottomText;
	}

	public void setBest(boolean best) {
		this.best = best;
	}
}
