package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the count, title and value text views of one progress row.
 */
public final class ProgressViewHolder extends Z0.a0_2 {
    public TextView countText;
    public TextView titleText;
    public TextView valueText;

    public ProgressViewHolder(View view) {
        super(view);
    }
}
