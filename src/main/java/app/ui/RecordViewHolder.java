/*
 * Holds the name, rank and value text views for one list row. All three start null until the
 * caller assigns them.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView rankText;
    public TextView valueText;

    public RecordViewHolder(View view) {
        super(view);
    }
}
