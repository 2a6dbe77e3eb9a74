/*
 * Row holder for the statistics list. The adapter fills its views only for view type 1, so footer
 * holders keep every view field null.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


public final class StatisticsViewHolder extends RecyclerView.ViewHolder {
	
	public TextView targetText;
	
	public RelativeLayout mainLayout;
	
	public TextView clubText;
	
	public TextView countText;
	
	public TextView carryText;
	
	public TextView distanceText;
	
	public LinearLayout highlightLayout;
	
	public int viewType;
	
	
	/**
	 * Blanks the five text views but not the layouts. Use it only on type 1 holders, since a
	 * footer's null views throw NullPointerException.
	 */
	public final void clearFields() {
		
		int n = this.viewType;
		
		TextView targetText = this.targetText;
		TextView distanceText = this.distanceText;
		TextView clubText = this.clubText;
		TextView carryText = this.carryText;
		TextView countText = this.countText;
		
		if (n == 1) {
			
			countText.setText("");
			carryText.setText("");
			clubText.setText("");
			distanceText.setText("");
			targetText.setText("");
		}
		
		countText.setText("");
		carryText.setText("");
		clubText.setText("");
		distanceText.setText("");
		targetText.setText("");
	}
	
	
	public StatisticsViewHolder(final View view) {
		super(view);
	}
}
