/*
 * Stroke settings plus a numeric state that notifies registered listeners when it changes and
 * records when it was last set to a non-zero value. Creating one starts a one-second delayed tick
 * on a UI handler.
 */
package app.ui;

import android.graphics.PointF;

import java.util.ArrayList;

import common.UiHandler;

public final class StrokeState {
    public int state;
    public int type;
    public int color;
    public float strokeWidth;
    public PointF startPoint;
    public PointF endPoint;
    public PointF controlPoint;
    public long lastUpdateTime;
    public final UiHandler timerHandler;
    public final ArrayList listeners;
    public final ViewActionRunnable tickRunnable;
    
    public StrokeState() {
        this.type = 0;
        this.color = -16777216;
        this.strokeWidth = 1.0f;
        this.startPoint = null;
        this.endPoint = null;
        this.controlPoint = null;
        this.lastUpdateTime = 0L;
        this.timerHandler = new UiHandler(8);
        this.listeners = new ArrayList();
        this.tickRunnable = new ViewActionRunnable(this, 4);
        
        // These reassignments override the defaults above, so a new stroke starts in state 1 with
        // width 8.
        this.type = 0;
        this.color = -16777216;
        this.strokeWidth = 8.0f;
        this.state = 1;
        this.lastUpdateTime = System.currentTimeMillis();
        
        this.timerHandler.postDelayed(this.tickRunnable, 1000L);
    }
    
    
    public final void setState(int state) {
        // Listeners run only on a real change, and null entries are skipped; the loop stops at the
        // size read before it starts. Any non-zero state refreshes lastUpdateTime, even when the
        // state is unchanged.
        if (this.state != state) {
            this.state = state;
            ArrayList pathSegments = this.listeners;
            int size = pathSegments.size();
            int i = 0;
            while (i < size) {
                Object o = pathSegments.get(i);
                i++;
                StateListener next = (StateListener) o;
                if (next != null)
                    next.onStateChanged();
            }
        }
        if (state != 0)
            this.lastUpdateTime = System.currentTimeMillis();
       
    } 
    
}
