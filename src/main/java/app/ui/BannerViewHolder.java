package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.evrilin.achievementmissionlogin.R;

import recycler.BaseViewHolder;

public final class BannerViewHolder extends BaseViewHolder {
	
	public final ImageView bannerImage;
	public final AcademyItemAdapter owner;
	
	public BannerViewHolder(final AcademyItemAdapter owner, final View view) {
		super(view);
		this.owner = owner;
		// The banner image is looked up once, when the holder is created.
		this.bannerImage = (ImageView) view.findViewById(R.id.main_banner_img);
	}
}
