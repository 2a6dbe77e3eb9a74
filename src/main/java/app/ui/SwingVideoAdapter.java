/*
 * Feeds a RecyclerView with rows from items, where a SwingItem whose viewType is 0 is a date
 * header and any other viewType is a swing video row. onCreateViewHolder inflates the layout
 * matching the type and looks up only that layout's views. onBindViewHolder fills headers with
 * month and day text, and fills video rows with a Picasso thumbnail, a distance in metres or yards
 * taken from UserSession, a direction arrow and an optional check button. items, inflater and host
 * are read without null checks, so they must be assigned before the list is laid out.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.R;

import java.util.ArrayList;

import app.lifecycle.ClickHandler;
import analytics.AnalyticsUtil;
import app.account.UserSession;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class SwingVideoAdapter extends RecyclerView.Adapter {
	
	/**
	 * Raw list of SwingItem objects, cast on every read.
	 */
	public ArrayList items;
	public FragmentActivity host;
	public LayoutInflater inflater;
	public int itemHeight;
	public int headerHeight;
	// Count of date header rows, subtracted from the item count to count video rows.
	public int headerCount;
	/**
	 * When true, every video row shows a check button reflecting its item's selected flag.
	 */
	public boolean selectionMode;
	public SwingVideoFragment listener;
	
	@Override
	public final int getItemCount() {
		return this.items.size();
	}
	
	@Override
	public final int getItemViewType(int i) {
		// The type comes from the item itself, so headers and videos stay matched to their data.
		SwingItem item = (SwingItem)this.items.get(i);
		return item.viewType;
	}
	
	public final SwingItem getItem(int index) {
		return (SwingItem)this.items.get(index);
	}
	
	@Override
	public final void onBindViewHolder(
		RecyclerView.ViewHolder holder,
		int i) {
		SwingVideoViewHolder swingVideoViewHolder = (SwingVideoViewHolder) holder;
		SwingItem item = (SwingItem)this.items.get(i);
		// Branches on the type fixed when the holder was created, which matches the item type at
		// this position.
		if(swingVideoViewHolder.viewType == 0) {
			String dateStr = item.date;
			// Expects a date of at least three dash-separated parts, taking parts 1 and 2 with any
			// zero padding kept; fewer parts throw ArrayIndexOutOfBoundsException.
			String[] parts = dateStr.split("-");
			String monthStr = parts[1];
			String dayStr = parts[2];
			swingVideoViewHolder.headerText.setText((CharSequence)(String)(AnalyticsUtil.concat(monthStr, "\uC6D4 ", dayStr, "\uC77C")));
		} else {
			// Video rows always clear their date text.
			swingVideoViewHolder.dateText.setText((CharSequence)"");
			String thumbPath = item.thumbnailUrl;
			RequestCreator request = Picasso.get().load(thumbPath);
			request.placeholder(R.drawable.img_swing_bg_comb_1);
			request.noFade();
			request.into(swingVideoViewHolder.thumbnailImage);
			// The unit setting is read on every bind, so a changed preference shows up as rows
			// rebind.
			boolean isMetricUnit = UserSession.getInstance(this.host).isMetric();
			if(isMetricUnit) {
				swingVideoViewHolder.distanceText.setText((CharSequence)item.distanceMeters);
				swingVideoViewHolder.distanceUnitText.setText((CharSequence)"m");
			} else {
				swingVideoViewHolder.distanceText.setText((CharSequence)item.distanceYards);
				swingVideoViewHolder.distanceUnitText.setText((CharSequence)"yd");
			}
				
			// Reset to visible first, because a recycled holder may still be hidden from a
			// previous row.
			swingVideoViewHolder.arrowImage.setVisibility(View.VISIBLE);
			String ballDirection = item.ballDirection;
			String ballDirection_lower = ballDirection.toLowerCase();
			// Lower-cased before matching. An exact "straight" gives the centre arrow, and any
			// text containing "pull" or "push" wins before the exact draw/hook (left) and
			// fade/slice (right) checks. For example, "Pull Slice" shows the left arrow, and
			// unknown text hides the arrow.
			boolean isStraight = ("straight".equals(ballDirection_lower));
			if(isStraight) {
				swingVideoViewHolder.arrowImage.setImageResource(R.drawable.arrow_c_1);
			} else if(ballDirection_lower.contains("pull")) {
				swingVideoViewHolder.arrowImage.setImageResource(R.drawable.arrow_l_1);
			} else if(ballDirection_lower.contains("push")) {
				swingVideoViewHolder.arrowImage.setImageResource(R.drawable.arrow_r_1);
			} else if("draw".equals(ballDirection_lower)) {
				swingVideoViewHolder.arrowImage.setImageResource(R.drawable.arrow_l_1);
			} else if("hook".equals(ballDirection_lower)) {
				swingVideoViewHolder.arrowImage.setImageResource(R.drawable.arrow_l_1);
			} else if("fade".equals(ballDirection_lower)) {
				swingVideoViewHolder.arrowImage.setImageResource(R.drawable.arrow_r_1);
			} else if("slice".equals(ballDirection_lower)) {
				swingVideoViewHolder.arrowImage.setImageResource(R.drawable.arrow_r_1);
			} else {
				swingVideoViewHolder.arrowImage.setVisibility(View.GONE);
			}
				
			if(this.selectionMode) {
				swingVideoViewHolder.checkButton.setVisibility(View.VISIBLE);
				if(item.selected)
					swingVideoViewHolder.checkButton.setImageResource(R.drawable.btn_check_thum);
				else
					swingVideoViewHolder.checkButton.setImageResource(R.drawable.btn_check_thum_off);
			} else {
				swingVideoViewHolder.checkButton.setVisibility(View.GONE);
			}
			
			// New listeners are built on every bind and capture the item and its position at bind
			// time.
			SwingItemClickListener itemListener = new SwingItemClickListener(this, item, i);
			swingVideoViewHolder.layoutItem.setOnClickListener(itemListener);
			ClickHandler clickHandler = new ClickHandler(this, 5, item);
			swingVideoViewHolder.checkButton.setOnClickListener(clickHandler);
		}
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(
		ViewGroup parent,
		int viewType) {
		int layoutId;
		LayoutInflater inflater = this.inflater;
		// Type 0 inflates the header layout; every other type inflates the video layout.
		if(viewType == 0) {
			layoutId = R.layout.inflate_swingvideo_header;
		} else {
			layoutId = R.layout.inflate_swingvideo_item;
		}
		View v = inflater.inflate(layoutId, parent, false);
		SwingVideoViewHolder holder = new SwingVideoViewHolder(v);
		// All view references are cleared, then only those that exist in the inflated layout are
		// filled; layoutItem is looked up for both types.
		holder.headerText = null;
		holder.dateText = null;
		holder.thumbnailImage = null;
		holder.distanceText = null;
		holder.distanceUnitText = null;
		holder.checkButton = null;
		holder.arrowImage = null;
		holder.viewType = viewType;
		View layoutItem = v.findViewById(R.id.layoutItem);
		holder.layoutItem = (RelativeLayout)layoutItem;
		if(holder.viewType == 0) {
			View headerText = v.findViewById(R.id.txtHeader);
			holder.headerText = (TextView)headerText;
		} else {
			View dateText = v.findViewById(R.id.txtDate);
			holder.dateText = (TextView)dateText;
			View thumbImage = v.findViewById(R.id.imgThumbnail);
			holder.thumbnailImage = (ImageView)thumbImage;
			View distText = v.findViewById(R.id.txtDistance);
			holder.distanceText = (TextView)distText;
			View distUnitText = v.findViewById(R.id.txtDistanceUnit);
			holder.distanceUnitText = (TextView)distUnitText;
			View btnCheck = v.findViewById(R.id.btnCheck);
			holder.checkButton = (ImageButton)btnCheck;
			View imgArrow = v.findViewById(R.id.imgArrow);
			holder.arrowImage = (ImageView)imgArrow;
		}
		return holder;
	}
}
