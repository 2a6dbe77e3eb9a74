/*
 * Row holder for a banner item in a RecyclerView: finds the banner ImageView once at construction
 * and keeps the adapter that owns it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.evrilin.achievementmissionlogin.R;
import androidx.recyclerview.widget.RecyclerView;


public final class BannerViewHolder extends RecyclerView.ViewHolder {
	
	public final ImageView bannerImage;
	public final AcademyItemAdapter owner;
	
	public BannerViewHolder(final AcademyItemAdapter owner, final View view) {
		super(view);
		this.owner = owner;
		this.bannerImage = (ImageView) view.findViewById(R.id.main_banner_img);
	}
}
