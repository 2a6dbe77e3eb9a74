/*
 * Handles clicks for MeasurePagerAdapter in one of three modes chosen by action. Every click
 * checks its time against the shared AchimentMissionApplication.timestamp and overwrites it, so
 * clicks less than about 400 ms apart are dropped. An accepted click disables paging on the main
 * activity's SwipeViewPager and jumps it to page 1 (action 0 and any unknown action) or page 3
 * (action 1). It then posts an ActionRunnable to run 2000 ms later on the owner's handler. Action
 * 0 also returns the practice screen's pager to its first page.
 */
package app.ui;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.SwipeViewPager;

public final class ThrottledClickListener implements View.OnClickListener {
	
	/**
	 * 0 and 1 select the first two branches, and any other value takes the default branch.
	 */
	public final int action;
	public final MeasurePagerAdapter owner;
	
	public ThrottledClickListener(
		MeasurePagerAdapter holder,
		int action) {
		this.action = action;
		this.owner = holder;
	}
	
	@Override
	public final void onClick(View v) {
		switch(action) {
			 case 0: {
				// The timestamp is written before the check, so ignored clicks also reset the
				// window. For example, clicks at 1000, 1300 and 1600 ms are each 300 ms apart, so
				// the last two are dropped.
				long currentTime = SystemClock.uptimeMillis();
				long timeDiff = currentTime - AchimentMissionApplication.timestamp;
				AchimentMissionApplication.timestamp = currentTime;
				// A gap of exactly 400 ms still counts as too fast here, and the other branches
				// likewise require more than 400.
				if(timeDiff <= 400L)
					return;
				 MeasurePagerAdapter pagerAdapter = owner;
				 MainActivity mainActivity = (MainActivity)pagerAdapter.activity;
				 SwipeViewPager swipeViewPager_viewPager = mainActivity.viewPager;
				 // Returns before changing any state or posting anything when the main pager does
				 // not exist yet.
				 if(swipeViewPager_viewPager == null)
					 return;
				 swipeViewPager_viewPager.setPagingEnabled(false);
				 MeasurePagerAdapter pagerAdapter_owner = owner;
				 MainActivity mainActivity_activity = (MainActivity)pagerAdapter_owner.activity;
				 SwipeViewPager swipeViewPager_viewPager1 = mainActivity_activity.viewPager;
				 swipeViewPager_viewPager1.setCurrentItem(1);
				 
				 // owner.ownerActivity is used as a Handler. The runnable receives 4 here, and 5
				 // and 6 in the other branches.
				 Handler ownerActivity = (Handler)owner.ownerActivity;
				 ActionRunnable runnable = new ActionRunnable(this, 4);
				ownerActivity.postDelayed((Runnable)runnable, 2000L);
				
				MeasurePagerAdapter pagerAdapter_owner_11 = owner;
				MainActivity mainActivity_activity_11 = (MainActivity)pagerAdapter_owner_11.activity;
				PracticeFragment trainingFragment = (PracticeFragment)mainActivity_activity_11.trainingFragment;
				// By this point the delayed runnable is already posted, so a missing practice
				// fragment only skips the pager reset.
				if(trainingFragment == null)
					return;
				ViewPager2 viewPager2_viewPager = trainingFragment.viewPager;
				viewPager2_viewPager.setCurrentItem(0);
				return;
			}
			// Jumps to page 3 instead of 1 and does not touch the practice fragment.
			case 1: {
				long currentTime = SystemClock.uptimeMillis();
				long timeDiff = currentTime - AchimentMissionApplication.timestamp;
				AchimentMissionApplication.timestamp = currentTime;
				if(timeDiff > 400L) {
					MeasurePagerAdapter pager = owner;
					MainActivity mainActiv = (MainActivity)pager.activity;
					SwipeViewPager swipePager = mainActiv.viewPager;
					if(swipePager != null) {
						swipePager.setPagingEnabled(false);
						MainActivity mainActivity_activity = (MainActivity)pager.activity;
						SwipeViewPager swipeViewPager_viewPager = mainActivity_activity.viewPager;
						swipeViewPager_viewPager.setCurrentItem(3);
						Handler ownerActivity = (Handler)owner.ownerActivity;
						ActionRunnable runnable = new ActionRunnable(this, 5);
						ownerActivity.postDelayed((Runnable)runnable, 2000L);
					}
				}
				break;
			}
			// Same as action 0 apart from the runnable code and the missing practice-screen reset.
			default: {
				long currentTime = SystemClock.uptimeMillis();
				long timeDiff = currentTime - AchimentMissionApplication.timestamp;
				AchimentMissionApplication.timestamp = currentTime;
				if(timeDiff > 400L) {
					MeasurePagerAdapter pager = owner;
					MainActivity mainActiv = (MainActivity)pager.activity;
					SwipeViewPager swipePager = mainActiv.viewPager;
					if(swipePager != null) {
						swipePager.setPagingEnabled(false);
						MainActivity mainActivity_activity = (MainActivity)pager.activity;
						SwipeViewPager swipeViewPager_viewPager = mainActivity_activity.viewPager;
						swipeViewPager_viewPager.setCurrentItem(1);
						Handler ownerActivity = (Handler)owner.ownerActivity;
						ActionRunnable runnable = new ActionRunnable(this, 6);
						ownerActivity.postDelayed((Runnable)runnable, 2000L);
					}
				}
			}
		}
	}
}
