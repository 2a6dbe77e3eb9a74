package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the name, rank and value text views of one record row.
 */
public final class RecordViewHolder extends Z0.a0_2 {
    public TextView nameText;
    public TextView rankText;
    public TextView valueText;

    public RecordViewHolder(View view) {
        super(view);
    }
}
