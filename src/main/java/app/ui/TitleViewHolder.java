/*
 * RecyclerView row holder with icon, title and subtitle fields that the constructor leaves unset
 * for its creator to assign.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
	public ImageView icon;
	public TextView subtitleText;
	public TextView titleText;
	public TitleViewHolder(View itemView) {
		super(itemView);
	}
}
