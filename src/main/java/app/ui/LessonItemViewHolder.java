/*
 * Gives a list row five TextView slots; the constructor fills none of them, so whoever creates the
 * holder must assign them before use.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


public final class LessonItemViewHolder extends RecyclerView.ViewHolder {
    public TextView extraLabelView;
    public TextView extraValueView;
    public TextView labelView;
    public TextView unitView;
    public TextView valueView;

    public LessonItemViewHolder(View view) {
        super(view);
    }
}
