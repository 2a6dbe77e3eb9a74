/*
 * Reacts to a StrokeState change by putting one drawing-tool button back on its off image.
 * toolIndex picks the button: 0 line, 1 curve, 2 rect, and any other value triangle. The image
 * changes only when state.state is 0 and the static DrawEditorActivity.shapeCount equals the draw
 * view's current item count. Otherwise the button is left as it is.
 */
package app.ui;

import com.evrilin.achievementmissionlogin.DrawEditorActivity;
import com.evrilin.achievementmissionlogin.R;

public final class DrawToolResetTask implements StateListener {

    public final int toolIndex;
    public final DrawEditorActivity activity;
    public final StrokeState state;

    public DrawToolResetTask(DrawEditorActivity activity, StrokeState state, int toolIndex) {
        this.toolIndex = toolIndex;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onStateChanged() {
        switch (toolIndex) {
            case 0:
                // shapeCount is static, so this comparison reads a value shared by every instance
                // of the activity rather than this one's own.
                if (state.state == 0 && DrawEditorActivity.shapeCount == this.activity.drawView.getItemCount()) {
                    activity.lineButton.setImageResource(R.drawable.draw_line_off);
                }
                return;
            case 1:
                if (state.state == 0 && DrawEditorActivity.shapeCount == this.activity.drawView.getItemCount()) {
                    activity.curveButton.setImageResource(R.drawable.draw_circle_off);
                }
                return;
            case 2:
                if (state.state == 0 && DrawEditorActivity.shapeCount == this.activity.drawView.getItemCount()) {
                    activity.rectButton.setImageResource(R.drawable.draw_rect_off);
                }
                return;
            default:
                if (state.state == 0 && DrawEditorActivity.shapeCount == this.activity.drawView.getItemCount()) {
                    activity.triangleButton.setImageResource(R.drawable.draw_angle_off);
                }
                return;
        }
    }
}
