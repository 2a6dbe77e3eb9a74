/*
 * A single RecyclerView adapter serves eleven row families; the constructor that builds it fixes
 * viewType, the runtime type of context and the element class of items. onCreateViewHolder,
 * onBindViewHolder and getItemId all switch on that field rather than on RecyclerView's per-row
 * view type, so one instance only ever inflates one layout. Each bind branch reads the element at
 * its position, turns codes into Korean labels, dates, distances or bar widths, and attaches
 * listeners that receive the row's data object. A branch casts context and the element to its own
 * variant's types, so a mismatched pair fails with a ClassCastException during binding.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;
import com.evrilin.achievementmissionlogin.ShotDataActivity;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListActivity;
import com.evrilin.achievementmissionlogin.academy.BookConfirmActivity;
import com.evrilin.achievementmissionlogin.academy.ItemListActivity;
import com.evrilin.achievementmissionlogin.academy.LockerActivity;
import com.evrilin.achievementmissionlogin.academy.PayItemSelectActivity;
import com.evrilin.achievementmissionlogin.academy.PaySelectActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;
import com.evrilin.achievementmissionlogin.academy.vo.BookingDetail;
import com.evrilin.achievementmissionlogin.academy.vo.BookingListItem;
import com.evrilin.achievementmissionlogin.academy.vo.EmployeeProfile;
import com.evrilin.achievementmissionlogin.academy.vo.EndDt;
import com.evrilin.achievementmissionlogin.academy.vo.ItemListEntry;
import com.evrilin.achievementmissionlogin.academy.vo.ItemSummary;
import com.evrilin.achievementmissionlogin.academy.vo.LockerItem;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemVO;
import com.evrilin.achievementmissionlogin.academy.vo.StartDt;

import app.academy.ui.AcademyShopClickListener;
import app.academy.ui.CellViewHolder;
import app.academy.ui.FooterHolder;
import app.academy.ui.ItemHolder;
import app.academy.ui.ItemLayoutViewHolder;
import app.academy.ui.ItemViewHolder;
import app.academy.ui.LockerItemHolder;
import app.academy.ui.PopupItemHolder;
import app.academy.ui.ShopClickListener;
import app.academy.ui.ViewClickHandler;
import app.binding.book.CalendarBinding;
import app.binding.book.CellBinding;
import app.binding.book.ItemPopupBinding;
import app.binding.book.SummaryRowBinding;
import app.binding.book.WebPageBinding;
import app.lifecycle.ClickHandler;
import app.model.EventBannerVO;
import app.util.AppUtils;
import app.util.DateFormatter;
import analytics.AnalyticsUtil;

import app.core.HttpRequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.account.UserSession;
import app.binding.ItemLayoutBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * RecyclerView adapter shared by several screens; {@link #viewType} selects which rows it creates and binds.
 */
public final class AcademyItemAdapter extends RecyclerView.Adapter {

	/**
	 * Fixed per instance, from 0 to 10: 0 banner, 1 home reservation, 2 profile, 3 shot data, 4
	 * shop, 5 booking, 6 purchased item, 7 popup, 8 locker, 9 pay item, 10 useful item. Every
	 * switch sends any value outside 0 to 9 to its default branch, which is the variant 10 code.
	 */
	public final int viewType;

	/**
	 * Set from the constructor argument. Bind branches downcast it to the activity class of the
	 * current variant, so it must be the object passed to the matching constructor. Variant 1 only
	 * calls startActivity on it, so any Context works there.
	 */
	public Context context;
	/**
	 * A raw list whose element class depends on viewType, for example ItemSummary in variants 1
	 * and 7 and LockerItem in variant 8. Constructors that take a list keep the caller's reference
	 * rather than a copy. Changes the caller makes appear here, but RecyclerView only redraws
	 * after a notify call.
	 */
	public ArrayList items;

	/** Event banner list (variant 0). */
	public AcademyItemAdapter(FragmentActivity context) {
		// Java picks among the one-argument constructors by the argument's static type. A
		// FragmentActivity reference therefore lands here, and a caller who wants variant 1 with
		// such an object must cast it to Context. The list starts empty and is filled through
		// replaceItems.
		this.viewType = 0;
		this.items = new ArrayList();
		this.context = context;
	}

	/** Home reservation list (variant 1). */
	public AcademyItemAdapter(Context context) {
		// Variant 1 starts with an empty list of ItemSummary rows, loaded later with replaceItems.
		this.viewType = 1;
		this.context = context;
		this.items = new ArrayList();
	}

	/** Item popup list on the main screen (variant 7). */
	public AcademyItemAdapter(ArrayList items, MainActivity context) {
		this.viewType = 7;
		// The Kotlin runtime check fails at once with the given parameter name when the list is
		// null, instead of failing later during binding. The other list constructors below use the
		// same guard.
		Intrinsics.checkNotNullParameter(items, "itemList");
		this.items = items;
		this.context = context;
	}

	/** Academy shop list (variant 4). */
	public AcademyItemAdapter(ArrayList items, AcademyShopListActivity context) {
		this.viewType = 4;
		Intrinsics.checkNotNullParameter(items, "adapterAcademyShopList");
		this.items = items;
		this.context = context;
	}

	/** Booking list (variant 5). */
	public AcademyItemAdapter(ArrayList items, BookConfirmActivity context) {
		this.viewType = 5;
		Intrinsics.checkNotNullParameter(items, "adapterBookingList");
		this.items = items;
		this.context = context;
	}

	/** Pro profile list (variant 2); leaves {@link #context} and {@link #items} unset. */
	public AcademyItemAdapter() {
		this.viewType = 2;
	}

