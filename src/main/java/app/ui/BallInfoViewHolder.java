/*
 * Holds the TextViews of one ball-record row for a RecyclerView; the constructor stores only the
 * item view, so the caller must look up and assign the public fields.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


public final class BallInfoViewHolder extends RecyclerView.ViewHolder {
   public TextView dateText;
   public TextView timeText;
   public TextView ballsText;
   public TextView clubText;
   public TextView distanceText;
   public TextView extraText;
   public TextView extraText2;
   public TextView extraText3;
   public TextView noteText;

   public BallInfoViewHolder(View itemview) {
      super(itemview);
   }
}
