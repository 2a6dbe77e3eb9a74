/*
 * Custom view that keeps an ordered list of stroke shapes and paints each one as a line, circle,
 * rectangle or two-segment angle with a curve, while touch gestures edit only the newest shape.
 * addItem drops every earlier shape to state 0 and makes the new one current. In state 1, a press
 * and a drag set its start and end points, and lifting the finger moves it to state 2. In state 2,
 * a press near a point picks that point and a drag moves it. The view registers as a listener on
 * each added shape and redraws after every touch event. One Paint object is reused for every shape
 * and for the angle label.
 */
package com.evrilin.achievementmissionlogin;

import model.DragTarget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.StrokeState;
import app.ui.StateListener;

import app.util.AppUtils;

/**
 * 그리기를 담당하는 뷰
 */
public class DrawView extends View implements StateListener {

    /**
     * Drawn in insertion order, so later shapes paint over earlier ones; only the last added one
     * is reachable through currentShape.
     */
    public final ArrayList<StrokeState> items = new ArrayList<>(); // 그려질 객체를 관리

    /**
     * Shared by all shapes; onDraw resets style, color and stroke width for each item, but the
     * text size set for angle labels stays on it.
     */
    public final Paint paint = new Paint(); // 그리기 관하는 객체
    /**
     * The only shape that touch handling edits; while it is null, onTouchEvent consumes events
     * without changing anything.
     */
    public StrokeState currentShape = null; // 그리고있는 객체
    /**
     * Set on a press in state 2; pointIndex 1, 2 or 3 picks the start, end or control point, and
     * -1 after release means no point moves until the next press.
     */
    public DragTarget dragTarget = null; // 드래그 하여 움직이는 객체

    /**
     * 생성자.
     */
    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 객체가 업데이트 되었을 때 뷰를 다시 그려줌
     */
    @Override
    public final void onStateChanged() {
        invalidate();
    }

    /**
     * 객체를 추가 함
     *
     * @param shape 그려야 할 객체
     */
    public final void addItem(StrokeState shape) {
        // Earlier shapes drop to state 0, so touches edit only the new shape and older ones stop
        // showing their state-2 handles.
        for (int i = 0, size = items.size(); i < size; i++) {
            StrokeState item = items.get(i);
            item.setState(0);
        }
        // Registering this view lets the shape call onStateChanged, which redraws the view.
        shape.listeners.add(this);
        currentShape = shape;
        items.add(currentShape);
    }

    public int getItemCount() {
        return items.size();
    }

    public StrokeState getLastItem() {
        // This is the index of the last element; on an empty list it is -1, which yields null
        // instead of an exception.
        int size = items.size() - 1;
        if (size >= 0) {
            return items.get(size);
        } else {
            return null;
        }
    }

