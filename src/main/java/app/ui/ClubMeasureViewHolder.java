/*
 * Holder for one RecyclerView row whose view fields and position are public and left unset by the
 * constructor, so the code that binds the row must assign them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ClubMeasureViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public TextView dateText;
    public int position;
    public TextView statusText;
    public TextView subtitleText;
    public ImageView thumbnail;
    public TextView titleText;

    public ClubMeasureViewHolder(View view) {
        super(view);
    }
}
