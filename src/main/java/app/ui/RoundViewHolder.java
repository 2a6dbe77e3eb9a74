/*
 * Holds one round row's views and position; the constructor sets none of these fields, so the
 * adapter must assign each one before use.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


public final class RoundViewHolder extends RecyclerView.ViewHolder {

    public int position;
    public TextView dateText;
    public TextView courseText;
    public TextView scoreText;
    public TextView nameText;
    public TextView extraText;
    public RelativeLayout layout;

    public RoundViewHolder(View view) {
        super(view);
    }
}
