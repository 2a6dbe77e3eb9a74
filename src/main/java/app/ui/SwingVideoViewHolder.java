package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the swing video grid: a date header (viewType 0) or a video cell. Nothing is
 * looked up here; the adapter sets the fields that its row layout has.
 */
public final class SwingVideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so binding knows which fields this row has; in a header row (0) the cell fields stay
     * null, and a cell row has no headerText.
     */
    public int viewType;
    public RelativeLayout layoutItem;
    public TextView headerText;
    public TextView dateText;
    public ImageView thumbnailImage;
    public TextView distanceText;
    public TextView distanceUnitText;
    public ImageButton checkButton;
    public ImageView arrowImage;

    public SwingVideoViewHolder(View view) {
        super(view);
    }
}
