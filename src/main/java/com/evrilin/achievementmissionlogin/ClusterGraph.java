/*
 * Draws shot points and a translucent oval as a custom view. Each StringTriple in points holds a
 * tag in first, compared with "0" and "1", and x and y as numeric strings. toScreen maps a value
 * in the range from -destDistValue to destDistValue onto 0 to the content width. onDraw plots the
 * points and records the screen bounds of the "1" points, then draws the oval around those bounds,
 * or at the target's own centre, size and angle when targetX or targetY is nonzero.
 */
package com.evrilin.achievementmissionlogin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.ui.StringTriple;

public class ClusterGraph extends View {

    /**
     * onDraw reads the whole list on every pass.
     */
    public final ArrayList<StringTriple> points;
    public final int pointRadius = 8;

    //클럽 별 목적 거리
    public String destDist = "0";
    //클럽 별 목적 거리 float 표현
    public float destDistValue = 0;

    /**
     * Content width without padding; it stays 0 until the first onSizeChanged, so until then
     * toScreen maps every value to 0.
     */
    public int width = 0;
    public Paint paint = null;
    public final int axisColor = Color.parseColor("#1e1e1e");
    /**
     * Alpha 0x33 makes the oval translucent over the points.
     */
    public final int highlightColor = Color.parseColor("#33004796");

    public float minX = Float.MAX_VALUE;
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative one. These four bounds are
     * reset at the start of each draw.
     */
    public float max_x = Float.MIN_VALUE;
    public float minY = Float.MAX_VALUE;
    public float max_y = Float.MIN_VALUE;

    //타켓 좌표(원점기준)
    public double targetX = 0.0d;
    //타겟 좌표(원점기준)
    public double targetY = 0.0d;
    //타겟 세로 지름
    public double targetHeight = 0.0d;
    //타겟 가로 지름
    public double targetWidth = 0.0d;
    //타겟 틀어진 각도
    public double targetAngle = 0.0d;
    //타켓 Rect
    public final RectF targetRect = new RectF();

    public ClusterGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

        points = new ArrayList<>();
        paint = new Paint();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is taken out of the width only; toScreen adds no padding offset.
        width = w - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        try{
            paint.setAntiAlias(true);
            paint.setStrokeWidth(1);
            paint.setColor(axisColor);
            // Bounds reset to opposite extremes so the first "1" point sets all four; with no "1"
            // point, minX stays above max_x.
            minX = Float.MAX_VALUE;
            minY = Float.MAX_VALUE;
            max_x = -Float.MAX_VALUE;
            max_y = -Float.MAX_VALUE;
            for(int i=0; i<points.size(); i++){
                StringTriple point = points.get(i);
                float x = Float.valueOf(point.second);
                // A "0" point at exactly the origin is skipped. A non-numeric coordinate throws
                // above and the outer catch ends the rest of this draw.
                float y = Float.valueOf(point.third);
                //draw
                if(point.first.equals("0") && x == 0 && y == 0){

                }else{
                    float screenX = toScreen(x);
                    // y is negated because screen y grows downward. With destDistValue 200 and
                    // width 400, the point (50, 20) lands at (250, 180).
                    float screenY = toScreen(-y);
                    canvas.drawCircle(screenX, screenY, pointRadius, paint);

                    if(point.first.equals("1")){
                        minX = Math.min(minX, screenX);
                        minY = Math.min(minY, screenY);
                        max_x = Math.max(max_x, screenX);
                        max_y = Math.max(max_y, screenY);
                    }
                }
            }//for
            paint.setColor(highlightColor);
            //타겟 그리기
            if(targetX == 0d && targetY == 0d){
                // No "1" points means no bounds, so nothing more is drawn.
                if(minX > max_x){
                    return;
                }
                // With bounds 100–200 in x and 150–170 in y, the centre is (150, 160) and the rect
                // below is (50, 100, 250, 220).
                float ovalCenterX = (max_x - minX)/2 + minX;
                float ovalCenterY = (max_y - minY)/2 + minY;
                canvas.rotate((float)targetAngle, ovalCenterX, ovalCenterY);
                
                float width = 50;
                float height = 50;
                targetRect.set(minX - width, minY - height, max_x + width, max_y +height);
                canvas.drawOval(targetRect, paint);
            }else{
                float tragetCenterScreenX = toScreen((float)targetX);
                float tragetCenterScreenY = toScreen((float)-targetY);
                // Target sizes use width / destDistValue: height 20 at width 400 and destDistValue
                // 200 gives 40 px.
                double screenTargetHeight = targetHeight * width / destDistValue;
                // canvas.rotate takes degrees; the oval turns about the target centre by 180 minus
                // targetAngle.
                canvas.rotate(180f - (float)targetAngle, tragetCenterScreenX, tragetCenterScreenY);
                double screenTargetWidth = targetWidth * width / destDistValue;
                targetRect.set((float)(tragetCenterScreenX - screenTargetWidth*0.5),
                        (float)(tragetCenterScreenY - screenTargetHeight*0.5),
                        (float)(tragetCenterScreenX + screenTargetWidth*0.5),
                        (float)(tragetCenterScreenY + screenTargetHeight*0.5));
                canvas.drawOval(targetRect, paint);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A number that will not parse is printed and leaves destDistValue at its old value while
     * destDist keeps the new string. With destDistValue 0, toScreen's float division yields NaN or
     * infinity rather than throwing.
     */
    public void setDestDist(String destDist) {
        this.destDist = destDist;
        try {
            destDistValue = Float.valueOf(destDist);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getDestDist() {
        return destDist;
    }

    public final float toScreen(float location){
        float half = (float)(width/2.0);
        float newLoc = location + destDistValue;
        // Value 0 maps to half the width, the horizontal centre.
        return (newLoc * half) / destDistValue;
    }
}
