/*
 * One click listener shared by three statistics controls, with mode picking the action. Mode 0
 * logs an analytics event and opens the tip activity with key_type 11. Mode 1 spins the refresh
 * icon and reloads with the current count. Any other mode opens the count dialog.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ToolTipActivity;

public final class StatsClickHandler implements View.OnClickListener {
    
    public final int mode;
    
    public final StatisticsFragment fragment;
    
    public StatsClickHandler(final StatisticsFragment target, final int mode) {
        this.mode = mode;
        this.fragment = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (mode) {
        case 0:
            AchimentMissionApplication.instance.logEvent("버튼", "A_stats_tip", "이용 팁");
            Fragment fragmentInterface = fragment;
            Intent intent = new Intent(fragmentInterface.getActivity(), ToolTipActivity.class);
            intent.putExtra("key_type", 11);
            fragmentInterface.startActivity(intent);
            break;
        case 1:
            StatisticsFragment fragment;
            Animation rotateAnim;
            fragment = this.fragment;
            rotateAnim = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.rotate);
            // The animation is only visual; the reload starts straight after without waiting for
            // it.
            fragment.refreshButton.startAnimation(rotateAnim);
            fragment.loadRecords(fragment.selectedCount);
            break;
        default:
            ShopFilterDialog dialog = this.fragment.tipDialog;
            dialog.loadItems(5);
            dialog.category = 5;
            dialog.show();
            break;
        }
        
    }
}
