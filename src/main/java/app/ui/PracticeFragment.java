/*
 * Builds a two-page screen in which a ViewPager2 filled by PracticePagerAdapter is linked to a
 * TabLayout through TabLayoutMediator. Tab 0 logs club-record events and refreshes a
 * ClubListFragment; tab 1 logs round-record events and refreshes a RoundListFragment. selectTab
 * restyles the tab titles, with gray regular text for idle tabs and dark medium text for the
 * selected one, and records currentTab, which the refresh button reads. onCreateView must run
 * before onActivityCreated and onClick, because those read viewPager and refreshButton without
 * null checks.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ToolTipActivity;

import callback.RefreshCallback;
import pager.PageChangeCallback;

public class PracticeFragment extends Fragment implements View.OnClickListener {
	
	/**
	 * Static reference that onDestroy clears to null.
	 */
	public static PracticeFragment current = null;
	public TabLayout tabLayout;
	public ViewPager2 viewPager;
	/**
	 * Final, so the same instance is registered in onCreateView and unregistered in onDestroy,
	 * which unregistering requires.
	 */
	public final PageChangeCallback pageChangeCallback;
	public ImageView refreshButton;
	/**
	 * Either child fragment may be null, and refresh skips its reload in that case.
	 */
	public ClubListFragment listFragment;
	public RoundListFragment gridFragment;
	/**
	 * Refresh reads this rather than the pager position: 0 reloads the club list, and any other
	 * value reloads rounds.
	 */
	public int currentTab;
	/**
	 * Stays true until the first selectTab call, which then forces the screen back to tab 0.
	 */
	public boolean firstLoad;
	
	public PracticeFragment() {
		this.tabLayout = null;
		this.viewPager = null;
		PageChangeCallback pageCallback = new PageChangeCallback(this, 2);
		this.pageChangeCallback = pageCallback;
		this.listFragment = null;
		this.gridFragment = null;
		this.refreshButton = null;
		this.currentTab = 0;
		this.firstLoad = true;
	}
	
	/**
	 * Resets both tabs to idle, then highlights the requested one. Indices other than 0 and 1 are
	 * restyled but log nothing and leave currentTab unchanged.
	 */
	public static void selectTab(
		PracticeFragment fragment,
		int tabIndex) {
		fragment.resetTabStyles();
		fragment.highlightTab(tabIndex);
		if(tabIndex == 0) {
			AchimentMissionApplication.instance.logEvent("탭", "A_trainning_club", "클럽측정 기록");
			AchimentMissionApplication.instance.logEvent("화면", "A_trainning_club", "클럽측정 기록");
			fragment.currentTab = 0;
		} else {
			if(tabIndex == 1) {
				AchimentMissionApplication.instance.logEvent("탭", "A_trainning_play", "라운드 기록");
				AchimentMissionApplication.instance.logEvent("화면", "A_trainning_play", "라운드 기록");
				fragment.currentTab = 1;
			}
		}
		// On the very first call, even selectTab(f, 1) logs the play events but then snaps the
		// styles, the pager and currentTab back to 0.
		if(fragment.firstLoad) {
			fragment.firstLoad = false;
			fragment.resetTabStyles();
			fragment.highlightTab(0);
			ViewPager2 pager = fragment.viewPager;
			pager.setCurrentItem(0);
			fragment.currentTab = 0;
		}
	}
	
	/**
	 * Returns early when there is no tab layout or fewer than two tabs. Each tab is restyled only
	 * if it has a custom view containing a txtTitle TextView, and the font is loaded through
	 * getActivity().
	 */
	public final void resetTabStyles() {
		TabLayout tabLayout = this.tabLayout;
		if(tabLayout == null)
			return;
		int tabCount = this.tabLayout.getTabCount();
		if(tabCount < 2)
			return;
			
		FragmentActivity activity = this.getActivity();
		Typeface font = ResourcesCompat.getFont(activity, R.font.notosanscjkkr_regular);
		TabLayout tabLayout1 = this.tabLayout;
		boolean tab0Null = false;
		if(tabLayout1.getTabAt(0) == null)
			tab0Null = true;
		else {
			TabLayout.Tab tab0 = tabLayout1.getTabAt(0);
			if(tab0.getCustomView() == null)
				tab0Null = true;
		}
		if(!tab0Null) {
			TabLayout.Tab tab0 = tabLayout1.getTabAt(0);
			View tab0View = tab0.getCustomView();
			View txtTitleTab0 = tab0View.findViewById(R.id.txtTitle);
			TextView textView0 = (TextView)txtTitleTab0;
			if(textView0 != null) {
				int grayColor = Color.parseColor("#777777");
				textView0.setTextColor(grayColor);
				textView0.setTypeface(font);
			}
		}
		TabLayout tabLayout2 = this.tabLayout;
		boolean tab1Null = false;
		if(tabLayout2.getTabAt(1) == null)
			tab1Null = true;
		else {
			TabLayout.Tab tab1 = tabLayout2.getTabAt(1);
			if(tab1.getCustomView() == null)
				tab1Null = true;
		}
		if(!tab1Null) {
			TabLayout tabLayout3 = this.tabLayout;
			TabLayout.Tab tab1 = tabLayout3.getTabAt(1);
			View tab1View = tab1.getCustomView();
			View txtTitleTab1 = tab1View.findViewById(R.id.txtTitle);
			TextView textView1 = (TextView)txtTitleTab1;
			if(textView1 != null) {
				int grayColor = Color.parseColor("#777777");
				textView1.setTextColor(grayColor);
				textView1.setTypeface(font);
			}
		}
	}
	
	/**
	 * Ignores an out-of-range index, a missing tab or a tab without a custom view, so a call made
	 * before the tabs exist does nothing.
	 */
	public final void highlightTab(int tabIndex) {
		TabLayout tabLayout1 = this.tabLayout;
		if(tabLayout1 == null)
			return;
		if(tabIndex < 0 || tabIndex >= this.tabLayout.getTabCount())
			return;
		TabLayout temp = this.tabLayout;
		if(temp.getTabAt(tabIndex) == null)
			return;
		TabLayout source = this.tabLayout;
		TabLayout.Tab tab = source.getTabAt(tabIndex);
		if(tab.getCustomView() == null)
			return;
		FragmentActivity activity = this.getActivity();
		Typeface mediumFont = ResourcesCompat.getFont(activity, R.font.notosanscjkkr_medium);
		TabLayout container = this.tabLayout;
		TabLayout.Tab targetTab = container.getTabAt(tabIndex);
		View tabView = targetTab.getCustomView();
		TextView textView = (TextView) tabView.findViewById(R.id.txtTitle);
		if(textView != null) {
			int darkColor = Color.parseColor("#1e1e1e");
			textView.setTextColor(darkColor);
			textView.setTypeface(mediumFont);
		}
	}
	
	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ViewPager2 pager = this.viewPager;
		pager.setCurrentItem(0);
	}
	
	@Override
	public final void onClick(View v) {
		int id = v.getId();
		// The tip branch keys off the pager's current page, while the refresh branch keys off
		// currentTab.
		if(id == R.id.imgTip) {
			ViewPager2 pager = this.viewPager;
			int currentItem = pager.getCurrentItem();
			FragmentActivity activity = this.getActivity();
			Intent intent = new Intent(activity, ToolTipActivity.class);
			 // Page 0 opens the tip screen with key_type 0, and every other page uses key_type 2.
			 if(currentItem == 0) {
				AchimentMissionApplication app = AchimentMissionApplication.instance;
				app.logEvent("버튼", "A_trainning_club_tip", "이용 팁");
				intent.putExtra("key_type", 0);
			 } else {
				AchimentMissionApplication app = AchimentMissionApplication.instance;
				app.logEvent("버튼", "A_trainning_play_tip", "이용 팁");
				intent.putExtra("key_type", 2);
			 }
			startActivity(intent);
		} else {
			if(id == R.id.refresh) {
				Context context = this.getContext();
				// The rotation animation starts even when the chosen child fragment is null and
				// nothing reloads.
				Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate);
				ImageView imageView = this.refreshButton;
				imageView.startAnimation((Animation)rotateAnim);
				// Both loaders receive the same string arguments "1" and "20".
				if(this.currentTab == 0) {
					ClubListFragment listFrag = this.listFragment;
					if(listFrag != null)
						listFrag.loadClubList("1", "20");
				} else {
					RoundListFragment gridFrag = this.gridFragment;
					if(gridFrag != null)
						gridFrag.loadRounds("1", "20");	
				}
			}
		}
	}
	
	@Override
	public final View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState) {
		PracticeFragment fragment = this;
		View initView = inflater.inflate(R.layout.fragment_practice, container, false);
		ImageView tipImage = (ImageView) initView.findViewById(R.id.imgTip);
		tipImage.setOnClickListener((View.OnClickListener)this);
		// The viewPager is assigned and given its adapter before the mediator is built, because
		// TabLayoutMediator needs the pager to have an adapter.
		PracticePagerAdapter pagerAdapter = new PracticePagerAdapter(this, this);
		fragment.viewPager = (ViewPager2) initView.findViewById(R.id.container);
		fragment.viewPager.setAdapter(pagerAdapter);
		ViewPager2 pager = fragment.viewPager;
		pager.setUserInputEnabled(true);
		ViewPager2 pager1 = fragment.viewPager;
		// With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
		pager1.setOffscreenPageLimit(2);
		pager1.registerOnPageChangeCallback(this.pageChangeCallback);
		TabLayout tabs = (TabLayout) initView.findViewById(R.id.tabs);
		fragment.tabLayout = tabs;
		TabLayoutMediator mediator = new TabLayoutMediator(fragment.tabLayout, fragment.viewPager,
			// configures each tab as it is created
			new RefreshCallback(fragment, 28)
		);
		// attach() creates one tab per adapter page and invokes the RefreshCallback for each tab.
		mediator.attach();
		fragment.refreshButton = (ImageView) initView.findViewById(R.id.refresh);
		ImageView refreshButton = fragment.refreshButton;
		refreshButton.setOnClickListener((View.OnClickListener)this);
		// The runnable is queued on the view's message queue, so it runs after onCreateView has
		// returned the view.
		initView.post(new ViewActionRunnable(fragment, 18));
		return initView;
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		ViewPager2 pager1 = this.viewPager;
		// The null check covers a fragment destroyed before onCreateView ran.
		if(pager1 != null) {
			pager1.unregisterOnPageChangeCallback(this.pageChangeCallback);
		}
		PracticeFragment.current = null;
	}
}
