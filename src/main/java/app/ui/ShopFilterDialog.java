/*
 * Shows a modal single-choice list whose entries come from string arrays picked by category, app
 * language and user gender, and reports the confirmed entry to an OnItemSelectedListener. The
 * constructor builds the window, wires the list and both buttons to this class and creates an
 * empty adapter, which loadItems then refills. Tapping an entry marks it as the only selected one
 * and turns the confirm button yellow. Confirm hands selectedItem to the listener only after a
 * selection, cancel just closes, and both reset the selection state before dismissing behind an
 * app-wide 400 ms tap guard.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;

import java.util.ArrayList;

import app.account.UserSession;

/** 카테고리별 항목 목록에서 하나를 골라 확인하는 선택 다이얼로그입니다. */
public final class ShopFilterDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener, DialogInterface.OnShowListener {
	/**
	 * Copied into every entry built by loadItems. It is separate from the argument loadItems
	 * takes, so a caller that needs entries tagged with a category must set this field before
	 * calling.
	 */
	public int category = 0;
	public SettingListAdapter adapter = null;
	public Button confirmButton = null;
	/**
	 * Survives dismissal; only hasSelection is reset, so a later confirm still needs a fresh tap
	 * on an entry.
	 */
	public FilterEvent selectedItem = null;
	public OnItemSelectedListener listener = null;
	public UserSession userData = null;
	/**
	 * Gates the confirm button: onItemClick sets it, and any button tap that dismisses the dialog
	 * clears it.
	 */
	public boolean hasSelection = false;

	public final Activity ownerActivity;

