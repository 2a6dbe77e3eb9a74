/*
 * Feeds a RecyclerView with either club measurement rows or round rows, chosen once by the
 * viewType given to the constructor: 0 selects the club list and any other value the round list.
 * Within each list every item carries its own type, where 0 marks a month header and any other
 * value a record row. getItemViewType passes that type to onCreateViewHolder, which inflates the
 * matching layout and stores the type in the holder. onBindViewHolder reads the stored type to
 * clear only the views that layout has, fills them from the item, and attaches an
 * ItemClickListener built from the adapter and the position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evrilin.achievementmissionlogin.R;

import java.util.ArrayList;

import app.util.AppUtils;
import app.account.UserSession;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

/** 클럽 측정 기록과 라운드 기록 리스트 아이템 어댑터입니다. */
public final class ScoreListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
	/**
	 * Fixed list kind for the adapter's lifetime; every switch in the class branches on it, with 0
	 * meaning club measurements and any other value rounds.
	 */
	public final int viewType;
	/**
	 * Elements are cast to ClubItem when viewType is 0 and to RoundItem otherwise, so an element
	 * of the other kind throws ClassCastException in getItemViewType.
	 */
	public final ArrayList items = new ArrayList();
	public Fragment listener = null;
	/**
	 * Resolves the format strings and serves as the Context for the session and club-name lookups
	 * while binding.
	 */
	public final FragmentActivity activity;

	public ScoreListAdapter(FragmentActivity context, int viewType) {
		this.viewType = viewType;

		switch (viewType) {
			case 1:
				this.activity = context;
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				break;
			default:
				this.activity = context;
				LayoutInflater inflater2 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				break;
		}
	}

	// 아이템의 뷰 타입 (0: 헤더)
	@Override
	public int getItemViewType(int position) {
		// The row type comes from each item rather than from the adapter: ClubItem.viewType in the
		// club list and RoundItem.status in the round list.
		switch (this.viewType) {
			case 0:
				return ((ClubItem) this.items.get(position)).viewType;
			default:
				return ((RoundItem) this.items.get(position)).status;
		}
	}

	// 아이템 ID
	@Override
	public long getItemId(int position) {
		// Both list kinds use the plain position as the ID, so an item's ID changes whenever rows
		// before it are inserted or removed.
		switch (this.viewType) {
			case 0:
				return position;
			default:
				return position;
		}
	}

	// 아이템 개수
	@Override
	public int getItemCount() {
		switch (this.viewType) {
			case 0:
				return this.items.size();
			default:
				return this.items.size();
		}
	}

	// 뷰 타입에 맞는 뷰 홀더 생성
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		// The outer switch picks the list kind from the adapter field, while the inner checks on
		// the viewType parameter pick the header or the record layout.
		switch (this.viewType) {
			case 0: {
				if (viewType == 0) {
					view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_club_measure_header, parent, false);
				} else {
					view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_club_measure, parent, false);
				}
				ClubMeasureViewHolder viewHolder = new ClubMeasureViewHolder(view);
				// Fields start null and only those present in the chosen layout are looked up, so
				// a header holder keeps dateText, statusText and thumbnail null, and a record
				// holder keeps subtitleText null.
				viewHolder.container = null;
				viewHolder.titleText = null;
				viewHolder.subtitleText = null;
				viewHolder.dateText = null;
				viewHolder.statusText = null;
				viewHolder.thumbnail = null;
				// The holder's position field stores the row type, not an adapter position;
				// onBindViewHolder reads it to know which views were found.
				viewHolder.position = viewType;
				viewHolder.container = (RelativeLayout) view.findViewById(R.id.layoutMain);
				viewHolder.titleText = (TextView) view.findViewById(R.id.txtDate);
				if (viewType == 0) {
					viewHolder.subtitleText = (TextView) view.findViewById(R.id.txtClubCount);
				} else {
					viewHolder.dateText = (TextView) view.findViewById(R.id.txtClub);
					viewHolder.statusText = (TextView) view.findViewById(R.id.txtDistance);
					viewHolder.thumbnail = (ImageView) view.findViewById(R.id.imgGrade);
				}
				return viewHolder;
			}
			default: {
				if (viewType == 0) {
					view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_round_list_header, parent, false);
				} else {
					view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_round_list, parent, false);
				}
				RoundViewHolder viewHolder = new RoundViewHolder(view);
				viewHolder.layout = null;
				viewHolder.nameText = null;
				viewHolder.dateText = null;
				viewHolder.scoreText = null;
				viewHolder.courseText = null;
				viewHolder.extraText = null;
				// Same pattern as the club branch: a header holder has only nameText and dateText,
				// and a record holder has nameText, scoreText, courseText and extraText.
				viewHolder.position = viewType;
				viewHolder.layout = (RelativeLayout) view.findViewById(R.id.layoutMain);
				viewHolder.nameText = (TextView) view.findViewById(R.id.txtDate);
				if (viewType == 0) {
					viewHolder.dateText = (TextView) view.findViewById(R.id.txtRoundCount);
				} else {
					viewHolder.scoreText = (TextView) view.findViewById(R.id.txtRound);
					viewHolder.courseText = (TextView) view.findViewById(R.id.txtCount);
					viewHolder.extraText = (TextView) view.findViewById(R.id.txtHole);
				}
				return viewHolder;
			}
		}
	}

	// 뷰 홀더에 아이템 데이터 바인딩
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {

		switch (this.viewType) {
			case 0: {
				ClubMeasureViewHolder viewHolder = (ClubMeasureViewHolder) baseViewHolder;
				try {
					ClubItem item = (ClubItem) this.items.get(position);
					// This is the holder's stored row type. Clearing by it, rather than by the
					// item's type, touches only views that were actually found and so never calls
					// a method on a null field.
					int setAlpha = viewHolder.position;
					TextView headerTitle = viewHolder.titleText;
					TextView countText = viewHolder.subtitleText;
					TextView titleText = viewHolder.dateText;
					TextView clubText = viewHolder.statusText;
					ImageView distanceText = viewHolder.thumbnail;
					// Resetting text and image first keeps values left over from a recycled row
					// from showing when a later step leaves a view untouched.
					if (setAlpha == 0) {
						headerTitle.setText("");
						countText.setText("");
					} else {
						headerTitle.setText("");
						titleText.setText("");
						clubText.setText("");
						distanceText.setImageResource(0);
					}
					// Headers hold a year-month string: for input of the form YYYY-MM, split("-")
					// gives the year at index 0 and the month at index 1, which fill the
					// year_month format. The row count is then followed by the count_2 string.
					if (item.viewType == 0) {
						String headerDate = item.dateType;
						headerTitle.setText(String.format(this.activity.getString(R.string.year_month), new Object[]{headerDate.split("-")[0], headerDate.split("-")[1]}));
						countText.setText(item.dateRowCnt + this.activity.getString(R.string.count_2));
					} else {
						Context context = this.activity;
						// For a YYYY-MM-DD date the dashes become dots, and substring(5) drops the
						// leading "YYYY." so that only "MM.DD" is shown.
						String date = item.dt.replace("-", ".");
						headerTitle.setText(date.substring(5, date.length()));
						// The club name is lowercased before localization, then formatted together
						// with the shot count into the shot_count string.
						titleText.setText(String.format(context.getString(R.string.shot_count), new Object[]{AppUtils.localizeClubName(context, item.clubNm.toLowerCase()), item.shotCnt}));
						// The unit preference held in the user session decides whether the metre
						// distance or the yard distance is shown.
						if (UserSession.getInstance(context).isMetric()) {
							clubText.setText(item.distM + "m");
						} else {
							clubText.setText(item.distYd + "yd");
						}
						// Grades are matched case-insensitively against a, b, c, d and s; any
						// other value, including an empty string, shows the grade_e image.
						if (item.grade.toLowerCase().equals("a")) {
							distanceText.setImageResource(R.drawable.grade_a);
						} else if (item.grade.toLowerCase().equals("b")) {
							distanceText.setImageResource(R.drawable.grade_b);
						} else if (item.grade.toLowerCase().equals("c")) {
							distanceText.setImageResource(R.drawable.grade_c);
						} else if (item.grade.toLowerCase().equals("d")) {
							distanceText.setImageResource(R.drawable.grade_d);
						} else if (item.grade.toLowerCase().equals("s")) {
							distanceText.setImageResource(R.drawable.grade_s);
						} else {
							distanceText.setImageResource(R.drawable.grade_e);
						}
					}
					// This line runs only when every step above succeeds. An exception, such as a
					// date shorter than five characters or a header string without a dash, is
					// printed instead, and the row gets no click listener.
					viewHolder.container.setOnClickListener(new ItemClickListener(this, position, 0));
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
			default: {
				RoundViewHolder viewHolder = (RoundViewHolder) baseViewHolder;
				try {
					RoundItem item = (RoundItem) this.items.get(position);
					int setAlpha = viewHolder.position;
					TextView headerTitle = viewHolder.nameText;
					TextView countText = viewHolder.dateText;
					TextView titleText = viewHolder.scoreText;
					TextView clubText = viewHolder.courseText;
					TextView distanceText = viewHolder.extraText;
					if (setAlpha == 0) {
						headerTitle.setText("");
						countText.setText("");
					} else {
						headerTitle.setText("");
						titleText.setText("");
						clubText.setText("");
						distanceText.setText("");
					}
					// Round headers read their month string from webUrl and their count from
					// extra, laid out the same way as club headers.
					if (item.status == 0) {
						String headerDate = item.webUrl;
						headerTitle.setText(String.format(this.activity.getString(R.string.year_month), new Object[]{headerDate.split("-")[0], headerDate.split("-")[1]}));
						countText.setText(item.extra + this.activity.getString(R.string.count_2));
					} else {
						Context context = this.activity;
						String date = item.roundDt.replace("-", ".");
						headerTitle.setText(date.substring(5, date.length()));
						clubText.setText(item.trainerName);
						titleText.setText(item.roundName);
						// courseName codes "0" to "3" select a difficulty label, followed by the
						// hole count from memo; any other code leaves this view empty after the
						// earlier clearing.
						if (item.courseName.equals("0")) {
							distanceText.setText(context.getResources().getString(R.string.tup1_difficultystatus_0) + " / " + item.memo + context.getString(R.string.hole));
						} else if (item.courseName.equals("1")) {
							distanceText.setText(context.getResources().getString(R.string.tup1_difficultystatus_1) + " / " + item.memo + context.getString(R.string.hole));
						} else if (item.courseName.equals("2")) {
							distanceText.setText(context.getResources().getString(R.string.tup1_difficultystatus_2) + " / " + item.memo + context.getString(R.string.hole));
						} else if (item.courseName.equals("3")) {
							distanceText.setText(context.getResources().getString(R.string.tup1_difficultystatus_3) + " / " + item.memo + context.getString(R.string.hole));
						}
					}
					viewHolder.layout.setOnClickListener(new ItemClickListener(this, position, 2));
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
		}
	}


	private void bindItem(View view) {
	}

	private void bindHeader(View view) {
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		switch (this.viewType) {

		}
	}
}
