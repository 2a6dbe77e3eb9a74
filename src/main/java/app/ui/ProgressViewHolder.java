/*
 * Holds three text views for one list row. The constructor leaves them null for the caller to
 * assign.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public TextView countText;
    public TextView titleText;
    public TextView valueText;

    public ProgressViewHolder(View view) {
        super(view);
    }
}