	public ShopFilterDialog(Activity activity) {
		super(activity);
		this.ownerActivity = activity;
		// requestWindowFeature has to run before setContentView, so this order must be kept.
		requestWindowFeature(1); // Window.FEATURE_NO_TITLE
		// A window background of color 0 is transparent, leaving only the layout's own drawing
		// visible while the dim flag darkens the activity behind.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getWindow().addFlags(2); // WindowManager.LayoutParams.FLAG_DIM_BEHIND
		setContentView(R.layout.inflate_kakao_select);
		// Touches outside never close the dialog, but the back key still cancels it without
		// calling the listener.
		setCanceledOnTouchOutside(false);
		setCancelable(true);
		userData = UserSession.getInstance(activity);
		// The adapter's fields are assigned directly after construction: an inflater from the
		// owning activity and a fresh empty list that onItemClick and onShow read.
		SettingListAdapter selectListAdapter = new SettingListAdapter(activity, android.R.layout.list_content, 0);
		selectListAdapter.inflater = null;
		selectListAdapter.items = null;
		selectListAdapter.activity = activity;
		selectListAdapter.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
		selectListAdapter.items = new ArrayList();
		adapter = selectListAdapter;
		ListView listView = (ListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(this);
		listView.setAdapter(selectListAdapter);
		((Button) findViewById(R.id.cancel)).setOnClickListener(this);
		Button button = (Button) findViewById(R.id.confirm);
		confirmButton = button;
		// Gray marks the state with nothing selected; onItemClick switches it to yellow and every
		// dismissing tap switches it back.
		button.setBackgroundResource(R.drawable.dev_radius_bottom_right_gray);
		confirmButton.setOnClickListener(this);
		setOnShowListener(this);
	}

	/**
	 * Clears the adapter and refills it from the array for category 0 to 8; any other value leaves
	 * the list empty.
	 */
	public final void loadItems(int category) {
		SettingListAdapter adapter = this.adapter;
		adapter.clear();
		switch (category) {
			case 0:
				for (String label : ownerActivity.getResources().getStringArray(R.array.club)) {
					FilterEvent homeFilter = new FilterEvent();
					homeFilter.label = label;
					homeFilter.category = this.category;
					adapter.addSettingItem(homeFilter);
				}
				return;
			case 1:
				// When the app language code is "zh" the _cn variant of the array is used; only
				// categories 1, 2, 4 and 5 have such variants.
				for (String label : (AchimentMissionApplication.languageCode.equals("zh") ? ownerActivity.getResources().getStringArray(R.array.recent_count_cn) : ownerActivity.getResources().getStringArray(R.array.recent_count))) {
					FilterEvent homeFilter = new FilterEvent();
					homeFilter.label = label;
					homeFilter.category = this.category;
					adapter.addSettingItem(homeFilter);
				}
				return;
			case 2:
				// Gender "M" picks the male grade arrays and every other value the female ones,
				// each of which is then chosen by language.
				for (String label : userData.getUserGender().equals("M") ? (AchimentMissionApplication.languageCode.equals("zh") ? ownerActivity.getResources().getStringArray(R.array.player_m_grade_cn) : ownerActivity.getResources().getStringArray(R.array.player_m_grade)) : (AchimentMissionApplication.languageCode.equals("zh") ? ownerActivity.getResources().getStringArray(R.array.player_f_grade_cn) : ownerActivity.getResources().getStringArray(R.array.player_f_grade))) {
					FilterEvent homeFilter = new FilterEvent();
					homeFilter.label = label;
					homeFilter.category = this.category;
					adapter.addSettingItem(homeFilter);
				}
				return;
			case 3:
				for (String label : ownerActivity.getResources().getStringArray(R.array.tee_height)) {
					FilterEvent homeFilter = new FilterEvent();
					homeFilter.label = label;
					homeFilter.category = this.category;
					adapter.addSettingItem(homeFilter);
				}
				return;
			case 4:
				for (String label : (AchimentMissionApplication.languageCode.equals("zh") ? ownerActivity.getResources().getStringArray(R.array.shop_cn) : ownerActivity.getResources().getStringArray(R.array.shop))) {
					FilterEvent homeFilter = new FilterEvent();
					homeFilter.label = label;
					homeFilter.category = this.category;
					adapter.addSettingItem(homeFilter);
				}
				return;
			case 5:
				for (String label : (AchimentMissionApplication.languageCode.equals("zh") ? ownerActivity.getResources().getStringArray(R.array.statistics_count_cn) : ownerActivity.getResources().getStringArray(R.array.statistics_count))) {
					FilterEvent homeFilter = new FilterEvent();
					homeFilter.label = label;
					homeFilter.category = this.category;
					adapter.addSettingItem(homeFilter);
				}
				return;
			case 6:
				for (String label : ownerActivity.getResources().getStringArray(R.array.sort)) {
					FilterEvent homeFilter = new FilterEvent();
					homeFilter.label = label;
					homeFilter.category = this.category;
					adapter.addSettingItem(homeFilter);
				}
				return;
			case 7:
				for (String label : ownerActivity.getResources().getStringArray(R.array.item)) {
					FilterEvent homeFilter = new FilterEvent();
					homeFilter.label = label;
					homeFilter.category = this.category;
					adapter.addSettingItem(homeFilter);
				}
				return;
			case 8:
				for (String label : ownerActivity.getResources().getStringArray(R.array.locker)) {
					FilterEvent homeFilter = new FilterEvent();
					homeFilter.label = label;
					homeFilter.category = this.category;
					adapter.addSettingItem(homeFilter);
				}
				return;
			default:
				return;
		}
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// The last tap time lives in the application class and is updated even for ignored taps. A
		// tap within 400 ms of the previous recorded tap is dropped, and rapid repeated taps keep
		// extending the block.
		long uptimeMillis = SystemClock.uptimeMillis();
		long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = uptimeMillis;
		if (elapsed > 400) {
			// Confirm without a selection shows a short toast and returns before the reset, so the
			// dialog stays open.
			if (view.getId() == R.id.confirm) {
				if (hasSelection) {
					OnItemSelectedListener onItemSelectedListener = listener;
					if (onItemSelectedListener != null) {
						onItemSelectedListener.onItemSelected(selectedItem);
					}
				} else {
					Toast.makeText(getContext(), getContext().getString(R.string.alert_not_select_item), 0).show();
					return;
				}
			}
			// Reached both for cancel and for a confirmed selection.
			confirmButton.setBackgroundResource(R.drawable.dev_radius_bottom_right_gray);
			hasSelection = false;
			dismiss();
		}
	}

	@Override // android.widget.AdapterView.OnItemClickListener
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		SettingListAdapter adapter = this.adapter;
		// Clears every flag first so that exactly one entry ends up marked as selected.
		for (int i = 0; i < adapter.items.size(); i++) {
			FilterEvent homeFilter = (FilterEvent) adapter.items.get(i);
			if (homeFilter.selected) {
				homeFilter.selected = false;
			}
		}
		hasSelection = true;
		FilterEvent clickedFilter = (FilterEvent) adapter.items.get(position);
		selectedItem = clickedFilter;
		clickedFilter.selected = true;
		// Records the tapped position on the entry itself so that the listener receives it along
		// with selectedItem.
		clickedFilter.position = position;
		confirmButton.setBackgroundResource(R.drawable.dev_radius_bottom_right_yellow);
		adapter.notifyDataSetChanged();
	}

	@Override // android.content.DialogInterface.OnShowListener
	public final void onShow(DialogInterface dialogInterface) {
		SettingListAdapter adapter = this.adapter;
		// Refreshes the list when the dialog appears so that entries loaded before show() are
		// drawn; an empty list is skipped.
		if (adapter.items.size() > 0) {
			adapter.notifyDataSetChanged();
		}
	}
}