    /**
     * 뷰 그리기
     *
     * @param canvas 뷰를 그리기 위한 캔버스
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setAntiAlias(true);

        // 그려야 할 객체 순회
        for (StrokeState item : items) {
            // 각객체에 맞게 그리기
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(item.color);
            // Reset for every item because an angle shape below leaves a stroke width of 3 on the
            // shared paint after drawing its label.
            paint.setStrokeWidth(item.strokeWidth);
            final int type = item.type;

            // Any type outside 1 to 4 draws nothing; each branch also skips a shape that lacks a
            // start or end point, as right after a press before any move.
            if (type == 1) { // 일반 선
                PointF a = item.startPoint;
                PointF b = item.endPoint;
                if (a != null && b != null) {
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                    // Handles of radius 20 sit inside the 50-pixel hit box that onTouchEvent
                    // checks.
                    if (item.state == 2) { // 선택된 상태이면 양쪽 끝에 원 시각화
                        canvas.drawCircle(a.x, a.y, 20, paint);
                        canvas.drawCircle(b.x, b.y, 20, paint);
                    }
                }
            } else if (type == 2) { // 원
                PointF  a = item.startPoint;
                PointF  b = item.endPoint;
                if (a != null && b != null) {
                    final double widthDist = Math.abs(b.x - a.x);
                    final double heightDist = Math.abs(b.y - a.y);
                    // The square root of a square is just the absolute value, so distance1 equals
                    // widthDist and distance2 equals heightDist.
                    final double distance1 = Math.sqrt(Math.pow(widthDist, 2));
                    final double distance2 = Math.sqrt(Math.pow(heightDist, 2));
                    final double circleRadius = distance1 + distance2;
                    // The centre is the middle of the box spanned by the two points, and the
                    // radius is a third of |dx| + |dy|; for a = (0,0) and b = (300,0) the circle
                    // is centred at (150,0) with radius 100.
                    canvas.drawCircle((float)((a.x < b.x ? a.x : b.x) + widthDist / 2.0),
                            (float) ((a.y < b.y ? a.y : b.y) + heightDist / 2.0),
                            (float) circleRadius / 3.f, paint);
                    if (item.state == 2) {
                        canvas.drawCircle(a.x, a.y, 20, paint);
                        canvas.drawCircle(b.x, b.y, 20, paint);
                    }
                }
            } else if (type == 3) { // 사각형
                PointF a = item.startPoint;
                PointF b = item.endPoint;

                if (a != null && b != null) {
                    // The branches order the coordinates so drawRect gets left before right and
                    // top before bottom; for a = (100,200) and b = (50,80) the first branch draws
                    // from (50,80) to (100,200).
                    if (a.x>b.x && a.y>b.y) {       // left - top 위치 보정
                        canvas.drawRect(b.x, b.y, a.x, a.y,  paint);
                    } else if(a.x>b.x && b.y>a.y) {
                        canvas.drawRect(b.x, a.y, a.x, b.y,  paint);
                    }else if(b.x>a.x && a.y>b.y) {
                        canvas.drawRect(a.x, b.y, b.x, a.y,  paint);
                    } else {
                        canvas.drawRect(a.x, a.y, b.x, b.y,  paint);
                    }

                    if (item.state == 2) {
                        canvas.drawCircle(a.x, a.y, 20, paint);
                        canvas.drawCircle(b.x, b.y, 20, paint);
                    }
                }
            } else if (type == 4) { // 곡선
                PointF a = item.startPoint;
                PointF b = item.endPoint;
                PointF c = item.controlPoint;
                // Draws two segments meeting at b, a-b and b-c, then a curved path between them
                // and the angle at b as text.
                if (a != null && b != null) {
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                    // The default control point is written back to the item and timestamped, so
                    // later frames and touches use the same point.
                    if (c == null) {
                        // c 가 없는 경우 기본 값을 넣어줌
                        c = new PointF();
                        c.x = a.x + 200;
                        c.y = a.y + 10;
                        item.controlPoint = c;
                        item.lastUpdateTime = System.currentTimeMillis();
                    }
                    canvas.drawLine(b.x, b.y, c.x, c.y, paint);

                    // 각도 구하기
                    float left = Math.min(a.x, b.x);
                    left = Math.min(left, c.x);
                    float top = Math.min(a.y, b.y);
                    top = Math.min(top, c.y);
                    float right = Math.max(a.x, b.x);
                    right = Math.max(right, c.x);
                    float bottom = Math.max(a.y, b.y);
                    bottom = Math.max(bottom, c.y);
                    RectF rect = new RectF();
                    rect.set(left, top, right, bottom);
                    double fullRadian = Math.atan2(a.y - b.y, a.x - b.x);
                    // The angle at vertex b is the direction of b->a minus the direction of b->c;
                    // with a = (0,0), b = (100,0) and c = (100,100) that is 180 - 90 = 90 degrees.
                    double radian = (float) Math.atan2(a.y - b.y, a.x - b.x) - (float) Math.atan2(c.y - b.y, c.x - b.x);
                    float degree = Math.abs((float) Math.toDegrees((float) radian));
                    // abs leaves a value from 0 to 360; values over 180 fold to the smaller angle,
                    // so 270 becomes 90.
                    if (degree > 180) degree = 180 - (degree - 180);

                    PointF t1 = new PointF();
                    // t1 lies three quarters of the way from a to b, a quarter back from b; with a
                    // = (0,0) and b = (100,0) it is (75,0).
                    t1.set(((b.x - a.x) / 4 * 3 + a.x), ((b.y - a.y)/4*3+a.y));
                    PointF t2 = new PointF();
                    // t2 likewise sits a quarter of the way from b toward c.
                    t2.set(((b.x - c.x) / 4 * 3 + c.x), ((b.y - c.y)/4*3+c.y));
                    Path path;
                    // The flag is false when a is above b on screen (smaller y) and true
                    // otherwise, including when the y values are equal.
                    if(a.y<b.y){
                        path = AppUtils.createCurvePath(t1, t2, false);
                    } else {
                        path = AppUtils.createCurvePath(t1, t2, true);
                    }

                    // 그리기
                    canvas.drawPath(path, paint);

                    if (item.state == 2) {
                        canvas.drawCircle(a.x, a.y, 20, paint);
                        canvas.drawCircle(c.x, c.y, 20, paint);
                        canvas.drawCircle(b.x, b.y, 20, paint);
                    }
                    // Not a copy: p_degree is the shared paint, so these text settings carry into
                    // later items until they are reset.
                    Paint p_degree = paint;
                    p_degree.setTextSize(40);
                    p_degree.setStrokeWidth(3);
                    // The cast truncates, so 89.9 degrees prints as 89.
                    String degreeStr = String.format(Locale.getDefault(), "%d°", (int) degree);
                    // The label sits 80 pixels below b and 80 to its left, and moves 80 to the
                    // right when a or c lies right of b.
                    float widthDist = b.x;
                    float heightDist = b.y + 80;
                    float leftDist = widthDist - 80;
                    if (a.x > b.x || c.x > b.x) {
                        leftDist = widthDist + 80;
                    }

                    canvas.drawText(degreeStr, leftDist, heightDist, p_degree);
                }
            }
        }
    }

    /**
     * 사용자 터치 이벤트를 수신하고 상태에 따라 그리거나 드래그 함
     *
     * @param e 터치 한 속성값
     */
    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Returning true even with no current shape keeps the later events of the gesture coming
        // to this view.
        if (currentShape == null) return true;
        float xPos = e.getX();
        float yPos = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (currentShape.state == 1) { // 그리는 상태일 때 시작점 설정
                    PointF point = currentShape.startPoint;
                    if (point == null) point = new PointF();
                    point.set(xPos, yPos);
                    currentShape.startPoint = point;
                    // Each change to a point also stamps lastUpdateTime.
                    currentShape.lastUpdateTime = System.currentTimeMillis();
                } else if (currentShape.state == 2) { // 선택된 상태일 때 객체 선택
                    DragTarget target = new DragTarget();
                    target.pointIndex = -1;
                    // Half-width, inclusive, of the square hit box around each point.
                    final int area = 50;

                    PointF start = currentShape.startPoint;
                    PointF end = currentShape.endPoint;
                    PointF control = currentShape.controlPoint;
                    // Points are checked in the order start, end, control, so where boxes overlap
                    // the earlier point wins; a null point never matches.
                    if (start != null && xPos >= start.x - area && xPos <= start.x + area
                            && yPos >= start.y - area && yPos <= start.y + area) { // 시작 선 선택 영역 찾기
                        target.pointIndex = 1;
                    } else if (end != null && xPos >= end.x - area && xPos <= end.x + area
                            && yPos >= end.y - area && yPos <= end.y + area) { // 끝 선 선택 영역 찾기
                        target.pointIndex = 2;
                    } else if (control != null && xPos >= control.x - area && xPos <= control.x + area
                            && yPos >= control.y - area && yPos <= control.y + area) { // 곡선 끝 선 선택 영역 찾기
                        target.pointIndex = 3;
                    } else { // 아무데도 선택 되지 않음
                        target = null;
                    }
                    // A miss stores null, so a following drag moves nothing.
                    dragTarget = target;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentShape.state == 1) { // 그리는 상태일 때 끝점 설정
                    PointF pointEnd = currentShape.endPoint;
                    if (pointEnd == null) pointEnd = new PointF();
                    // Both move and up set the end point, so a tap without movement still gets an
                    // end point where the finger lifted.
                    pointEnd.set(xPos, yPos);
                    currentShape.endPoint = pointEnd;
                    currentShape.lastUpdateTime = System.currentTimeMillis();
                } else if (currentShape.state == 2) { // 선택된 상태일 때 객체 위치 선정
                    if (dragTarget != null) {
                        // The chosen point is non-null because the hit test only matches points
                        // that exist.
                        int targetIndex = dragTarget.pointIndex;
                        if (targetIndex == 1) { // 시작 선 움직임 (드래그)
                            PointF point = currentShape.startPoint;
                            point.set(xPos, yPos);
                            currentShape.startPoint = point;
                            currentShape.lastUpdateTime = System.currentTimeMillis();
                        } else if (targetIndex == 2) { // 끝 선 움직임 (드래그)
                            PointF pointEnd = currentShape.endPoint;
                            pointEnd.set(xPos, yPos);
                            currentShape.endPoint = pointEnd;
                            currentShape.lastUpdateTime = System.currentTimeMillis();
                        }
                        // This is a separate if, not else-if, but the indexes exclude each other,
                        // so at most one branch runs.
                        if (targetIndex == 3) { // 곡선 끝 선 움직임 (드래그)
                            PointF point = currentShape.controlPoint;
                            point.set(xPos, yPos);
                            currentShape.controlPoint = point;
                            currentShape.lastUpdateTime = System.currentTimeMillis();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentShape.state == 1) { // 그리는 상태
                    PointF pointEnd = currentShape.endPoint;
                    if (pointEnd == null) pointEnd = new PointF();
                    pointEnd.set(xPos, yPos);
                    currentShape.endPoint = pointEnd;
                    currentShape.lastUpdateTime = System.currentTimeMillis();
                    // After the first drag the shape switches to state 2, so the next press picks
                    // handles instead of restarting the shape.
                    currentShape.setState(2);
                } else if (currentShape.state == 2) { // 선택된 상태
                    if (dragTarget != null) {
                        int targetIndex = dragTarget.pointIndex;
                        if (targetIndex == 1) { // 시작 선 움직임 (드래그 끝)
                            PointF point = currentShape.startPoint;
                            point.set(xPos, yPos);
                            currentShape.startPoint = point;
                            currentShape.lastUpdateTime = System.currentTimeMillis();
                        } else if (targetIndex == 2) { // 끝 선 움직임 (드래그 끝)
                            PointF pointEnd = currentShape.endPoint;
                            pointEnd.set(xPos, yPos);
                            currentShape.endPoint = pointEnd;
                            currentShape.lastUpdateTime = System.currentTimeMillis();
                        }
                        if (targetIndex == 3) { // 곡선 끝 선 움직임 (드래그 끝)
                            PointF point = currentShape.controlPoint;
                            point.set(xPos, yPos);
                            currentShape.controlPoint = point;
                            currentShape.lastUpdateTime = System.currentTimeMillis();
                        }
                        // Resetting to -1 keeps the object but stops further moves until a new
                        // press picks a point.
                        dragTarget.pointIndex = -1;
                    }
                }
                break;
        }
        // Redraws after every event, even when nothing changed.
        invalidate();
        return true;
    }
}
