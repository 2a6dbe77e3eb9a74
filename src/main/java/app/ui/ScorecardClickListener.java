/*
 * Click handler for the scorecard screen. The type fixed at construction picks the action: type 0
 * closes the activity, and any other type opens ToolTipActivity on top of it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evrilin.achievementmissionlogin.ScorecardActivity;
import com.evrilin.achievementmissionlogin.ToolTipActivity;

public final class ScorecardClickListener implements View.OnClickListener {
    public final ScorecardActivity activity;
    public final int type;

    public ScorecardClickListener(ScorecardActivity scorecardActivity, int i) {
        this.type = i;
        this.activity = scorecardActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            default:
                ScorecardActivity scorecardActivity = this.activity;
                Intent intent = new Intent(scorecardActivity, ToolTipActivity.class);
                // The only extra sent is key_type with the value 3, so ToolTipActivity must read
                // that key to tell this launch apart.
                intent.putExtra("key_type", 3);
                scorecardActivity.startActivity(intent);
                return;
        }
    }
}