	/** Shot data list (variant 3). */
	public AcademyItemAdapter(ShotDataActivity context) {
		this.viewType = 3;
		// Starts empty. The bind branch for this variant expects ShotItem elements, and the
		// activity reads the metre-or-yard setting through this context.
		this.items = new ArrayList();
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/** Purchased item list (variant 6). */
	public AcademyItemAdapter(ArrayList items, ItemListActivity context) {
		this.viewType = 6;
		Intrinsics.checkNotNullParameter(items, "adapterItemList");
		this.items = items;
		this.context = context;
	}

	/** Selectable pay items (variant 9). */
	public AcademyItemAdapter(ArrayList items, PayItemSelectActivity context) {
		this.viewType = 9;
		Intrinsics.checkNotNullParameter(items, "adapterItemList");
		this.items = items;
		this.context = context;
	}

	/** Locker list (variant 8). */
	public AcademyItemAdapter(ArrayList items, LockerActivity context) {
		this.viewType = 8;
		Intrinsics.checkNotNullParameter(items, "adapterItemList");
		this.items = items;
		this.context = context;
	}

	/** Useful items offered for payment (variant 10). */
	public AcademyItemAdapter(ArrayList items, PaySelectActivity context) {
		this.viewType = 10;
		Intrinsics.checkNotNullParameter(items, "adapterItemUsefulList");
		this.items = items;
		this.context = context;
	}

	/**
	 * Binds one popup row for variant 7. The product label comes from the item and pass types, the
	 * end date is shown in long Korean form, and the shop name is filled in. A tap hands the
	 * ItemSummary to ViewClickHandler with mode 9. It is declared with ParseException because the
	 * end date string is parsed. onBindViewHolder calls it inside its try block, so a bad date
	 * reaches the caller unchecked through sneakyThrow.
	 */
	private final void bindHomeReservation(RecyclerView.ViewHolder viewHolder, int i) throws ParseException {
		PopupItemHolder popupHolder = (PopupItemHolder) viewHolder;
		ArrayList itemList = this.items;
		Object item = itemList.get(i);
		Intrinsics.checkNotNullExpressionValue(item, "get(...)");
		ItemSummary itemInfo = (ItemSummary) item;
		itemList.size();
		// The context is cast to MainActivity because only the variant 7 constructor stores one.
		// The click handler needs it as its activity.
		MainActivity activity = (MainActivity) this.context;
		Intrinsics.checkNotNullParameter(activity, "context");
		ItemPopupBinding popupBinding = popupHolder.binding;
		// Item type "1" marks a pass, whose label depends on the pass type. Any other item type is
		// shown as the lesson label "레슨권". A pass type outside "1" to "3" gives an empty label,
		// which still overwrites the text left by a recycled row.
		if (Intrinsics.areEqual(itemInfo.getItemType(), "1")) {
			String typeName;
			switch (itemInfo.getPassType()) {
				case "1":
					typeName = "정기 이용권";
					break;
				case "2":
					typeName = "시간제 이용권";
					break;
				case "3":
					typeName = "일일 이용권";
					break;
				default:
					typeName = "";
					break;
			}
			popupBinding.productName.setText(typeName);
		} else {
			popupBinding.productName.setText("레슨권");
		}
		popupBinding.popupItemName.setText(itemInfo.getItemName());
		// The end date must be in yyyy-MM-dd form. Anything else makes parse throw ParseException,
		// and the row is never finished.
		String endDateStr = itemInfo.getEndDate().getDate();
		Intrinsics.checkNotNullParameter(endDateStr, "date");
		Calendar endDate = Calendar.getInstance();
		SimpleDateFormat dateForm = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
		endDate.setTime(dateForm.parse(endDateStr));
		// The date is parsed and then formatted with the unpadded pattern, so a stored month 05
		// and day 07 print as "5월 7일" with the year in front. The Calendar set on the line above
		// is not used to build the text.
		String endDateText = String.valueOf(new SimpleDateFormat("yyyy년 M월 d일", Locale.KOREA).format(dateForm.parse(endDateStr)));
		popupBinding.itemPopupDate.setText(endDateText);
		popupBinding.popupShopName.setText(itemInfo.getShopName());
		// The listener holds the activity, the mode number 9 and this row's ItemSummary. The same
		// handler class is reused in other variants with different mode numbers.
		popupBinding.root.setOnClickListener(new ViewClickHandler(activity, 9, itemInfo));
	}

	@Override
	public final int getItemCount() {
		// Every branch returns items.size(), so the row count is always the list length, whatever
		// the variant.
		switch (this.viewType) {
			case 0: return this.items.size();
			case 1: return this.items.size();
			case 2: return this.items.size();
			case 3: return this.items.size();
			case 4: return this.items.size();
			case 5: return this.items.size();
			case 6: return this.items.size();
			case 7: return this.items.size();
			case 8: return this.items.size();
			case 9: return this.items.size();
			case 10: return this.items.size();
			default: return this.items.size();
		}
	}

	@Override
	public long getItemId(int i) {
		// Profile (2) and shot (3) rows use their position as their id. Other variants return the
		// base adapter's default, RecyclerView.NO_ID. A position id follows the slot, not the
		// data, so an inserted row shifts the id of every row after it.
		switch (this.viewType) {
			case 0: return super.getItemId(i);
			case 2: return i;
			case 3: return i;
			default: return super.getItemId(i);
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// The catch-all below lets ParseException from date parsing escape this method, which
		// cannot declare checked exceptions because it overrides the library signature.
		try {
			switch (this.viewType) {
				case 0: {
					BannerViewHolder bannerHolder = (BannerViewHolder) viewHolder;
					int bannerIndex = bannerHolder.getBindingAdapterPosition() % this.items.size();
					AcademyItemAdapter bannerAdapter = bannerHolder.owner;
					// The image URL comes from the EventBannerVO at position i. The RESOURCE disk
					// cache keeps the decoded and transformed image, and CenterCrop fills the
					// banner view without distortion. Glide is tied to the owner adapter's
					// context, which must be a FragmentActivity, as only the variant 0 constructor
					// guarantees.
					RequestBuilder builder = ((RequestBuilder) Glide.with((Context) (FragmentActivity) bannerAdapter.context)
						.load(((EventBannerVO) bannerAdapter.items.get(i)).getBannerimg()).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
						.apply(RequestOptions.bitmapTransform(new CenterCrop()));
					builder.into(bannerHolder.bannerImage);
					// The listener gets the holder, this position and mode 1, so it can tell which
					// banner was tapped.
					bannerHolder.bannerImage.setOnClickListener(new app.ui.ItemClickListener(bannerHolder, i, 1));
					break;
				}
				case 1: {
					ResponseHolder responseHolder = (ResponseHolder) viewHolder;
					ArrayList temList = this.items;
					Object item = temList.get(i);
					Intrinsics.checkNotNullExpressionValue(item, "get(...)");
					ItemSummary iteminfo = (ItemSummary) item;
					// The binding's fields have positional names. Which layout view each one is
					// follows from the argument order of the CalendarBinding constructor call in
					// onCreateViewHolder.
					CalendarBinding responseHolderBinding = responseHolder.data;
					((TextView) responseHolderBinding.seventhView).setText(iteminfo.getShopName());
					// The end date is reformatted by DateFormatter.formatDate and given the "까지"
					// suffix, so the row reads as valid until that day.
					String startDate = DateFormatter.formatDate(iteminfo.getEndDate().getDate()).concat("까지");
					((TextView) responseHolderBinding.fifthView).setText(startDate);
					String useTypeStr;
					// The checks run in order: the three package pass types first, then any other
					// package (the package lesson label), then the three plain pass types, then
					// the plain lesson label. For example, package flag "1" with item type "1" and
					// pass type "4" matches none of the first three and becomes "패키지-레슨권".
					if (Intrinsics.areEqual(iteminfo.getPackageFlag(), "1") && Intrinsics.areEqual(iteminfo.getItemType(), "1") && Intrinsics.areEqual(iteminfo.getPassType(), "1")) {
						useTypeStr = "패키지-정기 이용권";
					} else if (Intrinsics.areEqual(iteminfo.getPackageFlag(), "1") && Intrinsics.areEqual(iteminfo.getItemType(), "1") && Intrinsics.areEqual(iteminfo.getPassType(), "2")) {
						useTypeStr = "패키지-시간제 이용권";
					} else if (Intrinsics.areEqual(iteminfo.getPackageFlag(), "1") && Intrinsics.areEqual(iteminfo.getItemType(), "1") && Intrinsics.areEqual(iteminfo.getPassType(), "3")) {
						useTypeStr = "패키지-일일 이용권";
					} else if (Intrinsics.areEqual(iteminfo.getPackageFlag(), "1")) {
						useTypeStr = "패키지-레슨권";
					} else if (Intrinsics.areEqual(iteminfo.getItemType(), "1") && Intrinsics.areEqual(iteminfo.getPassType(), "1")) {
						useTypeStr = "정기 이용권";
					} else if (Intrinsics.areEqual(iteminfo.getItemType(), "1") && Intrinsics.areEqual(iteminfo.getPassType(), "2")) {
						useTypeStr = "시간제 이용권";
					} else if (Intrinsics.areEqual(iteminfo.getItemType(), "1") && Intrinsics.areEqual(iteminfo.getPassType(), "3")) {
						useTypeStr = "일일 이용권";
					} else {
						useTypeStr = "레슨권";
					}
					((TextView) responseHolderBinding.thirdView).setText(useTypeStr);
					// The confirm button's tag holds "<shopId>/<shopName>" for whatever reads it
					// later. The listener set at the end of this branch gets the full ItemSummary
					// as well.
					String useDateStr = AnalyticsUtil.concat(iteminfo.getShopId(), "/", iteminfo.getShopName());
					View confirmButton = (Button) responseHolderBinding.firstView;
					confirmButton.setTag(useDateStr);
					Calendar today = Calendar.getInstance();
					// Both sides are yyyy-MM-dd strings. Fields are zero-padded and ordered from
					// most to least significant, so comparing the strings orders them like the
					// dates. A negative result means the start date is still in the future.
					int diff = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()).compareTo(iteminfo.getStartDate().getDate());
					// For a future start, the row shows the start date with "부터 사용 가능" in dark
					// text. Otherwise it shows "D-" plus the remaining days in blue; a remaining
					// value of 5 prints "D-5".
					if (diff < 0) {
						responseHolderBinding.dateText.setTextColor(Color.parseColor("#1e1e1e"));
						responseHolderBinding.dateText.setText(DateFormatter.formatDate(iteminfo.getStartDate().getDate()).concat("부터 사용 가능"));
					} else {
						responseHolderBinding.dateText.setTextColor(Color.parseColor("#2793ff"));
						responseHolderBinding.dateText.setText("D-" + iteminfo.getRemainingDays());
					}
					// The item sequence is stored on the row container before its click listener
					// is chosen below. Both listener branches attach to this same view.
					responseHolderBinding.relativeLayout.setTag(iteminfo.getItemSeq());
					// Shows a one-based counter against the list size. The first of three items
					// reads "1" beside "3".
					String currentItem = String.valueOf(i + 1);
					((TextView) responseHolderBinding.secondView).setText(currentItem);
					String itemCount = String.valueOf(temList.size());
					responseHolderBinding.fourthText.setText(itemCount);
					// When the item has bookings, only the first one is shown and the empty-state
					// text is hidden. Both branches set all three visibilities, so a recycled row
					// never keeps the other state's views.
					if (!iteminfo.getBookings().isEmpty()) {
						responseHolderBinding.firstText.setVisibility(8);
						((TextView) responseHolderBinding.fourthView).setVisibility(0);
						((TextView) responseHolderBinding.sixthView).setVisibility(0);
						StartDt startDt = ((BookingListItem) iteminfo.getBookings().get(0)).getStartDt();
						EndDt endDt = ((BookingListItem) iteminfo.getBookings().get(0)).getEndDt();
						String reservationDateStr = startDt.getYmd();
						Intrinsics.checkNotNullParameter(reservationDateStr, "date");
						Calendar reservationDate = Calendar.getInstance();
						SimpleDateFormat simpleDateForm7 = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
						reservationDate.setTime(simpleDateForm7.parse(reservationDateStr));
						StringBuilder startDateBuilder = new StringBuilder();
						// Parsed and reformatted as MM.dd. The weekday name comes from
						// DateFormatter.dayOfWeekName, given Calendar.DAY_OF_WEEK (field 7) of the
						// same date. An unparsable booking date throws ParseException out of the
						// bind.
						String date = new SimpleDateFormat("MM.dd", Locale.KOREA).format(simpleDateForm7.parse(reservationDateStr));
						// The start and end times are joined from the hour and minute strings
						// exactly as stored, as "MM.dd (weekday) H:M - H:M". Zero-padding of the
						// times therefore depends on the data, not on this code.
						startDateBuilder.append(date).append(" (").append(DateFormatter.dayOfWeekName(reservationDate.get(7))).append(")").append(" ").append(startDt.getHours()).append(":").append(startDt.getMinutes()).append(" - ").append(endDt.getHours()).append(":").append(endDt.getMinutes());
						String dateInfo = startDateBuilder.toString();
						// For a pass, the machine name is shown alone. For a lesson, the same
						// field is given the " 프로" suffix.
						String currentInnerItem = Intrinsics.areEqual(iteminfo.getItemType(), "1") ? ((BookingListItem) iteminfo.getBookings().get(0)).getMachineNm() : AnalyticsUtil.concat(((BookingListItem) iteminfo.getBookings().get(0)).getMachineNm(), " 프로");
						((TextView) responseHolderBinding.sixthView).setText(currentInnerItem);
						((TextView) responseHolderBinding.fourthView).setText(dateInfo);
						responseHolderBinding.relativeLayout.setOnClickListener(new ReservationClickListener(iteminfo, this));
					} else {
						responseHolderBinding.relativeLayout.setOnClickListener(new ReservationClickListener(this, iteminfo));
						// The hint differs by item type: pass rows ask the user to book a bay, and
						// lesson rows ask them to book a lesson.
						responseHolderBinding.firstText.setText(Intrinsics.areEqual(iteminfo.getItemType(), "1") ? "타석을 예약하면 정보가 노출됩니다." : "레슨을 예약하면 예약 정보가 노출됩니다.");
						responseHolderBinding.firstText.setVisibility(0);
						((TextView) responseHolderBinding.fourthView).setVisibility(8);
						((TextView) responseHolderBinding.sixthView).setVisibility(8);
					}
					// Opens the academy shop list from the adapter's context. Any Context can
					// start it, which is why variant 1 accepts a plain Context.
					responseHolderBinding.secondText.setOnClickListener(view -> this.context.startActivity(new android.content.Intent(this.context, AcademyShopListActivity.class)));
					// AcademyClickListener gets the adapter, position, item and mode 0. Mode 2 of
					// the same class is used for shop favourites in variant 4.
					confirmButton.setOnClickListener(new AcademyClickListener(this, i, iteminfo, 0));
					break;
				}
				case 2: {
					TitleViewHolder titleHolder = (TitleViewHolder) viewHolder;
					// Each profile line becomes a bullet "・" followed by two line breaks. Lines
					// "A" and "B" give "・A\n\n・B\n\n". An empty list shows the placeholder bullet
					// instead.
					String target = "";
					// Any failure while binding this row is printed and swallowed. The row then
					// keeps whatever the recycled views already showed.
					try {
						EmployeeProfile employeeInfo = (EmployeeProfile) this.items.get(i);
						if (employeeInfo.getProfileInfo().size() > 0) {
							int temI = 0;
							while (temI < employeeInfo.getProfileInfo().size()) {
								target = target + "・" + (String) employeeInfo.getProfileInfo().get(temI) + "\n\n";
								temI++;
							}
							titleHolder.subtitleText.setText(target);
						} else {
							titleHolder.subtitleText.setText("・등록된 소개 글이 없습니다.\n\n");
						}
						TextView proName = titleHolder.titleText;
						ImageView proImg = titleHolder.icon;
						try {
							proName.setText(employeeInfo.getEmployeeNm());
							RequestOptions requestOptions = new RequestOptions();
							// Both crops are set on one RequestOptions object, and the profile
							// photo is loaded into the round icon with RESOURCE disk caching. The
							// Glide call casts context to ShopDetailActivity, so this variant must
							// be given that activity's context before it binds.
							requestOptions.centerCrop(); requestOptions.circleCrop();
							((RequestBuilder) Glide.with((Context) (ShopDetailActivity) this.context).load(employeeInfo.getProfileUrl())
								.diskCacheStrategy(DiskCacheStrategy.RESOURCE)).apply(requestOptions).into(proImg);
							// Tapping the photo passes this adapter, mode 3 and the
							// EmployeeProfile to ClickHandler.
							proImg.setOnClickListener(new ClickHandler(this, 3, employeeInfo));
						} catch (Exception e) {
							e.printStackTrace();
						}
					} catch (Exception e3) {
						e3.printStackTrace();
					}
					break;
				}
				case 3: {
					ShotDataHolder shotHolder = (ShotDataHolder) viewHolder;
					ShotDataActivity mActivity = (ShotDataActivity) this.context;
					try {
						ShotItem item = (ShotItem) this.items.get(i);
						shotHolder.getAdapterPosition();
						// Metre users see the metre columns and others the yard ones. Columns 0, 1
						// and 6 to 9 are the same in both branches.
						boolean proMemberLogin = UserSession.getInstance(mActivity).isMetric();
						try {
							if (proMemberLogin) {
								shotHolder.vertical0.setText(item.shotSeq);
								// The ball-flight code is turned into display text through
								// AppUtils.localizeShotFlight, using the activity's resources.
								shotHolder.vertical1.setText(AppUtils.localizeShotFlight(mActivity, item.ballFlight));
								shotHolder.vertical2.setText(item.distM);
								shotHolder.vertical3.setText(item.carryDistM);
								shotHolder.vertical4.setText(item.ballSpeedMs);
								shotHolder.vertical5.setVisibility(0);
								shotHolder.vertical6.setVisibility(0);
								shotHolder.vertical7.setVisibility(0);
								shotHolder.vertical8.setVisibility(0);
								shotHolder.vertical9.setVisibility(0);
								shotHolder.vertical5.setText(item.topHighestM);
								shotHolder.vertical6.setText(item.verticalAngle);
								shotHolder.vertical7.setText(item.horizontalAngle);
								shotHolder.vertical8.setText(item.verticalSpin);
								shotHolder.vertical9.setText(item.horizontalSpin);
							} else {
								shotHolder.vertical0.setText(item.shotSeq);
								shotHolder.vertical1.setText(AppUtils.localizeShotFlight(mActivity, item.ballFlight));
								shotHolder.vertical2.setText(item.distYd);
								shotHolder.vertical3.setText(item.carryDistYd);
								shotHolder.vertical4.setText(item.ballSpeedMph);
								shotHolder.vertical5.setVisibility(0);
								shotHolder.vertical6.setVisibility(0);
								shotHolder.vertical7.setVisibility(0);
								shotHolder.vertical8.setVisibility(0);
								shotHolder.vertical9.setVisibility(0);
								shotHolder.vertical5.setText(item.topHighestF);
								shotHolder.vertical6.setText(item.verticalAngle);
								shotHolder.vertical7.setText(item.horizontalAngle);
								shotHolder.vertical8.setText(item.verticalSpin);
								shotHolder.vertical9.setText(item.horizontalSpin);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} catch (Exception e2) {
						e2.printStackTrace();
					}
					break;
				}
				case 4: {
					ItemLayoutViewHolder itemLayoutHolder = (ItemLayoutViewHolder) viewHolder;
					new ArrayList();
					Object item = this.items.get(i);
					Intrinsics.checkNotNullExpressionValue(item, "get(...)");
					// This element gives the name, address, position, sale state and favourite
					// mark. The counts and opening hours further down are read from the activity's
					// shopList at the same index.
					AcademyShopListVO shopInfo = (AcademyShopListVO) item;
					AcademyShopListActivity activity = (AcademyShopListActivity) this.context;
					Intrinsics.checkNotNullParameter(activity, "context");
					ItemLayoutBinding itemLayoutBinding = itemLayoutHolder.binding;
					((TextView) itemLayoutBinding.shopNameText).setText(shopInfo.getShopNm());
					String storeNumber = AnalyticsUtil.concat(shopInfo.getAddr1(), " ", shopInfo.getAddr2());
					((TextView) itemLayoutBinding.addressText).setText(storeNumber);
					// XPos is used as latitude and YPos as longitude. Double.valueOf throws
					// NumberFormatException on a non-numeric string, and that ends the bind.
					Location location = new Location("");
					location.setLatitude(Double.valueOf(shopInfo.getXPos()));
					location.setLongitude(Double.valueOf(shopInfo.getYPos()));
					// Fallback point used when the activity has no current location.
					Location targetLocation = new Location("");
					targetLocation.setLatitude(37.539944054766);
					targetLocation.setLongitude(127.00442755646);
					Location currentLocation = activity.location;
					// Location.distanceTo returns metres, measured from the activity's current
					// location or, when it is null, from the fixed point above.
					double distance = currentLocation == null ? targetLocation.distanceTo(location) : currentLocation.distanceTo(location);
					((View) itemLayoutBinding.distanceView).setVisibility(View.VISIBLE);
					// Below 1000 m the distance is shown as whole metres; 850.4 becomes "850m".
					// From 1000 up it is shown in km with one decimal; 1234.0 becomes "1.2km".
					String result = String.format(Locale.getDefault(), "%.0fm", distance);
					if (distance >= (double) 1000) {
						result = String.format(Locale.getDefault(), "%.1fkm", (distance) / (double) 1000);
					}
					((TextView) itemLayoutBinding.distanceText).setText(result);
					TextView shopState = (TextView) itemLayoutBinding.stateText;
					View rootView = itemLayoutHolder.itemView;
					// "willopen" and "closetime" get grey labels on the closed background, and any
					// other value, including an unknown one, is treated as open. A null sale state
					// throws NullPointerException here.
					if (shopInfo.getSaleState().equals("willopen")) {
						shopState.setText("오픈예정");
						shopState.setTextColor(Color.parseColor("#777777"));
						shopState.setBackgroundResource(R.drawable.shop_state_close_text);
						// Rows that are not open yet get a ShopClickListener without a position
						// and no tag, so a tap cannot identify the shop.
						rootView.setOnClickListener(new ShopClickListener(activity, 2));
					} else if (shopInfo.getSaleState().equals("closetime")) {
						shopState.setText("영업준비중");
						shopState.setTextColor(Color.parseColor("#777777"));
						shopState.setBackgroundResource(R.drawable.shop_state_close_text);
						// The position tag plus AcademyShopClickListener with flag 0 (preparing)
						// or 1 (open) lets the activity find the tapped shop.
						rootView.setTag(Integer.valueOf(i));
						rootView.setOnClickListener(new AcademyShopClickListener(activity, i, 0));
					} else {
						shopState.setText("영업중");
						shopState.setTextColor(Color.parseColor("#2793ff"));
						shopState.setBackgroundResource(R.drawable.shop_state_text);
						rootView.setTag(Integer.valueOf(i));
						rootView.setOnClickListener(new AcademyShopClickListener(activity, i, 1));
					}
					// shopList must match items index for index. A shorter shopList throws
					// IndexOutOfBoundsException, and a different order shows another shop's counts
					// and hours.
					ArrayList shopList = activity.shopList;
					TextView faCountText = (TextView) itemLayoutBinding.faCountText;
					// A count of exactly "0" hides the label; "3" shows "FA타석 3개". Because the
					// comparison is between strings, "00" would still be shown.
					if (!Intrinsics.areEqual(((AcademyShopListVO) shopList.get(i)).getTrFaCnt(), "0")) {
						faCountText.setText("FA타석 " + ((AcademyShopListVO) shopList.get(i)).getTrFaCnt() + "개");
						faCountText.setVisibility(0);
					} else {
						faCountText.setVisibility(8);
					}
					TextView tCountText = (TextView) itemLayoutBinding.tupCountText;
					if (!Intrinsics.areEqual(((AcademyShopListVO) shopList.get(i)).getTupCnt(), "0")) {
						tCountText.setText("T1/T2타석 " + ((AcademyShopListVO) shopList.get(i)).getTupCnt() + "개");
						tCountText.setVisibility(0);
					} else {
						tCountText.setVisibility(8);
					}
					View hoursLayout = (LinearLayout) itemLayoutBinding.hoursLayout;
					// Both hour lines depend on the weekday open time alone. A shop with only
					// weekend hours hides the whole block, and an empty weekend pair still prints
					// " - ".
					if (((AcademyShopListVO) shopList.get(i)).getWeekdayOpenTime() != null && ((AcademyShopListVO) shopList.get(i)).getWeekdayOpenTime().length() > 0) {
						hoursLayout.setVisibility(0);
						String weekdayOpenTime = AnalyticsUtil.concat(((AcademyShopListVO) shopList.get(i)).getWeekdayOpenTime(), " - ", ((AcademyShopListVO) shopList.get(i)).getWeekdayCloseTime());
						((TextView) itemLayoutBinding.weekdayHoursText).setText(weekdayOpenTime);
						String weekendOpenTime = AnalyticsUtil.concat(((AcademyShopListVO) shopList.get(i)).getWeekendOpenTime(), " - ", ((AcademyShopListVO) shopList.get(i)).getWeekendCloseTime());
						((TextView) itemLayoutBinding.weekendHoursText).setText(weekendOpenTime);
					} else {
						hoursLayout.setVisibility(8);
					}
					ImageButton favoriteButton = (ImageButton) itemLayoutBinding.favoriteButton;
					// Mark tag 1 shows the filled favourite icon and any other value the empty
					// one. The tap handler receives the activity, position and shop with mode 2.
					if (shopInfo.getMarkTag() == 1) {
						favoriteButton.setImageResource(R.drawable.icon_fav_small_black_on);
					} else {
						favoriteButton.setImageResource(R.drawable.icon_fav_small_black_off);
					}
					favoriteButton.setOnClickListener(new AcademyClickListener(activity, i, shopInfo, 2));
					break;
				}
				case 5: {
					ItemHolder itemHolder = (ItemHolder) viewHolder;
					Object item = this.items.get(i);
					Intrinsics.checkNotNullExpressionValue(item, "get(...)");
					BookingDetail book = (BookingDetail) item;
					BookConfirmActivity activity = (BookConfirmActivity) this.context;
					Intrinsics.checkNotNullParameter(activity, "context");
					SummaryRowBinding bookItemBinding = itemHolder.binding;
					bookItemBinding.valueText.setText(book.getShopName());
					// The four parts are joined as given, so hour "09", minute "00", end hour "10"
					// and end minute "30" give "09:00 - 10:30".
					String startTimeStr = book.getStartDt().getHours();
					String startMinuteStr = book.getStartDt().getMinutes();
					String endTimeStr = book.getEndDt().getHours();
					String endMinuteStr = book.getEndDt().getMinutes();
					StringBuilder startTime = new StringBuilder();
					String time = startTimeStr + ":" + startMinuteStr + " - " + endTimeStr;
					startTime.append(time).append(":").append(endMinuteStr);
					bookItemBinding.dateText.setText(startTime.toString());
					String bookState = "";
					// Only "cancel" and "done" have labels. Any other state leaves the title
					// empty, which also clears a label left by a recycled row.
					if (Intrinsics.areEqual(book.getState(), "cancel")) {
						bookState = "예약 취소";
					} else if (Intrinsics.areEqual(book.getState(), "done")) {
						bookState = "이용 완료";
					}
					String bookStateStr = bookState;
					bookItemBinding.titleText.setText(bookStateStr);
					// Flag "1" marks a bay booking, labelled with the machine name plus " 타석".
					// Anything else is a lesson, labelled with the employee name plus " 프로".
					String reservationStr = Intrinsics.areEqual(book.getFlag(), "1") ? "타석예약" : "레슨예약";
					bookItemBinding.countText.setText(reservationStr);
					String bookTypeStr = Intrinsics.areEqual(book.getFlag(), "1") ? AnalyticsUtil.concat(book.getMachineNm(), " 타석") : AnalyticsUtil.concat(book.getEmployeeNm(), " 프로");
					bookItemBinding.subtitleText.setText(bookTypeStr);
					String bookId = book.getBookingId();
					// The row is tagged with the booking id. A tap gives the BookingDetail to
					// ViewClickHandler with mode 3 and the activity.
					itemHolder.itemView.setTag(bookId);
					itemHolder.itemView.setOnClickListener(new ViewClickHandler(book, 3, activity));
					break;
				}
				case 6: {
					ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
					Object item = this.items.get(i);
					Intrinsics.checkNotNullExpressionValue(item, "get(...)");
					ItemListEntry itemInfo = (ItemListEntry) item;
					ItemListActivity activity = (ItemListActivity) this.context;
					Intrinsics.checkNotNullParameter(activity, "context");
					app.binding.book.WebPageBinding webPageBinding = itemViewHolder.binding;
					webPageBinding.thirdText.setText(itemInfo.getShopName());
					// The bar's full width is the screen width less four 18dp gaps. On a 1080 px
					// screen at density 3, 1080 - 4 × 54 = 864 px.
					int totalWidth = activity.getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPx(activity, 18) * 4;
					int nowWidth = totalWidth;
					TextView webContainer = (TextView) webPageBinding.firstView;
					TextView progressView = (TextView) webPageBinding.secondView;
					TextView searchButton = (TextView) webPageBinding.seventhView;
					View shareButton = (LinearLayout) webPageBinding.shareButton;
					View closeButton = (LinearLayout) webPageBinding.fifthView;
					View refreshButton = (LinearLayout) webPageBinding.eighthView;
					// Item type "1" is a pass split by pass type "1" to "3". Every other item type
					// is a lesson. A pass type outside 1 to 3 sets none of these texts and keeps
					// the recycled row's values.
					if (Intrinsics.areEqual(itemInfo.getItemType(), "1")) {
						if (Intrinsics.areEqual(itemInfo.getPassType(), "1")) {
							String itemType = Intrinsics.areEqual(itemInfo.getPackageFlag(), "1") ? "패키지-정기 이용권" : "정기 이용권";
							webPageBinding.footerText.setText(itemType);
							webContainer.setText(itemInfo.getRemainingDays());
							webPageBinding.subtitleText.setText("일 남음");
							progressView.setText(itemInfo.getUsedMinutes() + "분");
							webPageBinding.noticeText.setText(itemInfo.getTotalMinutes() + "분");
							searchButton.setText("오늘 연습한 시간");
							webPageBinding.linkText.setText("하루 이용가능 시간");
							// The filled width is used divided by total, scaled to the full width.
							// With 30 of 120 minutes on an 864 px bar it is 30 × (864 / 120) = 216
							// px. The equality test compares strings, and when they match the bar
							// keeps its full width. A total of "0" with a different used value
							// divides by zero, and the int cast of that double result gives
							// Integer.MAX_VALUE.
							if (!Intrinsics.areEqual(itemInfo.getTotalMinutes(), itemInfo.getUsedMinutes())) {
								nowWidth = (int) (Double.parseDouble(itemInfo.getUsedMinutes()) * (((double) totalWidth) / Double.parseDouble(itemInfo.getTotalMinutes())));
							}
							DateFormatter.setViewWidth(webPageBinding.menuButton, nowWidth);
							shareButton.setVisibility(View.GONE);
							closeButton.setVisibility(View.VISIBLE);
							refreshButton.setVisibility(View.VISIBLE);
							webPageBinding.menuButton.setVisibility(View.VISIBLE);
							webPageBinding.thirdView.setVisibility(View.VISIBLE);
						} else if (Intrinsics.areEqual(itemInfo.getPassType(), "2")) {
							String itemType2 = Intrinsics.areEqual(itemInfo.getPackageFlag(), "1") ? "패키지-시간제 이용권" : "시간제 이용권";
							webPageBinding.footerText.setText(itemType2);
							webContainer.setText(itemInfo.getRemainingMinutes());
							webPageBinding.subtitleText.setText("분 남음");
							progressView.setText(itemInfo.getUsedMinutes() + "분");
							webPageBinding.noticeText.setText(itemInfo.getTotalMinutes() + "분");
							searchButton.setText("현재까지 연습한 시간");
							webPageBinding.linkText.setText("총 이용가능 시간");
							if (!Intrinsics.areEqual(itemInfo.getTotalMinutes(), itemInfo.getUsedMinutes())) {
								nowWidth = (int) (Double.parseDouble(itemInfo.getUsedMinutes()) * (((double) totalWidth) / Double.parseDouble(itemInfo.getTotalMinutes())));
							}
							DateFormatter.setViewWidth(webPageBinding.menuButton, nowWidth);
							shareButton.setVisibility(View.GONE);
							closeButton.setVisibility(View.VISIBLE);
							refreshButton.setVisibility(View.VISIBLE);
							webPageBinding.menuButton.setVisibility(View.VISIBLE);
							webPageBinding.thirdView.setVisibility(View.VISIBLE);
						} else if (Intrinsics.areEqual(itemInfo.getPassType(), "3")) {
							String itemType3 = Intrinsics.areEqual(itemInfo.getPackageFlag(), "1") ? "패키지-일일 이용권" : "일일 이용권";
							webPageBinding.footerText.setText(itemType3);
							webContainer.setText(itemInfo.getRemainingCount());
							webPageBinding.subtitleText.setText("회 남음");
							webPageBinding.titleText.setText(itemInfo.getTotalMinutes() + "분");
							// A daily pass shows only its remaining count and total minutes. It
							// shows shareButton and hides the two detail rows and both bar views
							// that the other pass types show.
							shareButton.setVisibility(View.VISIBLE);
							closeButton.setVisibility(View.GONE);
							refreshButton.setVisibility(View.GONE);
							webPageBinding.menuButton.setVisibility(View.GONE);
							webPageBinding.thirdView.setVisibility(View.GONE);
						}
					} else {
						String itemType4 = Intrinsics.areEqual(itemInfo.getPackageFlag(), "1") ? "패키지-레슨권" : "레슨권";
						webPageBinding.footerText.setText(itemType4);
						webContainer.setText(itemInfo.getRemainingCount());
						webPageBinding.subtitleText.setText("회 남음");
						webPageBinding.titleText.setText(itemInfo.getTotalMinutes() + "분");
						shareButton.setVisibility(View.GONE);
						closeButton.setVisibility(View.VISIBLE);
						refreshButton.setVisibility(View.VISIBLE);
						searchButton.setText("진행한 레슨 횟수");
						webPageBinding.linkText.setText("총 레슨 횟수");
						// Lesson progress is total minus remaining. With total "10" and remaining
						// "4" it shows "6회" of "10회".
						progressView.setText((Integer.parseInt(itemInfo.getTotalCount()) - Integer.parseInt(itemInfo.getRemainingCount())) + "회");
						webPageBinding.noticeText.setText(itemInfo.getTotalCount() + "회");
						// This test holds exactly when the remaining count is not zero. When it is
						// zero the bar stays full. With the numbers above on an 864 px bar, the
						// width is 6 × 86.4 = 518.4, cut to 518.
						if (Integer.parseInt(itemInfo.getTotalCount()) != Integer.parseInt(itemInfo.getTotalCount()) - Integer.parseInt(itemInfo.getRemainingCount())) {
							nowWidth = (int) ((Double.parseDouble(itemInfo.getTotalCount()) - Double.parseDouble(itemInfo.getRemainingCount())) * (((double) totalWidth) / Double.parseDouble(itemInfo.getTotalCount())));
						}
						DateFormatter.setViewWidth(webPageBinding.menuButton, nowWidth);
					}
					// A positive status means active, zero means used up, and a negative value
					// gets the cancelled-payment label. These texts overwrite the remaining-amount
					// text set above.
					if (Integer.parseInt(itemInfo.getStatus()) > 0) {
						if (Intrinsics.areEqual(itemInfo.getPause().getPauseYn(), "Y")) {
							Calendar today = Calendar.getInstance();
							// Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
							// Clearing them puts today at midnight, so the day difference is not
							// cut short by the time of day.
							today.set(11, 0);
							today.set(12, 0);
							today.set(13, 0);
							today.set(14, 0);
							long nowMillis = today.getTime().getTime();
							SimpleDateFormat nowDateform = new SimpleDateFormat("yyyy-MM-dd");
							// The pause date, parsed as local midnight, minus today's midnight,
							// divided by 86,400,000 ms per day. A pause three days ahead gives 3
							// and shows "3" with "일 후 일시정지". Integer division drops any part-day
							// remainder.
							int elapsedDays = (int) ((nowDateform.parse(itemInfo.getPause().getDate()).getTime() - nowMillis) / 86400000);
							// Zero or a negative value means the pause has already begun, so the
							// count is cleared and the red paused label is shown.
							if (elapsedDays <= 0) {
								webContainer.setText("");
								webPageBinding.subtitleText.setText("일시정지");
								webPageBinding.subtitleText.setTextColor(Color.parseColor("#E73723"));
							} else {
								webContainer.setText(String.valueOf(elapsedDays));
								webPageBinding.subtitleText.setText("일 후 일시정지");
								webPageBinding.subtitleText.setTextColor(Color.parseColor("#1e1e1e"));
							}
						} else {
							webPageBinding.subtitleText.setTextColor(Color.parseColor("#1e1e1e"));
						}
					} else if (Integer.parseInt(itemInfo.getStatus()) == 0) {
						webContainer.setText("");
						webPageBinding.subtitleText.setText("이용완료");
						webPageBinding.subtitleText.setTextColor(Color.parseColor("#B5BCC1"));
						// Except for the daily pass, whose fields are laid out differently, a
						// finished item shows dashes and an empty bar.
						if (!Intrinsics.areEqual(itemInfo.getItemType(), "1") || !Intrinsics.areEqual(itemInfo.getPassType(), "3")) {
							progressView.setText("-");
							webPageBinding.noticeText.setText("-");
							webPageBinding.titleText.setText("-");
							DateFormatter.setViewWidth(webPageBinding.menuButton, 0);
						}
					} else {
						webContainer.setText("");
						webPageBinding.subtitleText.setText("결제취소");
						webPageBinding.subtitleText.setTextColor(Color.parseColor("#999999"));
						if (!Intrinsics.areEqual(itemInfo.getItemType(), "1") || !Intrinsics.areEqual(itemInfo.getPassType(), "3")) {
							progressView.setText("-");
							webPageBinding.noticeText.setText("-");
							webPageBinding.titleText.setText("-");
							DateFormatter.setViewWidth(webPageBinding.menuButton, 0);
						}
					}
					webPageBinding.descText.setText(itemInfo.getItemName());
					String seq = itemInfo.getItemSeq();
					webPageBinding.relativeLayout.setTag(seq);
					// The row is tagged with the item sequence. A tap gives the ItemListEntry to
					// ViewClickHandler with mode 8.
					webPageBinding.relativeLayout.setOnClickListener(new ViewClickHandler(activity, 8, itemInfo));
					break;
				}
				case 7: {
					bindHomeReservation(viewHolder, i);
					break;
				}
				case 8: {
					LockerItemHolder lockerItemHolder = (LockerItemHolder) viewHolder;
					Object item = this.items.get(i);
					Intrinsics.checkNotNullExpressionValue(item, "get(...)");
					LockerItem lockerData = (LockerItem) item;
					// The context is only null-checked here. No locker view uses it, but it must
					// still be non-null.
					Intrinsics.checkNotNullParameter((LockerActivity) this.context, "context");
					SummaryRowBinding lockerDataBinding = lockerItemHolder.binding;
					lockerDataBinding.dateText.setText(lockerData.getLockerName());
					lockerDataBinding.valueText.setText(lockerData.getShopName());
					// DateFormatter.formatDateRange joins the start and end dates into the
					// subtitle.
					lockerDataBinding.subtitleText.setText(DateFormatter.formatDateRange(lockerData.getStartDate(), lockerData.getEndDate()));
					// A null value, or one that parses to zero or less, shows the finished label
					// with an empty count. "12" shows "12" beside "일 남음". A value that is not an
					// integer throws NumberFormatException.
					if (lockerData.getRemainingDays() == null || Integer.parseInt(lockerData.getRemainingDays().toString()) <= 0) {
						lockerDataBinding.titleText.setText("이용완료");
						lockerDataBinding.countText.setText("");
					} else {
						lockerDataBinding.titleText.setText("일 남음");
						lockerDataBinding.countText.setText(lockerData.getRemainingDays().toString());
					}
					break;
				}
				case 9: {
					CellViewHolder cellViewHolder = (CellViewHolder) viewHolder;
					Object item = this.items.get(i);
					Intrinsics.checkNotNullExpressionValue(item, "get(...)");
					ShopItem itemData = (ShopItem) item;
					PayItemSelectActivity payItemSelectActivity = (PayItemSelectActivity) this.context;
					Intrinsics.checkNotNullParameter(payItemSelectActivity, "context");
					CellBinding cellBinding = cellViewHolder.binding;
					cellBinding.itemTitle.setText(itemData.getProductName());
					// DateFormatter.formatPrice formats the price, and the "원" suffix is added.
					String price = DateFormatter.formatPrice(itemData.getPrice()).concat("원");
					cellBinding.itemPrice.setText(price);
					String currentItemType = itemData.getItemType();
					// A one-character string's hashCode is its character code, so "1" to "5" hash
					// to 49 to 53. The equals calls guard against longer strings with the same
					// hash. Any other item type matches no case and leaves the cell as the
					// recycled view had it.
					switch (currentItemType.hashCode()) {
						case 49:
							if (currentItemType.equals("1")) {
								cellBinding.itemPackageLayout.setVisibility(View.GONE);
								cellBinding.packageLessonTitle.setVisibility(View.GONE);
								cellBinding.itemProLayout.setVisibility(View.GONE);
								cellBinding.itemUseDate2.setVisibility(View.GONE);
								cellBinding.itemUseDateTitle2.setVisibility(View.GONE);
								// The two pass types differ in the period field they show: type
								// "1" uses usePeriodVal and type "2" uses periodDays.
								cellBinding.itemDateTitle.setText("하루 이용가능 시간");
								cellBinding.itemUseDateTitle.setText("이용기간");
								TextView textView2 = cellBinding.itemUseDate;
								textView2.setText(itemData.getUsePeriodVal() + "일");
								cellBinding.itemDate.setText(itemData.getMinutes() + "분");
								break;
							}
							break;
						case 50:
							if (currentItemType.equals("2")) {
								cellBinding.itemPackageLayout.setVisibility(View.GONE);
								cellBinding.packageLessonTitle.setVisibility(View.GONE);
								cellBinding.itemProLayout.setVisibility(View.GONE);
								cellBinding.itemUseDate2.setVisibility(View.GONE);
								cellBinding.itemUseDateTitle2.setVisibility(View.GONE);
								cellBinding.itemDateTitle.setText("총 이용가능 시간");
								cellBinding.itemUseDateTitle.setText("이용기간");
								TextView textView3 = cellBinding.itemUseDate;
								textView3.setText(itemData.getPeriodDays() + "일");
								cellBinding.itemDate.setText(itemData.getMinutes() + "분");
								break;
							}
							break;
						case 51:
							if (currentItemType.equals("3")) {
								// Type "3" is counted by uses, so it shows the second date row
								// with the period and the use count in the first row.
								cellBinding.itemDateTitle.setText("1회 사용 시 이용가능 시간");
								cellBinding.itemUseDateTitle.setText("이용가능 횟수");
								cellBinding.itemUseDateTitle2.setText("이용기간");
								cellBinding.itemUseDate.setText(itemData.getUseCount() + "회");
								cellBinding.itemUseDate2.setText(itemData.getPeriodDays() + "일");
								cellBinding.itemUseDateTitle2.setVisibility(View.VISIBLE);
								cellBinding.itemUseDate2.setVisibility(View.VISIBLE);
								cellBinding.itemProLayout.setVisibility(View.GONE);
								cellBinding.packageLessonTitle.setVisibility(View.GONE);
								cellBinding.itemPackageLayout.setVisibility(View.GONE);
								cellBinding.itemDate.setText(itemData.getMinutes() + "분");
								break;
							}
							break;
						case 52:
							if (currentItemType.equals("4")) {
								// Type "4" is a lesson and shows the pro row, with the employee
								// name passed through String.valueOf, so a null name prints
								// "null".
								cellBinding.itemProLayout.setVisibility(View.VISIBLE);
								cellBinding.itemDateTitle.setText("레슨 시간");
								cellBinding.itemUseDateTitle.setText("레슨 이용 횟수");
								cellBinding.itemUseDateTitle2.setText("이용기간");
								cellBinding.itemUseDate.setText(itemData.getUseCount() + "회");
								cellBinding.itemUseDate2.setText(itemData.getPeriodDays() + "일");
								cellBinding.itemUseDateTitle2.setVisibility(View.VISIBLE);
								cellBinding.itemUseDate2.setVisibility(View.VISIBLE);
								cellBinding.packageLessonTitle.setVisibility(View.GONE);
								cellBinding.itemPackageLayout.setVisibility(View.GONE);
								cellBinding.itemPro.setText(String.valueOf(itemData.getEmployeeNm()));
								cellBinding.itemDate.setText(itemData.getMinutes() + "분 (1회)");
								break;
							}
							break;
						case 53:
							if (currentItemType.equals("5")) {
								// A package holds a pass and a lesson item; the first entry decides which is which.
								if (Intrinsics.areEqual(((ShopItem) itemData.getPackageItems().get(0)).getItemType(), "1")) {
									// A package needs at least two entries in packageItems, or
									// get(1) throws IndexOutOfBoundsException. A sub type outside
									// "1" to "3" leaves the package section's texts from the
									// recycled row.
									switch (((ShopItem) itemData.getPackageItems().get(0)).getItemSubType()) {
										case "1":
											cellBinding.packageItemTitle.setText("정기 이용권");
											cellBinding.packageItemTimeTitle.setText("하루 이용가능 시간");
											cellBinding.packageDayCountLayout.setVisibility(View.GONE);
											cellBinding.packageItemTime.setText(((ShopItem) itemData.getPackageItems().get(0)).getMinutes() + "분");
											cellBinding.packageItemDate.setText(((ShopItem) itemData.getPackageItems().get(0)).getUsePeriodVal() + "일");
											break;
										case "2":
											cellBinding.packageItemTitle.setText("시간제 이용권");
											cellBinding.packageItemTimeTitle.setText("총 이용가능 시간");
											cellBinding.packageDayCountLayout.setVisibility(View.GONE);
											cellBinding.packageItemTime.setText(((ShopItem) itemData.getPackageItems().get(0)).getMinutes() + "분");
											cellBinding.packageItemDate.setText(((ShopItem) itemData.getPackageItems().get(0)).getPeriodDays() + "일");
											break;
										case "3":
											cellBinding.packageItemTitle.setText("일일 이용권");
											cellBinding.packageDayCountTitle.setText("이용가능 횟수");
											cellBinding.packageItemTimeTitle.setText("1회 사용 시 이용가능 시간");
											cellBinding.packageDayCountLayout.setVisibility(View.VISIBLE);
											cellBinding.packageDayCount.setText(((ShopItem) itemData.getPackageItems().get(0)).getUseCount() + "회");
											cellBinding.packageItemTime.setText(((ShopItem) itemData.getPackageItems().get(0)).getMinutes() + "분");
											cellBinding.packageItemDate.setText(((ShopItem) itemData.getPackageItems().get(0)).getPeriodDays() + "일");
											break;
									}
									// When entry 0 is the pass, entry 1 fills the lesson half:
									// count, period, pro and minutes per session.
									cellBinding.itemProLayout.setVisibility(View.VISIBLE);
									cellBinding.itemDateTitle.setText("레슨 시간");
									cellBinding.itemUseDateTitle.setText("레슨 이용 횟수");
									cellBinding.itemUseDateTitle2.setText("이용기간");
									cellBinding.itemUseDate.setText(((ShopItem) itemData.getPackageItems().get(1)).getUseCount() + "회");
									cellBinding.itemUseDate2.setText(((ShopItem) itemData.getPackageItems().get(1)).getPeriodDays() + "일");
									cellBinding.itemPro.setText(String.valueOf(((ShopItem) itemData.getPackageItems().get(1)).getEmployeeNm()));
									cellBinding.itemDate.setText(((ShopItem) itemData.getPackageItems().get(1)).getMinutes() + "분 (1회)");
								} else {
									// This mirror branch treats entry 1 as the pass and entry 0 as
									// the lesson. It is taken whenever entry 0's item type is not
									// "1", without checking entry 1's type.
									switch (((ShopItem) itemData.getPackageItems().get(1)).getItemSubType()) {
										case "1":
											cellBinding.packageItemTitle.setText("정기 이용권");
											cellBinding.packageItemTimeTitle.setText("하루 이용가능 시간");
											cellBinding.packageDayCountLayout.setVisibility(View.GONE);
											cellBinding.packageItemTime.setText(((ShopItem) itemData.getPackageItems().get(1)).getMinutes() + "분");
											cellBinding.packageItemDate.setText(((ShopItem) itemData.getPackageItems().get(1)).getUsePeriodVal() + "일");
											break;
										case "2":
											cellBinding.packageItemTitle.setText("시간제 이용권");
											cellBinding.packageItemTimeTitle.setText("총 이용가능 시간");
											cellBinding.packageDayCountLayout.setVisibility(View.GONE);
											cellBinding.packageItemTime.setText(((ShopItem) itemData.getPackageItems().get(1)).getMinutes() + "분");
											cellBinding.packageItemDate.setText(((ShopItem) itemData.getPackageItems().get(1)).getPeriodDays() + "일");
											break;
										case "3":
											cellBinding.packageItemTitle.setText("일일 이용권");
											cellBinding.packageDayCountTitle.setText("이용가능 횟수");
											cellBinding.packageItemTimeTitle.setText("1회 사용 시 이용가능 시간");
											cellBinding.packageDayCountLayout.setVisibility(View.VISIBLE);
											cellBinding.packageDayCount.setText(((ShopItem) itemData.getPackageItems().get(1)).getUseCount() + "회");
											cellBinding.packageItemTime.setText(((ShopItem) itemData.getPackageItems().get(1)).getMinutes() + "분");
											cellBinding.packageItemDate.setText(((ShopItem) itemData.getPackageItems().get(1)).getPeriodDays() + "일");
											break;
									}
									cellBinding.itemProLayout.setVisibility(View.VISIBLE);
									cellBinding.itemDateTitle.setText("레슨 시간");
									cellBinding.itemUseDateTitle.setText("레슨 이용 횟수");
									cellBinding.itemUseDateTitle2.setText("이용기간");
									cellBinding.itemUseDate.setText(((ShopItem) itemData.getPackageItems().get(0)).getUseCount() + "회");
									cellBinding.itemUseDate2.setText(((ShopItem) itemData.getPackageItems().get(0)).getPeriodDays() + "일");
									cellBinding.itemPro.setText(String.valueOf(((ShopItem) itemData.getPackageItems().get(0)).getEmployeeNm()));
									cellBinding.itemDate.setText(((ShopItem) itemData.getPackageItems().get(0)).getMinutes() + "분 (1회)");
								}
								// Packages show both the pass section and the lesson rows. Every
								// other type sets these views to GONE or VISIBLE as it needs, so
								// recycled cells do not keep stale sections.
								cellBinding.itemUseDateTitle2.setVisibility(View.VISIBLE);
								cellBinding.itemUseDate2.setVisibility(View.VISIBLE);
								cellBinding.packageLessonTitle.setVisibility(View.VISIBLE);
								cellBinding.itemPackageLayout.setVisibility(View.VISIBLE);
								break;
							}
							break;
					}
					// The radio icon is on only for the row whose productIdx equals that of the
					// activity's itemInfo. When itemInfo is null every row shows the unchecked
					// icon, so after a selection changes the activity must rebind the rows.
					ShopItem selectedItem = payItemSelectActivity.itemInfo;
					if (selectedItem != null && Intrinsics.areEqual(selectedItem.getProductIdx(), itemData.getProductIdx())) {
						cellBinding.checkIcon.setImageResource(R.drawable.btn_radio_thum_sel_18);
					} else {
						cellBinding.checkIcon.setImageResource(R.drawable.btn_check_thum_nor_18);
					}
					// A tap gives the ShopItem to ViewClickHandler with mode 10.
					cellBinding.root.setOnClickListener(new ViewClickHandler(payItemSelectActivity, 10, itemData));
					break;
				}
				default: {
					FooterHolder footerHolder = (FooterHolder) viewHolder;
					Object item = this.items.get(i);
					Intrinsics.checkNotNullExpressionValue(item, "get(...)");
					ShopItemVO itemData = (ShopItemVO) item;
					PaySelectActivity paySelectActivity = (PaySelectActivity) this.context;
					Intrinsics.checkNotNullParameter(paySelectActivity, "context");
					HttpRequestBuilder u = footerHolder.binding;
					((TextView) u.productName).setText(itemData.getProductName());
					// Integer.parseInt drops leading zeros, so "090" prints "90분". Sub types "1"
					// and "2" show days and "3" shows a use count. Any other sub type keeps the
					// recycled texts, and a non-numeric field throws NumberFormatException.
					if (Intrinsics.areEqual(itemData.getItemSubType(), "1")) {
						((TextView) u.minuteText).setText(Integer.parseInt(itemData.getMinutes()) + "분");
						((TextView) u.periodText).setText(Integer.parseInt(itemData.getDays()) + "일");
					} else if (Intrinsics.areEqual(itemData.getItemSubType(), "2")) {
						((TextView) u.minuteText).setText(Integer.parseInt(itemData.getMinutes()) + "분");
						((TextView) u.periodText).setText(Integer.parseInt(itemData.getDays()) + "일");
					} else if (Intrinsics.areEqual(itemData.getItemSubType(), "3")) {
						((TextView) u.minuteText).setText(Integer.parseInt(itemData.getMinutes()) + "분");
						((TextView) u.periodText).setText(Integer.parseInt(itemData.getCount()) + "회");
					}
					// The check icon's tag holds the same Boolean as the icon shown, and the row's
					// tag holds its position. The handler, mode 11, reads both through the holder.
					if (itemData.isSelectState()) {
						((ImageView) u.checkIcon).setImageResource(R.drawable.btn_check_thum);
					} else {
						((ImageView) u.checkIcon).setImageResource(R.drawable.btn_check_thum_off);
					}
					((ImageView) u.checkIcon).setTag(Boolean.valueOf(itemData.isSelectState()));
					((RelativeLayout) u.selectRow).setTag(Integer.valueOf(i));
					((RelativeLayout) u.selectRow).setOnClickListener(new ViewClickHandler(footerHolder, 11, paySelectActivity));
					break;
				}
			}
		} catch (Throwable undeclared) {
			// sneakyThrow never returns. The throw keyword only tells the compiler this path ends,
			// so the original exception, checked or not, reaches RecyclerView unwrapped.
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		// getItemViewType is not overridden, so the i argument carries no information. The layout
		// is chosen by the adapter's viewType alone.
		switch (this.viewType) {
			case 0: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_event_banner, parent, false);
				// Both dimensions are MATCH_PARENT (-1), so each banner fills its parent.
				view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
				return new BannerViewHolder(this, view);
			}
			case 1: {
				Intrinsics.checkNotNullParameter(parent, "parent");
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_home_reservation_item, parent, false);
				// missingId is set before each lookup. When a lookup returns null, the chain stops
				// and the id last set is the one named in the exception below. Views are checked
				// in this fixed order.
				int missingId = R.id.ItemBookingListEmpty;
				TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.ItemBookingListEmpty);
				if (emptyText != null) {
					missingId = R.id.btnResOther;
					TextView btnResOther = (TextView) ViewBindings.findChildViewById(view, R.id.btnResOther);
					if (btnResOther != null) {
						missingId = R.id.btnResType;
						Button btnResType = (Button) ViewBindings.findChildViewById(view, R.id.btnResType);
						if (btnResType != null) {
							missingId = R.id.days;
							TextView days = (TextView) ViewBindings.findChildViewById(view, R.id.days);
							if (days != null) {
								missingId = R.id.itemCount;
								TextView itemCount = (TextView) ViewBindings.findChildViewById(view, R.id.itemCount);
								if (itemCount != null) {
									missingId = R.id.itemIndex;
									TextView itemIndex = (TextView) ViewBindings.findChildViewById(view, R.id.itemIndex);
									if (itemIndex != null) {
										missingId = R.id.itemInfo;
										RelativeLayout itemInfo = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.itemInfo);
										if (itemInfo != null) {
											// The layout's root must be a LinearLayout, or this
											// cast throws ClassCastException.
											LinearLayout rootLayout = (LinearLayout) view;
											missingId = R.id.line;
											// The divider is only checked for presence and is not
											// passed to the binding.
											if (ViewBindings.findChildViewById(view, R.id.line) != null) {
												missingId = R.id.productName;
												TextView productName = (TextView) ViewBindings.findChildViewById(view, R.id.productName);
												if (productName != null) {
													missingId = R.id.txtBookDateType;
													TextView txtBookDateType = (TextView) ViewBindings.findChildViewById(view, R.id.txtBookDateType);
													if (txtBookDateType != null) {
														missingId = R.id.txtDateType;
														TextView txtDateType = (TextView) ViewBindings.findChildViewById(view, R.id.txtDateType);
														if (txtDateType != null) {
															missingId = R.id.txtMachineName;
															TextView txtMachineName = (TextView) ViewBindings.findChildViewById(view, R.id.txtMachineName);
															if (txtMachineName != null) {
																missingId = R.id.txtShop;
																TextView txtShop = (TextView) ViewBindings.findChildViewById(view, R.id.txtShop);
																if (txtShop != null) {
																	CalendarBinding calendarBinding = new CalendarBinding(rootLayout, emptyText, btnResOther,
																		btnResType, days, itemCount, itemIndex, itemInfo,
																		productName, txtBookDateType, txtDateType, txtMachineName, txtShop);
																	return new ResponseHolder(calendarBinding);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// The NullPointerException message gives the full resource name of the first
				// missing child, which points to the layout that lacks it.
				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			case 2: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_pro_layout, parent, false);
				TitleViewHolder titleHolder = new TitleViewHolder(view);
				// findViewById results are stored without a null check. A missing child shows up
				// later as a NullPointerException in the bind branch.
				titleHolder.titleText = null;
				titleHolder.subtitleText = null;
				titleHolder.icon = null;
				titleHolder.titleText = (TextView) view.findViewById(R.id.proName);
				titleHolder.subtitleText = (TextView) view.findViewById(R.id.proDesc);
				titleHolder.icon = (ImageView) view.findViewById(R.id.proProfileImg);
				return titleHolder;
			}
			case 3: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_shotdata_list, parent, false);
				ShotDataHolder shotHolder = new ShotDataHolder(view);
				shotHolder.vertical0 = null;
				shotHolder.vertical1 = null;
				shotHolder.vertical2 = null;
				shotHolder.vertical3 = null;
				shotHolder.vertical4 = null;
				shotHolder.vertical5 = null;
				shotHolder.vertical6 = null;
				shotHolder.vertical7 = null;
				shotHolder.vertical8 = null;
				shotHolder.vertical9 = null;
				// The ten columns come from ids txtVertical0 to txtVertical9 in order. The bind
				// branch relies on that order for its unit columns.
				shotHolder.vertical0 = (TextView) view.findViewById(R.id.txtVertical0);
				shotHolder.vertical1 = (TextView) view.findViewById(R.id.txtVertical1);
				shotHolder.vertical2 = (TextView) view.findViewById(R.id.txtVertical2);
				shotHolder.vertical3 = (TextView) view.findViewById(R.id.txtVertical3);
				shotHolder.vertical4 = (TextView) view.findViewById(R.id.txtVertical4);
				shotHolder.vertical5 = (TextView) view.findViewById(R.id.txtVertical5);
				shotHolder.vertical6 = (TextView) view.findViewById(R.id.txtVertical6);
				shotHolder.vertical7 = (TextView) view.findViewById(R.id.txtVertical7);
				shotHolder.vertical8 = (TextView) view.findViewById(R.id.txtVertical8);
				shotHolder.vertical9 = (TextView) view.findViewById(R.id.txtVertical9);
				return shotHolder;
			}
			case 4: {
				Intrinsics.checkNotNullParameter(parent, "parent");
				// The generated ItemLayoutBinding inflates the shop row and holds its views. The
				// holder keeps the binding for the bind branch.
				ItemLayoutBinding itemLayoutBinding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
				return new ItemLayoutViewHolder(itemLayoutBinding);
			}
			case 5: {
				Intrinsics.checkNotNullParameter(parent, "parent");
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_booking_list, parent, false);
				int missingId = R.id.arrow;
				// The arrow, divider, shop name layout and type container must exist, but the
				// binding only keeps the five text views and the root.
				if ((ImageView) ViewBindings.findChildViewById(view, R.id.arrow) != null) {
					missingId = R.id.bookListState;
					TextView bookListState = (TextView) ViewBindings.findChildViewById(view, R.id.bookListState);
					if (bookListState != null) {
						missingId = R.id.bookTypeName;
						TextView bookTypeName = (TextView) ViewBindings.findChildViewById(view, R.id.bookTypeName);
						if (bookTypeName != null) {
							missingId = R.id.line;
							if (ViewBindings.findChildViewById(view, R.id.line) != null) {
								missingId = R.id.shopNameLayout;
								if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.shopNameLayout) != null) {
									missingId = R.id.txtBookingTime;
									TextView txtBookingTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtBookingTime);
									if (txtBookingTime != null) {
										missingId = R.id.txtShopName;
										TextView txtShopName = (TextView) ViewBindings.findChildViewById(view, R.id.txtShopName);
										if (txtShopName != null) {
											missingId = R.id.type;
											if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.type) != null) {
												missingId = R.id.typeName;
												TextView typeName = (TextView) ViewBindings.findChildViewById(view, R.id.typeName);
												if (typeName != null) {
													// The root must be a RelativeLayout. Lockers
													// (variant 8) build the same SummaryRowBinding class
													// from another layout, so its field names are
													// positional.
													SummaryRowBinding summaryRowBinding = new SummaryRowBinding((RelativeLayout) view, bookListState,
														bookTypeName, txtBookingTime, txtShopName, typeName);
													return new ItemHolder(summaryRowBinding);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			case 6: {
				Intrinsics.checkNotNullParameter(parent, "parent");
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_item_list, parent, false);
				int missingId = R.id.dayItemText;
				// The chain checks every view in the purchased-item layout. dayItemText and
				// lockerInfoLayout are checked but left out of the WebPageBinding.
				if ((TextView) ViewBindings.findChildViewById(view, R.id.dayItemText) != null) {
					missingId = R.id.dayTimeTextLayout;
					LinearLayout dayTimeTextLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dayTimeTextLayout);
					if (dayTimeTextLayout != null) {
						missingId = R.id.dayUseTime;
						TextView dayUseTime = (TextView) ViewBindings.findChildViewById(view, R.id.dayUseTime);
						if (dayUseTime != null) {
							missingId = R.id.daysSub;
							TextView daysSub = (TextView) ViewBindings.findChildViewById(view, R.id.daysSub);
							if (daysSub != null) {
								missingId = R.id.itemListShop;
								TextView itemListShop = (TextView) ViewBindings.findChildViewById(view, R.id.itemListShop);
								if (itemListShop != null) {
									missingId = R.id.itemName;
									TextView itemName = (TextView) ViewBindings.findChildViewById(view, R.id.itemName);
									if (itemName != null) {
										missingId = R.id.itemType;
										TextView itemType = (TextView) ViewBindings.findChildViewById(view, R.id.itemType);
										if (itemType != null) {
											missingId = R.id.lockerInfoLayout;
											if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.lockerInfoLayout) != null) {
												missingId = R.id.totalTime;
												TextView totalTime = (TextView) ViewBindings.findChildViewById(view, R.id.totalTime);
												if (totalTime != null) {
													missingId = R.id.totalTimeBar;
													View totalTimeBar = ViewBindings.findChildViewById(view, R.id.totalTimeBar);
													if (totalTimeBar != null) {
														missingId = R.id.totalTimeText;
														TextView totalTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.totalTimeText);
														if (totalTimeText != null) {
															missingId = R.id.totalTimeTextLayout;
															LinearLayout totalTimeTextLayout = (LinearLayout) ViewBindings.findChildViewById(view,
																R.id.totalTimeTextLayout);
															if (totalTimeTextLayout != null) {
																missingId = R.id.txtDays;
																TextView txtDays = (TextView) ViewBindings.findChildViewById(view, R.id.txtDays);
																if (txtDays != null) {
																	missingId = R.id.useTime;
																	TextView useTime = (TextView) ViewBindings.findChildViewById(view, R.id.useTime);
																	if (useTime != null) {
																		missingId = R.id.useTimeBar;
																		View useTimeBar = ViewBindings.findChildViewById(view, R.id.useTimeBar);
																		if (useTimeBar != null) {
																			missingId = R.id.useTimeText;
																			TextView useTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.useTimeText);
																			if (useTimeText != null) {
																				missingId = R.id.useTimeTextLayout;
																				LinearLayout useTimeTextLayout = (LinearLayout) ViewBindings.findChildViewById(view,
																					R.id.useTimeTextLayout);
																				if (useTimeTextLayout != null) {
																					// The argument order fixes which layout view each
																					// positional binding field names. The variant 6 bind
																					// code depends on this mapping, so reordering the
																					// arguments changes which view each branch updates.
																					WebPageBinding itemListBinding = new WebPageBinding((RelativeLayout) view,
																						dayTimeTextLayout, dayUseTime, daysSub, itemListShop, itemName,
																						itemType, totalTime, totalTimeBar, totalTimeText, totalTimeTextLayout,
																						txtDays, useTime, useTimeBar, useTimeText, useTimeTextLayout);
																					return new ItemViewHolder(itemListBinding);
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			case 7: {
				Intrinsics.checkNotNullParameter(parent, "parent");
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_item_popup, parent, false);
				int missingId = R.id.itemInfo;
				if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.itemInfo) != null) {
					missingId = R.id.itemPopupDate;
					TextView itemPopupDate = (TextView) ViewBindings.findChildViewById(view, R.id.itemPopupDate);
					if (itemPopupDate != null) {
						LinearLayout rootLayout = (LinearLayout) view;
						// The divider check uses the line1 id constant from Glide's R class.
						missingId = com.bumptech.glide.R.id.line1;
						if (ViewBindings.findChildViewById(view, com.bumptech.glide.R.id.line1) != null) {
							missingId = R.id.popupItemName;
							TextView popupItemName = (TextView) ViewBindings.findChildViewById(view, R.id.popupItemName);
							if (popupItemName != null) {
								missingId = R.id.popupShopName;
								TextView popupShopName = (TextView) ViewBindings.findChildViewById(view, R.id.popupShopName);
								if (popupShopName != null) {
									missingId = R.id.productName;
									TextView productName = (TextView) ViewBindings.findChildViewById(view, R.id.productName);
									if (productName != null) {
										ItemPopupBinding itemPopupBinding = new ItemPopupBinding(rootLayout, itemPopupDate, popupItemName,
											popupShopName, productName);
										return new PopupItemHolder(itemPopupBinding);
									}
								}
							}
						}
					}
				}
				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			case 8: {
				Intrinsics.checkNotNullParameter(parent, "parent");
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_locker_list, parent, false);
				int missingId = R.id.daysSub;
				TextView daysSub = (TextView) ViewBindings.findChildViewById(view, R.id.daysSub);
				if (daysSub != null) {
					missingId = R.id.lockerDate;
					TextView lockerDate = (TextView) ViewBindings.findChildViewById(view, R.id.lockerDate);
					if (lockerDate != null) {
						missingId = R.id.lockerDateLayout;
						if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.lockerDateLayout) != null) {
							missingId = R.id.lockerInfoLayout;
							if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.lockerInfoLayout) != null) {
								missingId = R.id.lockerName;
								TextView lockerName = (TextView) ViewBindings.findChildViewById(view, R.id.lockerName);
								if (lockerName != null) {
									missingId = R.id.shopName;
									TextView shopName = (TextView) ViewBindings.findChildViewById(view, R.id.shopName);
									if (shopName != null) {
										missingId = R.id.txtDays;
										TextView txtDays = (TextView) ViewBindings.findChildViewById(view, R.id.txtDays);
										if (txtDays != null) {
											// The field order here differs from the booking row's.
											// In variant 8, dateText, valueText, subtitleText,
											// titleText and countText therefore name locker views,
											// not booking views.
											SummaryRowBinding summaryRowBinding = new SummaryRowBinding((RelativeLayout) view, daysSub, lockerDate,
												lockerName, shopName, txtDays);
											return new LockerItemHolder(summaryRowBinding);
										}
									}
								}
							}
						}
					}
				}
				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			case 9: {
				Intrinsics.checkNotNullParameter(parent, "parent");
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_pay_item_list, parent, false);
				// Every one of the pay item's labelled rows, package sub-rows and the check icon
				// must exist, because the variant 9 bind code shows, hides or fills each of them.
				int missingId = R.id.checkIcon;
				ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.checkIcon);
				if (checkIcon != null) {
					missingId = R.id.itemDate;
					TextView itemDate = (TextView) ViewBindings.findChildViewById(view, R.id.itemDate);
					if (itemDate != null) {
						missingId = R.id.itemDateTitle;
						TextView itemDateTitle = (TextView) ViewBindings.findChildViewById(view, R.id.itemDateTitle);
						if (itemDateTitle != null) {
							missingId = R.id.itemPackageLayout;
							LinearLayout itemPackageLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.itemPackageLayout);
							if (itemPackageLayout != null) {
								missingId = R.id.itemPrice;
								TextView itemPrice = (TextView) ViewBindings.findChildViewById(view, R.id.itemPrice);
								if (itemPrice != null) {
									missingId = R.id.itemPro;
									TextView itemPro = (TextView) ViewBindings.findChildViewById(view, R.id.itemPro);
									if (itemPro != null) {
										missingId = R.id.itemProLayout;
										RelativeLayout itemProLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.itemProLayout);
										if (itemProLayout != null) {
											missingId = R.id.itemProTitle;
											if ((TextView) ViewBindings.findChildViewById(view, R.id.itemProTitle) != null) {
												missingId = R.id.itemTitle;
												TextView itemTitle = (TextView) ViewBindings.findChildViewById(view, R.id.itemTitle);
												if (itemTitle != null) {
													missingId = R.id.itemUseDate;
													TextView itemUseDate = (TextView) ViewBindings.findChildViewById(view, R.id.itemUseDate);
													if (itemUseDate != null) {
														missingId = R.id.itemUseDate2;
														TextView itemUseDate2 = (TextView) ViewBindings.findChildViewById(view, R.id.itemUseDate2);
														if (itemUseDate2 != null) {
															missingId = R.id.itemUseDateTitle;
															TextView itemUseDateTitle = (TextView) ViewBindings.findChildViewById(view,
																R.id.itemUseDateTitle);
															if (itemUseDateTitle != null) {
																missingId = R.id.itemUseDateTitle2;
																TextView itemUseDateTitle2 = (TextView) ViewBindings.findChildViewById(view,
																	R.id.itemUseDateTitle2);
																if (itemUseDateTitle2 != null) {
																	missingId = R.id.packageDayCount;
																	TextView packageDayCount = (TextView) ViewBindings.findChildViewById(view,
																		R.id.packageDayCount);
																	if (packageDayCount != null) {
																		missingId = R.id.packageDayCountLayout;
																		RelativeLayout packageDayCountLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
																			R.id.packageDayCountLayout);
																		if (packageDayCountLayout != null) {
																			missingId = R.id.packageDayCountTitle;
																			TextView packageDayCountTitle = (TextView) ViewBindings.findChildViewById(view,
																				R.id.packageDayCountTitle);
																			if (packageDayCountTitle != null) {
																				missingId = R.id.packageItemDate;
																				TextView packageItemDate = (TextView) ViewBindings.findChildViewById(view,
																					R.id.packageItemDate);
																				if (packageItemDate != null) {
																					missingId = R.id.packageItemDateTitle;
																					if ((TextView) ViewBindings.findChildViewById(view,
																						R.id.packageItemDateTitle) != null) {
																						missingId = R.id.packageItemTime;
																						TextView packageItemTime = (TextView) ViewBindings.findChildViewById(view,
																							R.id.packageItemTime);
																						if (packageItemTime != null) {
																							missingId = R.id.packageItemTimeTitle;
																							TextView packageItemTimeTitle = (TextView) ViewBindings.findChildViewById(view,
																								R.id.packageItemTimeTitle);
																							if (packageItemTimeTitle != null) {
																								missingId = R.id.packageItemTitle;
																								TextView packageItemTitle = (TextView) ViewBindings.findChildViewById(view,
																									R.id.packageItemTitle);
																								if (packageItemTitle != null) {
																									missingId = R.id.packageLessonTitle;
																									TextView packageLessonTitle = (TextView) ViewBindings.findChildViewById(view,
																										R.id.packageLessonTitle);
																									if (packageLessonTitle != null) {
																										// The root must be a RelativeLayout. The binding
																										// keeps every checked view except itemProTitle and
																										// packageItemDateTitle.
																										CellBinding cellBinding = new CellBinding((RelativeLayout) view,
																											checkIcon, itemDate, itemDateTitle, itemPackageLayout, itemPrice,
																											itemPro, itemProLayout, itemTitle, itemUseDate, itemUseDate2,
																											itemUseDateTitle, itemUseDateTitle2, packageDayCount, packageDayCountLayout, packageDayCountTitle,
																											packageItemDate, packageItemTime, packageItemTimeTitle, packageItemTitle, packageLessonTitle);
																										return new CellViewHolder(cellBinding);
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			default: {
				Intrinsics.checkNotNullParameter(parent, "parent");
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_useful_item, parent, false);
				// The useful item row needs its check icon, divider, name and two value texts. The
				// binding built from them is kept in a FooterHolder.
				int missingId = R.id.btnCheck;
				ImageView btnCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.btnCheck);
				if (btnCheck != null) {
					missingId = R.id.line;
					if (ViewBindings.findChildViewById(view, R.id.line) != null) {
						missingId = R.id.productName;
						TextView productName = (TextView) ViewBindings.findChildViewById(view, R.id.productName);
						if (productName != null) {
							missingId = R.id.totalTime;
							TextView totalTime = (TextView) ViewBindings.findChildViewById(view, R.id.totalTime);
							if (totalTime != null) {
								missingId = R.id.usefulTime;
								TextView usefulTime = (TextView) ViewBindings.findChildViewById(view, R.id.usefulTime);
								if (usefulTime != null) {
									HttpRequestBuilder usefulItemBinding = new HttpRequestBuilder((RelativeLayout) view, btnCheck, productName,
										totalTime, usefulTime, 14);
									return new FooterHolder(usefulItemBinding);
								}
							}
						}
					}
				}
				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
		}
	}

	/**
	 * The adapter's existing list object is cleared and refilled in place, so any activity field
	 * that shares that list sees the new contents. notifyDataSetChanged then rebinds every visible
	 * row.
	 */
	public void replaceItems(ArrayList items) {
		ArrayList currentItems = this.items;
		currentItems.clear();
		currentItems.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * The element is added without a notify call. The new row appears only once the caller
	 * notifies the adapter.
	 */
	public void addItem(EmployeeProfile paramJSONObject) {
		this.items.add(paramJSONObject);
	}

	/** Rethrows a checked exception (such as a date parse failure) without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// With erasure, the cast to T is not checked at run time, so the throwable is rethrown
		// unchanged. The RuntimeException return type lets call sites write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
