/*
 * Caches the views of one scorecard row: nine par, score and putt cells with their resource ids in
 * hole order, the three totals and the round header texts. Every field is left unset by the
 * constructor and is filled afterwards by its creator.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


public final class ScorecardViewHolder extends RecyclerView.ViewHolder {
    public TextView[] outParItems;
    public int[] outParResId;

    public TextView outParTotal;

    public TextView[] outPuttItems;

    public int[] outPuttResId;
    public TextView outPuttTotal;

    public TextView[] outScoreItems;
    public int[] outScoreResId;
    public TextView outScoreTotal;

    public TextView roundCount;

    public TextView roundInfo;
    public TextView roundName;

    public ScorecardViewHolder(View view) {
        super(view);
    }
}
