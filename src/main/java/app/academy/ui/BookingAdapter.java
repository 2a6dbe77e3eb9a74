/*
 * Drives a RecyclerView in one of three layouts, picked by the mode passed to the constructor. The
 * viewType argument is ignored, so every row of one adapter is created and bound by the same mode
 * branch. Mode 0 shows schedule entries with a delete button. Mode 1 packs machine entries ten to
 * a page. Any other mode shows booking slots with availability, selection and next-day labels.
 * onCreateViewHolder and onBindViewHolder must agree on the holder class for each mode, because
 * bind casts the holder without checking. Booking rows read and write state on the
 * BookLessonActivity, whose binding must already be set.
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
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.BookingState;
import com.evrilin.achievementmissionlogin.academy.vo.MachineListVo;
import analytics.AnalyticsUtil;

import itembinding.ItemViewBinding;
import app.binding.book.BookLessonBinding;
import app.binding.book.BookListItemBinding;
import app.ui.AcademyClickListener;
import app.util.BookingItemBinding;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class BookingAdapter extends RecyclerView.Adapter {
    /**
     * The element type depends on mode: AdvancedScheduleParcel for 0, MachineListVo for 1 and
     * BookingState otherwise. onBindViewHolder casts elements to that type without checking, so a
     * list of the wrong type fails at bind time with a ClassCastException.
     */
    public final ArrayList items;
    public final BookLessonActivity lessonActivity;
    /**
     * Fixed for the adapter's lifetime; getItemCount, onCreateViewHolder and onBindViewHolder each
     * read it to choose their branch.
     */
    public final int mode;

    /**
     * All three branches store the list and the activity the same way; only the name reported by
     * the null check differs, and mode 0 falls through to the last branch. The list is kept by
     * reference, so callers that change it must notify the adapter themselves.
     */
    public BookingAdapter(ArrayList list, BookLessonActivity bookLessonActivity, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "adapterMachineList");
                this.items = list;
                this.lessonActivity = bookLessonActivity;
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "adapterTimeTableList");
                this.items = list;
                this.lessonActivity = bookLessonActivity;
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "adapterBookApplyList");
                this.items = list;
                this.lessonActivity = bookLessonActivity;
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Modes other than 1 show one row per element.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                // one page per ten entries
                int pageCount = 0;
                if (this.items.size() != 0) {
                    ArrayList arrayList = this.items;
                    // Integer division counts the full pages and a nonzero remainder adds one
                    // partial page. For example, 23 entries give 2 + 1 = 3 pages and 20 entries
                    // give 2 + 0 = 2. An empty list returns 0.
                    pageCount = (arrayList.size() % 10 == 0 ? 0 : 1) + (arrayList.size() / 10);
                }
                return pageCount;
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        boolean startNextDay;
        switch (this.mode) {
            case 0:
                // Mode 0 shows one schedule entry per row: the start and end joined with a dash,
                // then the time value with a unit suffix appended.
                CalendarViewHolder calendarViewHolder = (CalendarViewHolder) baseViewHolder;
                Object obj = this.items.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                AdvancedScheduleParcel advancedScheduleParcel = (AdvancedScheduleParcel) obj;
                BookLessonActivity bookLessonActivity = this.lessonActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookLessonActivity, "context");
                ItemViewBinding itemViewBinding = calendarViewHolder.binding;
                ((TextView) itemViewBinding.timeTableDataText).setText(advancedScheduleParcel.getStartTime() + "-" + advancedScheduleParcel.getEndTime());
                ((TextView) itemViewBinding.timeValueText).setText(AnalyticsUtil.concat(advancedScheduleParcel.getTimeValue(), "분"));
                // The delete button's tag and its listener both carry the adapter position at bind
                // time; the listener also gets the entry itself and the value 6.
                Integer valueOf = Integer.valueOf(position);
                View view = (ImageButton) itemViewBinding.deleteButton;
                view.setTag(valueOf);
                view.setOnClickListener(new AcademyClickListener(bookLessonActivity, advancedScheduleParcel, position, 6));
                return;
            case 1:
                // Mode 1 turns each row into a page of up to ten machine entries. Page p covers
                // list indices p*10 through p*10+9, so page 2 covers 20 to 29.
                TimeSlotPageHolder timeSlotPageHolder = (TimeSlotPageHolder) baseViewHolder;
                ArrayList arrayList = new ArrayList();
                int start = position * 10;
                int end = start + 10;
                int index = start;
                ArrayList arrayList2;
                // Copies this page's entries into a page-local list and stops at the page end or
                // the list end. With 23 entries, page 2 copies only indices 20, 21 and 22.
                while (true) {
                    arrayList2 = this.items;
                    if (index >= end || arrayList2.size() <= index) {
                        break;
                    }
                    arrayList.add(arrayList2.get(index));
                    index++;
                }
                // The full list size, compared below against global indices to decide which of the
                // ten slots have an entry.
                int size = arrayList2.size();
                BookLessonActivity bookLessonActivity2 = this.lessonActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookLessonActivity2, "context");
                BookListItemBinding bookListItemBinding = timeSlotPageHolder.binding;
                // The three lists built below hold the layout, time text and name text of slots t1
                // to t10, in that order. Index i in each list therefore refers to the same slot,
                // and their length of ten must match the page size used above.
                LinearLayout[] linearLayoutArr = new LinearLayout[10];
                linearLayoutArr[0] = bookListItemBinding.t1;
                LinearLayout linearLayout = bookListItemBinding.t7;
                LinearLayout linearLayout2 = bookListItemBinding.t8;
                linearLayoutArr[1] = bookListItemBinding.t2;
                linearLayoutArr[2] = bookListItemBinding.t3;
                linearLayoutArr[3] = bookListItemBinding.t4;
                linearLayoutArr[4] = bookListItemBinding.t5;
                linearLayoutArr[5] = bookListItemBinding.t6;
                linearLayoutArr[6] = linearLayout;
                linearLayoutArr[7] = linearLayout2;
                LinearLayout linearLayout3 = bookListItemBinding.t9;
                LinearLayout linearLayout4 = bookListItemBinding.t10;
                linearLayoutArr[8] = linearLayout3;
                linearLayoutArr[9] = linearLayout4;
                List layouts = kotlin.collections.CollectionsKt.listOf(linearLayoutArr);
                TextView textView = bookListItemBinding.t7Time;
                TextView textView2 = bookListItemBinding.t8Time;
                TextView[] textViewArr = new TextView[10];
                textViewArr[0] = bookListItemBinding.t1Time;
                textViewArr[1] = bookListItemBinding.t2Time;
                textViewArr[2] = bookListItemBinding.t3Time;
                textViewArr[3] = bookListItemBinding.t4Time;
                textViewArr[4] = bookListItemBinding.t5Time;
                textViewArr[5] = bookListItemBinding.t6Time;
                textViewArr[6] = textView;
                textViewArr[7] = textView2;
                textViewArr[8] = bookListItemBinding.t9Time;
                textViewArr[9] = bookListItemBinding.t10Time;
                List timeTexts = kotlin.collections.CollectionsKt.listOf(textViewArr);
                TextView textView3 = bookListItemBinding.t7Name;
                TextView textView4 = bookListItemBinding.t8Name;
                TextView[] textViewArr2 = new TextView[10];
                textViewArr2[0] = bookListItemBinding.t1Name;
                textViewArr2[1] = bookListItemBinding.t2Name;
                textViewArr2[2] = bookListItemBinding.t3Name;
                textViewArr2[3] = bookListItemBinding.t4Name;
                textViewArr2[4] = bookListItemBinding.t5Name;
                textViewArr2[5] = bookListItemBinding.t6Name;
                textViewArr2[6] = textView3;
                textViewArr2[7] = textView4;
                textViewArr2[8] = bookListItemBinding.t9Name;
                textViewArr2[9] = bookListItemBinding.t10Name;
                List nameTexts = kotlin.collections.CollectionsKt.listOf(textViewArr2);
                int slot = 0;
                int itemIndex = start;
                // slot steps from 0 to 9 together with the global index. Slots past the end of the
                // list become INVISIBLE rather than GONE, so a short last page keeps the space of
                // its missing slots. Every slot's visibility is reset on each bind because page
                // views are recycled. Each filled slot is tagged with its slot index, which
                // indexes the page-local list given to its ViewClickHandler, not the full list.
                while (itemIndex < end) {
                    if (size <= itemIndex) {
                        ((LinearLayout) layouts.get(slot)).setVisibility(4);
                    } else {
                        ((LinearLayout) layouts.get(slot)).setVisibility(0);
                        // Start times are HH:MM strings whose hour can exceed 24 for the following
                        // day. The string compare with 24:00 works only because the hour has two
                        // digits. Such hours are reduced by 24 without padding, so 25:30 is shown
                        // as 1:30.
                        if (((MachineListVo) arrayList.get(slot)).getStartime().compareTo("24:00") >= 0) {
                            TextView textView5 = (TextView) timeTexts.get(slot);
                            String startime = ((MachineListVo) arrayList.get(slot)).getStartime().substring(0, 2);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startime, "substring(...)");
                            int parseInt = Integer.parseInt(startime) - 24;
                            String startime2 = ((MachineListVo) arrayList.get(slot)).getStartime().substring(2);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startime2, "substring(...)");
                            textView5.setText(parseInt + startime2);
                        } else {
                            ((TextView) timeTexts.get(slot)).setText(((MachineListVo) arrayList.get(slot)).getStartime());
                        }
                        ((TextView) nameTexts.get(slot)).setText(((MachineListVo) arrayList.get(slot)).getName());
                        ((LinearLayout) layouts.get(slot)).setTag(Integer.valueOf(slot));
                        ((LinearLayout) layouts.get(slot)).setOnClickListener(new ViewClickHandler(arrayList, 5, bookLessonActivity2));
                    }
                    itemIndex++;
                    slot++;
                }
                return;
            default:
                // Other modes show one booking slot per row. Start and end times at or past 24:00
                // become next-day clock times, with a leading zero below 10: 26:15 becomes 02:15
                // and 34:00 becomes 10:00. Flags record which ends fall on the next day.
                BookingItemViewHolder bookingItemViewHolder = (BookingItemViewHolder) baseViewHolder;
                Object obj2 = this.items.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                BookingState bookingState = (BookingState) obj2;
                BookLessonActivity bookLessonActivity3 = this.lessonActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookLessonActivity3, "context");
                String startTime = bookingState.getStartTime();
                String endTime = bookingState.getEndTime();
                int compareTo = bookingState.getStartTime().compareTo("24:00");
                // Starts true and is cleared below when the end time is before 24:00.
                boolean endNextDay = true;
                if (compareTo >= 0) {
                    String substring = startTime.substring(0, 2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    if (Integer.parseInt(substring) - 24 < 10) {
                        String substring2 = startTime.substring(0, 2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        int parseInt2 = Integer.parseInt(substring2) - 24;
                        String substring3 = startTime.substring(2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                        startTime = "0" + parseInt2 + substring3;
                    } else {
                        String substring4 = startTime.substring(0, 2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                        int parseInt3 = Integer.parseInt(substring4) - 24;
                        String substring5 = startTime.substring(2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                        startTime = parseInt3 + substring5;
                    }
                    startNextDay = true;
                } else {
                    startNextDay = false;
                }
                boolean endAfterMidnight = bookingState.getEndTime().compareTo("24:00") >= 0;
                if (endAfterMidnight) {
                    String substring6 = endTime.substring(0, 2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                    if (Integer.parseInt(substring6) - 24 < 10) {
                        String substring7 = endTime.substring(0, 2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring7, "substring(...)");
                        int parseInt4 = Integer.parseInt(substring7) - 24;
                        String substring8 = endTime.substring(2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring8, "substring(...)");
                        endTime = "0" + parseInt4 + substring8;
                    } else {
                        String substring9 = endTime.substring(0, 2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring9, "substring(...)");
                        int parseInt5 = Integer.parseInt(substring9) - 24;
                        String substring10 = endTime.substring(2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring10, "substring(...)");
                        endTime = parseInt5 + substring10;
                    }
                } else {
                    endNextDay = false;
                }
                // The range text puts the next-day label before each time that crossed midnight,
                // choosing among four forms. For example, a start of 23:30 and an end of 25:00 put
                // the label only before the end, shown as 01:00.
                BookingItemBinding bookingItemBinding = bookingItemViewHolder.binding;
                ((TextView) bookingItemBinding.rangeText).setText((startNextDay && endNextDay) ? "익일 " + startTime + " ~ 익일 " + endTime : startNextDay ? "익일 " + startTime + " ~ " + endTime : endNextDay ? AnalyticsUtil.concat(startTime, " ~ 익일 ", endTime) : AnalyticsUtil.concat(startTime, " ~ ", endTime));
                // The box is checked only for a slot that is both available and selected; the
                // unavailable branch below clears it again.
                boolean checked = bookingState.isMachineState() && bookingState.isMachineSelectState();
                CheckBox checkBox = (CheckBox) bookingItemBinding.checkBox;
                checkBox.setChecked(checked);
                boolean isMachineState = bookingState.isMachineState();
                TextView textView6 = (TextView) bookingItemBinding.rangeText;
                TextView textView7 = (TextView) bookingItemBinding.changeButton;
                RelativeLayout relativeLayout = (RelativeLayout) bookingItemBinding.bookingLayout;
                TextView textView8 = (TextView) bookingItemBinding.pickerTimeText;
                ConstraintLayout constraintLayout = (ConstraintLayout) bookingItemBinding.detailLayout;
                TextView textView9 = (TextView) bookingItemBinding.statusText;
                LinearLayout linearLayout5 = (LinearLayout) bookingItemBinding.rootLayout;
                // An available slot gets dark text. When it is also selected, the detail panel
                // opens and the activity's date and time fields are filled from its currentSlot.
                if (isMachineState) {
                    textView9.setText("예약 가능");
                    textView6.setTextColor(Color.parseColor("#1e1e1e"));
                    textView9.setTextColor(Color.parseColor("#1e1e1e"));
                    if (bookingState.isMachineSelectState()) {
                        constraintLayout.setVisibility(0);
                        // The values 11, 12 and 13 are passed to BookLessonClickListener for the
                        // row, the picker text and the change button. These three listeners are
                        // set only while the row is selected.
                        relativeLayout.setOnClickListener(new BookLessonClickListener(bookLessonActivity3, 11));
                        textView8.setOnClickListener(new BookLessonClickListener(bookLessonActivity3, 12));
                        textView7.setOnClickListener(new BookLessonClickListener(bookLessonActivity3, 13));
                        // The start date label uses the day after the selected day when the
                        // current slot starts at or after 24:00. In that case dateList must hold
                        // an entry at selectedDayIndex + 1. Each read of the activity's binding
                        // needs it to be set already; otherwise Kotlin's uninitialized-property
                        // exception is thrown.
                        int compareTo2 = bookLessonActivity3.currentSlot.getStartTime().compareTo("24:00");
                        ArrayList arrayList3 = bookLessonActivity3.dateList;
                        if (compareTo2 >= 0) {
                            BookLessonBinding bookLessonBinding = bookLessonActivity3.binding;
                            if (bookLessonBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Object obj3 = arrayList3.get(bookLessonActivity3.selectedDayIndex + 1);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                            bookLessonBinding.startTimeNextDayText.setText(DateFormatter.formatDate((String) obj3));
                        } else {
                            BookLessonBinding bookLessonBinding2 = bookLessonActivity3.binding;
                            if (bookLessonBinding2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Object obj4 = arrayList3.get(bookLessonActivity3.selectedDayIndex);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                            bookLessonBinding2.startTimeNextDayText.setText(DateFormatter.formatDate((String) obj4));
                        }
                        textView8.setText(bookLessonActivity3.pickerTime);
                        // A negative parsed millisecond value has one day, 86,400,000 ms, added to
                        // it before it is formatted.
                        long time = BookLessonActivity.parseTime(bookLessonActivity3.currentSlot.getStartTime()).getTime();
                        if (time < 0) {
                            time += 86400000;
                        }
                        String str4 = bookLessonActivity3.errorMessage;
                        ((TextView) bookingItemBinding.errorText).setText(str4);
                        // The end date label takes the next day's date, again from dateList at
                        // selectedDayIndex + 1, in two cases: when the formatted current-slot
                        // start is earlier than the activity's startTime, or when it is at least
                        // 24:00.
                        if (BookLessonActivity.formatTime(new Date(time)).compareTo(bookLessonActivity3.startTime) < 0 || BookLessonActivity.formatTime(new Date(time)).compareTo("24:00") >= 0) {
                            BookLessonBinding bookLessonBinding3 = bookLessonActivity3.binding;
                            if (bookLessonBinding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Object obj5 = arrayList3.get(bookLessonActivity3.selectedDayIndex + 1);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                            bookLessonBinding3.endTimeNextDayText.setText(DateFormatter.formatDate((String) obj5));
                        } else {
                            BookLessonBinding bookLessonBinding4 = bookLessonActivity3.binding;
                            if (bookLessonBinding4 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Object obj6 = arrayList3.get(bookLessonActivity3.selectedDayIndex);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
                            bookLessonBinding4.endTimeNextDayText.setText(DateFormatter.formatDate((String) obj6));
                        }
                        BookLessonBinding bookLessonBinding5 = bookLessonActivity3.binding;
                        if (bookLessonBinding5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The summary shows the current slot's start and end joined by a dash,
                        // each passed through BookLessonActivity's parse and format.
                        bookLessonBinding5.txtTimeTableData.setText(AnalyticsUtil.concat(BookLessonActivity.formatTime(new Date(BookLessonActivity.parseTime(bookLessonActivity3.currentSlot.getStartTime()).getTime())), "-", BookLessonActivity.formatTime(new Date(BookLessonActivity.parseTime(bookLessonActivity3.currentSlot.getEndTime()).getTime()))));
                        // The activity's slidingState is set to 1 each time a selected available
                        // row is bound.
                        bookLessonActivity3.slidingState = 1;
                    } else {
                        // GONE removes the panel's space for available rows that are not selected.
                        constraintLayout.setVisibility(8);
                    }
                    // These tags and the cancel listener are set for every available row, selected
                    // or not. The check box carries the position, the root and cancel layouts
                    // carry the selection flag, and the handler gets the holder with the value 6.
                    checkBox.setTag(Integer.valueOf(position));
                    linearLayout5.setTag(Boolean.valueOf(bookingState.isMachineSelectState()));
                    Boolean valueOf2 = Boolean.valueOf(bookingState.isMachineSelectState());
                    View view2 = (LinearLayout) bookingItemBinding.cancelLayout;
                    view2.setTag(valueOf2);
                    view2.setOnClickListener(new ViewClickHandler(bookingItemViewHolder, 6, bookLessonActivity3));
                } else {
                    // For an unavailable slot, break time and booked slots differ only in their
                    // status text. Every clickable view gets a NoOpClickListener, so a recycled
                    // holder cannot keep the listeners of an earlier available row, and the text
                    // turns grey.
                    if (bookingState.isBreakTime()) {
                        linearLayout5.setOnClickListener(new NoOpClickListener());
                        textView9.setText("예약불가");
                        constraintLayout.setVisibility(8);
                        relativeLayout.setOnClickListener(new NoOpClickListener());
                        textView8.setOnClickListener(new NoOpClickListener());
                        textView7.setOnClickListener(new NoOpClickListener());
                    } else {
                        linearLayout5.setOnClickListener(new NoOpClickListener());
                        textView9.setText("예약완료");
                        constraintLayout.setVisibility(8);
                        relativeLayout.setOnClickListener(new NoOpClickListener());
                        textView8.setOnClickListener(new NoOpClickListener());
                        textView7.setOnClickListener(new NoOpClickListener());
                    }
                    textView6.setTextColor(Color.parseColor("#999999"));
                    textView9.setTextColor(Color.parseColor("#999999"));
                    checkBox.setChecked(false);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; the holder class follows mode and must match the cast in
        // onBindViewHolder.
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Mode 0 inflates the row without attaching it to the parent, then looks up its
                // three child views by id. missingId always holds the id being searched, so when a
                // lookup returns null, the exception names that first missing view.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_select_pro, viewGroup, false);
                int missingId = R.id.bookingDelete;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.bookingDelete);
                if (imageButton != null) {
                    missingId = R.id.bookingTimeTableData;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bookingTimeTableData);
                    if (textView != null) {
                        missingId = R.id.bookingTimeValue;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bookingTimeValue);
                        if (textView2 != null) {
                            return new CalendarViewHolder(new ItemViewBinding((LinearLayout) inflate, imageButton, textView, textView2, 21));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // BookListItemBinding supplies the ten slot views that the mode 1 bind fills.
                return new TimeSlotPageHolder(BookListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                BookingItemBinding bookingItemBinding = BookingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new BookingItemViewHolder(bookingItemBinding);
        }
    }
}
