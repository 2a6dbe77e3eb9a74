/*
 * RecyclerView adapter for shot statistics rows. Each item is ShotData, and its index chooses the
 * view type: 1 is a data row and any other value is a footer. onCreateViewHolder binds row views
 * only for type 1. onBindViewHolder fills them from the item, caps the shown count at maxCount,
 * switches units on the session's metric setting and highlights rates of 80 or more. The owning
 * fragment sets items, maxCount, activity and fragment before use.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evrilin.achievementmissionlogin.R;

import java.util.ArrayList;

import app.util.AppUtils;
import app.account.UserSession;
import androidx.recyclerview.widget.RecyclerView;

public final class StatisticsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
	
	 /**
	  * Each element is cast to ShotData; the fragment clears the list before each reload.
	  */
	 public ArrayList items;
	 public int maxCount;
	 public FragmentActivity activity;
	 public StatisticsFragment fragment;
	 
	 @Override
	 public final int getItemCount() {
	     return items.size();
	 }
	 
	 @Override
	 public final long getItemId(final int n) {
	     // Positions double as ids. With stable ids turned on, an id therefore follows the
	     // position, not the item.
	     return n;
	 }
	 
	 @Override
	 public final int getItemViewType(final int n) {
	     return ((ShotData) items.get(n)).index;
	 }
	 
	 @Override
	 public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
	     final View inflate;
	     // Type 1 gets the full row layout; every other type gets the footer, whose holder fields
	     // stay null.
	     if (n == 1) {
	         inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_statistics_list, viewGroup, false);
	     } else {
	         inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_statistics_list_footer, viewGroup, false);
	     }
	     
	     final StatisticsViewHolder holder = new StatisticsViewHolder(inflate);
	     holder.mainLayout = null;
	     holder.targetText = null;
	     holder.clubText = null;
	     holder.countText = null;
	     holder.carryText = null;
	     holder.distanceText = null;
	     holder.highlightLayout = null;
	     final int viewType = n;
	     holder.viewType = viewType;
	     if (viewType == 1) {
	         holder.mainLayout = (RelativeLayout)inflate.findViewById(R.id.layoutMain);
	         holder.clubText = (TextView)inflate.findViewById(R.id.txtClub);
	         holder.countText = (TextView)inflate.findViewById(R.id.txtCnt);
	         holder.distanceText = (TextView)inflate.findViewById(R.id.txtDistance);
	         holder.carryText = (TextView)inflate.findViewById(R.id.txtCarry);
	         holder.targetText = (TextView)inflate.findViewById(R.id.txtTarget);
	         holder.highlightLayout = (LinearLayout)inflate.findViewById(R.id.linearYellow);
	     }
	     return holder;
	 }
	 
	 @Override
	 public final void onClick( View paramView)
	  {}
	 
	 @Override
	 public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
	     final StatisticsViewHolder statisticsViewHolder = (StatisticsViewHolder) viewHolder;
	     final Context baseContext = activity;
	     final ShotData shotData;
	     final String s;
	     
	     try {
	         shotData = (ShotData) items.get(i);
	         s = AppUtils.localizeClubName(baseContext, shotData.label);
	         
	         // Footer items stop here, so the null footer fields are never touched. The club name
	         // is localized first, and a failure there skips the row entirely.
	         if (shotData.index != 1) {
	             return;
	         }
	         
	         statisticsViewHolder.clearFields();
	     } catch (Exception e) {
	         e.printStackTrace();
	         return;
	     }
	         
	     // These locals point at differently named holder fields: countText is the carry view,
	     // carryText is the distance view and clubText is the count view.
	     TextView countText = statisticsViewHolder.carryText;
	     final TextView carryText = statisticsViewHolder.distanceText;
	     final TextView clubText = statisticsViewHolder.countText;
	     
	     try {
	         // The count is capped at maxCount: detail "8" with maxCount 5 shows 5. A non-numeric
	         // detail lands in the catch and is shown as is.
	         if (Integer.parseInt(shotData.detail) > maxCount) {
	             clubText.setText(baseContext.getString(R.string.adapter_sub)
	             + " " + maxCount + baseContext.getString(R.string.count_2));
	         }
	         else {
	             clubText.setText(baseContext
	             .getString(R.string.adapter_sub)
	                     + " " + shotData.detail + baseContext.getString(R.string.count_2));
	         }
	     }catch (Exception e) {
	         try {
	             clubText.setText(baseContext.getString(R.string.adapter_sub)
	             + " " + shotData.detail + baseContext.getString(R.string.count_2));
	         } catch (Exception e2) {
	             e2.printStackTrace();
	             return;
	         }
	     }
	     
	     try {
	         statisticsViewHolder.clubText.setText(s);
	         carryText.setText(shotData.timeText);
	         countText.setText(shotData.unitText);
	         
	         // Rows at 80% or more get the yellow highlight.
	         try {
	             // A rate below 80 clears the background, so a recycled row loses an old
	             // highlight. A non-numeric rate leaves it unchanged because the exception is only
	             // printed.
	             if (Integer.parseInt(shotData.dateText) >= 80) {
	                 statisticsViewHolder.highlightLayout.setBackgroundResource(R.drawable.yellow_line);
	             }
	             else {
	                 statisticsViewHolder.highlightLayout.setBackgroundResource(0);
	             }
	         }catch (Exception e2){
	             e2.printStackTrace();
	         }
	     } catch (Exception e) {
	         e.printStackTrace();
	         return;
	     }
	     
	     try {
	         statisticsViewHolder.targetText.setText(shotData.dateText + "%");
	         
	         // Overwrites the two distance views set above. Metric shows timeText and unitText in
	         // m; otherwise clubText and valueText are shown in yd.
	         if (UserSession.getInstance(baseContext).isMetric()) {
	             carryText.setText(shotData.timeText + "m");
	             countText.setText(shotData.unitText + "m");
	         }
	         else  {
	             carryText.setText(shotData.clubText + "yd");
	             countText.setText(shotData.valueText + "yd");
	         }
	         
	         // Each bind attaches a new listener carrying the bound position and mode 3.
	         statisticsViewHolder.mainLayout.setOnClickListener(new ItemClickListener(this, i, 3));
	         
	     } catch (Exception e2) {
	         e2.printStackTrace();
	     }
	 } 
}
