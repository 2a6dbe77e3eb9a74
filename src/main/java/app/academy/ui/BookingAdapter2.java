/*
 * Binds three kinds of rows on the booking screen, chosen by the mode fixed at construction:
 * selected schedule entries with a delete button (mode 0), pages of ten machine time slots (mode
 * 1), and bookable time rows with a checkbox and start/end editors (any other mode).
 * onCreateViewHolder, getItemCount and onBindViewHolder all branch on the same mode, so each
 * holder type is only ever bound by the branch that created it. Row data comes from the items list
 * kept as given, and click handling goes to listeners that receive the owning BookActivity. Mode 2
 * rows also read the activity's selected day to decide which times belong to the next day.
 */
package app.academy.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.BookingState;
import com.evrilin.achievementmissionlogin.academy.vo.DateInfo;
import com.evrilin.achievementmissionlogin.academy.vo.MachineListVo;
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.binding.book.BookListItemBinding;
import app.core.HttpRequestBuilder;
import timepicker.WrappedClickListener;
import app.ui.AcademyClickListener;
import app.util.BookingItemBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class BookingAdapter2 extends RecyclerView.Adapter {
    public final BookActivity activity;
    public final ArrayList items;
    /**
     * Selects the branch in every callback; 0 and 1 have their own layouts, and every other value
     * uses the booking-row layout.
     */
    public final int mode;

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * on the next bind once the adapter is notified.
     */
    public BookingAdapter2(ArrayList arrayList, BookActivity bookActivity, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "adapterMachineList");
                this.items = arrayList;
                this.activity = bookActivity;
                return;
            case 2:
                this.items = arrayList;
                this.activity = bookActivity;
                new ArrayList();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "adapterBookApplyList");
                this.items = arrayList;
                this.activity = bookActivity;
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                // One page per started block of 10 entries.
                if (this.items.size() == 0) {
                    return 0;
                }
                // Worked example: 23 entries give 23 / 10 = 2 plus 1 for the remainder of 3, so 3
                // pages; exactly 20 entries give 2 pages.
                return (this.items.size() / 10) + (this.items.size() % 10 == 0 ? 0 : 1);
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                // Mode 0: one schedule entry per row, showing its name, its start-end range and
                // its time value with the minutes unit appended.
                ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) viewHolder;
                Object obj = this.items.get(i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                AdvancedScheduleParcel advancedScheduleParcel = (AdvancedScheduleParcel) obj;
                BookActivity bookActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookActivity, "context");
                HttpRequestBuilder httpRequestBuilder = itemViewHolder2.binding;
                ((TextView) httpRequestBuilder.machineNameText).setText(advancedScheduleParcel.getName());
                ((TextView) httpRequestBuilder.timeTableText).setText(analytics.AnalyticsUtil.concat(advancedScheduleParcel.getStartTime(), "-", advancedScheduleParcel.getEndTime()));
                ((TextView) httpRequestBuilder.timeValueText).setText(analytics.AnalyticsUtil.concat(advancedScheduleParcel.getTimeValue(), "분"));
                // The adapter position is stored on the delete button as its tag and also handed
                // to the listener with the entry, so a click can tell which row it came from.
                Integer valueOf = Integer.valueOf(i);
                ImageButton imageButton = (ImageButton) httpRequestBuilder.deleteButton;
                imageButton.setTag(valueOf);
                imageButton.setOnClickListener(new AcademyClickListener(bookActivity, advancedScheduleParcel, i, 5));
                return;
            case 1:
                TimeTablePageHolder timeTablePageHolder = (TimeTablePageHolder) viewHolder;
                ArrayList arrayList = new ArrayList();
                // Page i covers items i*10 up to but not including i*10+10, so page 2 covers
                // indices 20 to 29.
                int i2 = i * 10;
                int i3 = i2 + 10;
                // The copy stops at the end of the list, so the last page may hold fewer than ten
                // entries, e.g. 3 entries (20 to 22) when there are 23 items.
                for (int i4 = i2; i4 < i3; i4++) {
                    ArrayList arrayList2 = this.items;
                    if (arrayList2.size() <= i4) {
                        break;
                    }
                    arrayList.add(arrayList2.get(i4));
                }
                ArrayList arrayList3 = this.items;
                // The full list size, not the page slice, decides below which of the ten rows are
                // shown.
                int size = arrayList3.size();
                BookActivity bookActivity2 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookActivity2, "context");
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                // The three lists hold the row containers, time labels and name labels in t1..t10
                // order, so one index i5 addresses the same row in all three and the matching
                // entry in the page slice.
                BookListItemBinding bookListItemBinding = timeTablePageHolder.binding;
                arrayList4.add(bookListItemBinding.t1);
                arrayList4.add(bookListItemBinding.t2);
                arrayList4.add(bookListItemBinding.t3);
                arrayList4.add(bookListItemBinding.t4);
                arrayList4.add(bookListItemBinding.t5);
                arrayList4.add(bookListItemBinding.t6);
                arrayList4.add(bookListItemBinding.t7);
                arrayList4.add(bookListItemBinding.t8);
                arrayList4.add(bookListItemBinding.t9);
                arrayList4.add(bookListItemBinding.t10);
                arrayList5.add(bookListItemBinding.t1Time);
                arrayList5.add(bookListItemBinding.t2Time);
                arrayList5.add(bookListItemBinding.t3Time);
                arrayList5.add(bookListItemBinding.t4Time);
                arrayList5.add(bookListItemBinding.t5Time);
                arrayList5.add(bookListItemBinding.t6Time);
                arrayList5.add(bookListItemBinding.t7Time);
                arrayList5.add(bookListItemBinding.t8Time);
                arrayList5.add(bookListItemBinding.t9Time);
                arrayList5.add(bookListItemBinding.t10Time);
                arrayList6.add(bookListItemBinding.t1Name);
                arrayList6.add(bookListItemBinding.t2Name);
                arrayList6.add(bookListItemBinding.t3Name);
                arrayList6.add(bookListItemBinding.t4Name);
                arrayList6.add(bookListItemBinding.t5Name);
                arrayList6.add(bookListItemBinding.t6Name);
                arrayList6.add(bookListItemBinding.t7Name);
                arrayList6.add(bookListItemBinding.t8Name);
                arrayList6.add(bookListItemBinding.t9Name);
                arrayList6.add(bookListItemBinding.t10Name);
                int i5 = 0;
                for (int i6 = i2; i6 < i3; i6++) {
                    // Rows past the end are set INVISIBLE (4) rather than GONE, so the page keeps
                    // the height of ten rows; shown rows are set VISIBLE (0) because a recycled
                    // holder may have had them hidden.
                    if (size <= i6) {
                        ((LinearLayout) arrayList4.get(i5)).setVisibility(4);
                    } else {
                        ((LinearLayout) arrayList4.get(i5)).setVisibility(0);
                        // Times after midnight come as "24:00" and later; show them on the next day's clock.
                        if (((MachineListVo) arrayList.get(i5)).getStartime().compareTo("24:00") >= 0) {
                            TextView textView = (TextView) arrayList5.get(i5);
                            String substring = ((MachineListVo) arrayList.get(i5)).getStartime().substring(0, 2);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            // Worked example: "25:30" compares after "24:00", its first two
                            // characters give 25, and the label becomes (25 - 24) + ":30" =
                            // "1:30"; the hour loses any leading zero.
                            int parseInt = Integer.parseInt(substring);
                            String substring2 = ((MachineListVo) arrayList.get(i5)).getStartime().substring(2, ((MachineListVo) arrayList.get(i5)).getStartime().length());
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                            textView.setText((parseInt - 24) + substring2);
                        } else {
                            ((TextView) arrayList5.get(i5)).setText(((MachineListVo) arrayList.get(i5)).getStartime());
                        }
                        ((TextView) arrayList6.get(i5)).setText(((MachineListVo) arrayList.get(i5)).getName());
                        ((LinearLayout) arrayList4.get(i5)).setTag(Integer.valueOf(i5));
                        ((LinearLayout) arrayList4.get(i5)).setOnClickListener(new ViewClickHandler(bookActivity2, 2, arrayList));
                    }
                    i5++;
                }
                return;
            default:
                // Booking rows: the time range is shown against the day selected in the activity,
                // or today when no day or date text is set.
                PayItemViewHolder payItemViewHolder = (PayItemViewHolder) viewHolder;
                ArrayList arrayList7 = new ArrayList();
                Object obj2 = this.items.get(i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                BookingState bookingState = (BookingState) obj2;
                BookActivity bookActivity3 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookActivity3, "context");
                BookingItemBinding bookingItemBinding = payItemViewHolder.binding;
                ((ConstraintLayout) bookingItemBinding.timeEditLayout).setVisibility(8);
                Calendar calendar = Calendar.getInstance();
                ShopBookDayState shopBookDayState = bookActivity3.selectedDayState;
                DateInfo dateInfo = shopBookDayState != null ? shopBookDayState.getDt() : null;
                String dateText = dateInfo != null ? dateInfo.getYmd() : null;
                if (dateText != null) {
                    calendar.setTime(BookActivity.parseDate(dateText));
                }
                Calendar calendar2 = Calendar.getInstance();
                Calendar calendar3 = Calendar.getInstance();
                calendar2.setTime(bookingState.getStartDate());
                calendar3.setTime(bookingState.getEndDate());
                // Slot length in whole minutes, truncated; a 150-minute slot gives 150, and a
                // 59.5-minute span gives 59.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(bookingState.getEndDate().getTime() - bookingState.getStartDate().getTime());
                // Field 5 is the day of month; a slot start or end whose day number differs from
                // the selected day's gets the next-day prefix.
                boolean z = calendar2.get(5) != calendar.get(5);
                boolean z2 = calendar3.get(5) != calendar.get(5);
                StringBuilder sb = new StringBuilder();
                Object obj3 = z ? "익일 %s" : "%s";
                Object obj4 = z2 ? "익일 %s" : "%s";
                Object[] objArr = new Object[1];
                Date time = calendar2.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                objArr[0] = BookActivity.formatTime(time);
                String format = String.format((String) obj3, Arrays.copyOf(objArr, 1));
                Object[] objArr2 = new Object[1];
                Date time2 = calendar3.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                objArr2[0] = BookActivity.formatTime(time2);
                sb.append(format);
                sb.append(" ~ ");
                sb.append(String.format((String) obj4, Arrays.copyOf(objArr2, 1)));
                // The range reads formatted start, " ~ ", formatted end, each prefixed separately,
                // so a slot from 23:00 to 01:00 on the following day gets the prefix on the end
                // only.
                String sb2 = sb.toString();
                TextView textView2 = (TextView) bookingItemBinding.timeRangeText;
                textView2.setText(sb2);
                textView2.setTextColor(bookingState.isMachineState() ? Color.parseColor("#000000") : Color.parseColor("#1e1e1e"));
                // Rows in machine state show the availability label instead of a length; all
                // others show the minute count, e.g. "150분".
                String format2 = bookingState.isMachineState() ? "예약 가능" : String.format("%d분", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
                TextView textView3 = (TextView) bookingItemBinding.durationText;
                textView3.setText(format2);
                Calendar calendar4 = Calendar.getInstance();
                // The start shown is the user's chosen start if one is stored, otherwise the slot
                // start.
                Date selectedStart = bookingState.getSelectedStartDate();
                if (selectedStart == null) {
                    selectedStart = calendar2.getTime();
                }
                calendar4.setTime(selectedStart);
                Date time3 = calendar4.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time3, "getTime(...)");
                ((TextView) bookingItemBinding.startTimeText).setText(BookActivity.formatTime(time3));
                Calendar calendar5 = Calendar.getInstance();
                Date selectedEnd = bookingState.getSelectedEndDate();
                // End choice: a stored chosen end wins; otherwise a slot of 60 minutes or more
                // shows start plus 60 minutes (field 12 is MINUTE), so 10:00-12:30 shows 11:00 and
                // a chosen start of 10:30 shows 11:30; a shorter slot such as 10:00-10:40 shows
                // its own end, 10:40.
                if (selectedEnd != null) {
                    calendar5.setTime(selectedEnd);
                } else if (minutes / 60 > 0) {
                    calendar5.setTime(calendar4.getTime());
                    calendar5.add(12, 60);
                } else {
                    calendar5.setTime(calendar3.getTime());
                }
                Date time4 = calendar5.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time4, "getTime(...)");
                ((TextView) bookingItemBinding.endTimeText).setText(BookActivity.formatTime(time4));
                ((CheckBox) bookingItemBinding.checkBox).setChecked(bookingState.isMachineState() && bookingState.isMachineSelectState());
                ((ConstraintLayout) bookingItemBinding.timeEditLayout).setVisibility(bookingState.isMachineSelectState() ? 0 : 8);
                // These colors are the ones left on screen, darker for rows in machine state and
                // grey for the rest.
                if (bookingState.isMachineState()) {
                    textView2.setTextColor(Color.parseColor("#1e1e1e"));
                    textView3.setTextColor(Color.parseColor("#1e1e1e"));
                } else {
                    textView2.setTextColor(Color.parseColor("#999999"));
                    textView3.setTextColor(Color.parseColor("#999999"));
                }
                // A fresh flag per bind, shared only with this row's toggle listener, so no flag
                // state carries over when a holder is recycled.
                kotlin.jvm.internal.Ref.BooleanRef ref = new kotlin.jvm.internal.Ref.BooleanRef();
                // The listener gets the same calendar objects used for the start and end labels,
                // along with the position and the holder's adapter, so it works from the times
                // currently shown.
                LessonToggleListener lessonToggleListener = new LessonToggleListener(bookingState, ref, payItemViewHolder, bookActivity3, calendar4, calendar5, i, payItemViewHolder.adapter);
                ((LinearLayout) bookingItemBinding.rowLayout).setOnClickListener(lessonToggleListener);
                ((RelativeLayout) bookingItemBinding.startTimeButton).setOnClickListener(new WrappedClickListener(new TimeButtonHandler(payItemViewHolder, 0)));
                ((RelativeLayout) bookingItemBinding.endTimeButton).setOnClickListener(new WrappedClickListener(new TimeButtonHandler(payItemViewHolder, 1)));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_select_machine, viewGroup, false);
                View view = inflate;
                // i2 always holds the id being looked up, so when a lookup fails the exception
                // names that first missing view.
                int i2 = R.id.bookingDelete;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.bookingDelete);
                if (imageButton != null) {
                    i2 = R.id.bookingTimeTableData;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.bookingTimeTableData);
                    if (textView != null) {
                        i2 = R.id.bookingTimeValue;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.bookingTimeValue);
                        if (textView2 != null) {
                            i2 = R.id.bookingmachineName;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.bookingmachineName);
                            if (textView3 != null) {
                                return new ItemViewHolder2(new HttpRequestBuilder((LinearLayout) inflate, imageButton, textView, textView2, textView3, 13));
                            }
                        }
                    }
                }
                // Reached only when one of the four child views is absent from the inflated
                // layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Mode 1 holders wrap the ten-row page layout bound in the case 1 branch of
                // onBindViewHolder.
                BookListItemBinding listBinding = BookListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new TimeTablePageHolder(listBinding);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                BookingItemBinding itemBinding = BookingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new PayItemViewHolder(this, itemBinding);
        }
    }
}
