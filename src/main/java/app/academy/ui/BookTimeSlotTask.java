/*
 * A Runnable that does one of two unrelated jobs, chosen by the kind its constructor sets, and
 * reuses its generic fields for each job's arguments. Kind 0 rebuilds the booking activity's
 * hourly time list: it hides the empty view, may push the hour offset past midnight and rewrite
 * the activity's time range text, then inflates one clickable row per hour between a start and an
 * end time. Kind 1 relays a lost capture buffer to the callback held by a capture holder. The Ref
 * holders are the caller's own objects, so an hour offset change is visible through the holder the
 * caller passed in.
 */
package app.academy.ui;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.LayoutInflater;
import android.view.Surface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState;

import app.binding.book.BookActivityBinding;
import camera.CaptureHolder;
import viewbinding.InflateSelectTimeBinding;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BookTimeSlotTask implements Runnable {
    /**
     * Picks the branch in run: 0 builds the booking list, and any other value, as set by the
     * capture constructor, takes the capture branch.
     */
    public final int kind;
    public final Object source;
    /**
     * End time in epoch milliseconds for kind 0, or the frame number for kind 1.
     */
    public final long time;
    /**
     * Ref.LongRef start time for kind 0, or the capture session for kind 1.
     */
    public final Object first;
    /**
     * Ref.IntRef hour offset for kind 0, or the capture request for kind 1.
     */
    public final Object second;
    /**
     * Date text for kind 0, or the output surface for kind 1.
     */
    public final Object extra;

    /**
     * Builds the booking-list variant. run reads startTime but never changes it, while hourOffset
     * may gain 24.
     */
    public BookTimeSlotTask(BookActivity bookActivity, long endTime, Ref.LongRef startTime, Ref.IntRef hourOffset, String dateText) {
        this.kind = 0;
        this.source = bookActivity;
        this.time = endTime;
        this.first = startTime;
        this.second = hourOffset;
        this.extra = dateText;
    }

    /**
     * Builds the capture variant and stores its arguments in the same generic fields, under the
     * casts that run applies to them.
     */
    public BookTimeSlotTask(CaptureHolder captureHolder, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long frameNumber) {
        this.kind = 1;
        this.source = captureHolder;
        this.first = cameraCaptureSession;
        this.second = captureRequest;
        this.extra = surface;
        this.time = frameNumber;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BookActivity bookActivity = (BookActivity) this.source;
                BookActivityBinding bookActivityBinding = bookActivity.binding;
                // binding behaves as a Kotlin lateinit property. An unset binding raises the
                // uninitialized-property exception instead of a plain null dereference, and every
                // later read of binding repeats this check.
                if (bookActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookActivityBinding.emptyTimeView.setVisibility(android.view.View.GONE);
                // calendar is reused for each row below; calendar2 becomes midnight at the end of
                // the start day.
                Calendar calendar = Calendar.getInstance();
                Calendar calendar2 = Calendar.getInstance();
                Ref.LongRef startTime = (Ref.LongRef) this.first;
                calendar2.setTime(new Date(startTime.element));
                // HOUR_OF_DAY set to 24 rolls over to 00:00 of the next day in a lenient Calendar.
                // Minute and second are zeroed, but milliseconds stay as copied from the start
                // time.
                calendar2.set(11, 24);
                calendar2.set(12, 0);
                calendar2.set(13, 0);
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTime(new Date(this.time));
                // In the standard Calendar, compareTo yields 1 when that midnight is after the end
                // time, so the branch below runs only when the end reaches or passes midnight.
                int compareTo = calendar2.compareTo(calendar3);
                // Only the first day state's next-day flag is read, so dayStates must hold at
                // least one entry.
                if (Intrinsics.areEqual(((ShopBookDayState) bookActivity.dayStates.get(0)).getNextDay(), "1") && compareTo != 1) {
                    Ref.IntRef offset = (Ref.IntRef) this.second;
                    // Adding 24 labels hours after midnight as 24, 25 and so on; for example,
                    // offset 1 becomes 25.
                    offset.element += 24;
                    // The text is split on single spaces. With two or more parts the time is taken
                    // from the second part; otherwise the whole text is used. Example: "x 09:30"
                    // with offset 25 gives the part "09:30", minutes "30" and the range "25:30".
                    List list = StringsKt.split((String) this.extra, new String[]{" "}, false, 0);
                    if (list.size() > 1) {
                        int hours = offset.element;
                        Object obj = list.get(1);
                        StringBuilder sb = new StringBuilder();
                        // Characters 3 to 5 are read as the minutes, which assumes an HH:mm layout
                        // at the start of the piece; a piece shorter than five characters throws
                        // StringIndexOutOfBoundsException.
                        String substring = ((String) obj).substring(3, 5);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        sb.append(hours + ":" + substring);
                        bookActivity.timeRange = sb.toString();
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        int hours = offset.element;
                        String str = (String) this.extra;
                        String substring2 = str.substring(3, 5);
                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        sb2.append(hours + ":" + substring2);
                        bookActivity.timeRange = sb2.toString();
                    }
                }
                BookActivityBinding bookActivityBinding2 = bookActivity.binding;
                if (bookActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Old rows are cleared before the rebuild, so repeated runs do not stack duplicate
                // rows.
                bookActivityBinding2.timeListLayout.removeAllViews();
                BookActivityBinding bookActivityBinding3 = bookActivity.binding;
                if (bookActivityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookActivityBinding3.timeTitleLayout.setVisibility(android.view.View.VISIBLE);
                BookActivityBinding bookActivityBinding4 = bookActivity.binding;
                if (bookActivityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookActivityBinding4.timeScrollView.setVisibility(android.view.View.VISIBLE);
                BookActivityBinding bookActivityBinding5 = bookActivity.binding;
                if (bookActivityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookActivityBinding5.timeGuideLayout.setVisibility(android.view.View.VISIBLE);
                // One row per hour from the start time up to the end time
                long offsetMillis = 0;
                // The end is exclusive: start 09:00 and end 12:00 give rows 09, 10 and 11. If the
                // start is not before the end, no rows are added, but the list stays cleared and
                // the title, scroll and guide views remain visible.
                while (startTime.element + offsetMillis < this.time) {
                    BookActivityBinding bookActivityBinding6 = bookActivity.binding;
                    if (bookActivityBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The end-time, duration, summary, price and confirm sections are hidden on
                    // every pass, so they end up hidden whenever at least one row is built.
                    bookActivityBinding6.endTimeLayout.setVisibility(android.view.View.GONE);
                    BookActivityBinding bookActivityBinding7 = bookActivity.binding;
                    if (bookActivityBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookActivityBinding7.durationLayout.setVisibility(android.view.View.GONE);
                    BookActivityBinding bookActivityBinding8 = bookActivity.binding;
                    if (bookActivityBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookActivityBinding8.summaryLayout.setVisibility(android.view.View.GONE);
                    BookActivityBinding bookActivityBinding9 = bookActivity.binding;
                    if (bookActivityBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookActivityBinding9.priceLayout.setVisibility(android.view.View.GONE);
                    BookActivityBinding bookActivityBinding10 = bookActivity.binding;
                    if (bookActivityBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookActivityBinding10.confirmLayout.setVisibility(android.view.View.GONE);
                    calendar.setTime(new Date(startTime.element + offsetMillis));
                    LayoutInflater layoutInflater = bookActivity.getLayoutInflater();
                    BookActivityBinding bookActivityBinding11 = bookActivity.binding;
                    if (bookActivityBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The row is inflated with attachToRoot false, so it takes the list's layout
                    // params but is added by the explicit addView below.
                    InflateSelectTimeBinding itemBinding = InflateSelectTimeBinding.bind(layoutInflater.inflate(R.layout.inflate_select_time, bookActivityBinding11.timeListLayout, false));
                    TextView textView = (TextView) itemBinding.titleText;
                    textView.setBackgroundResource(R.drawable.dev_radius_e5e6e9_ffffff);
                    // Field 11 is HOUR_OF_DAY, so labels use the 24-hour clock padded to two
                    // digits: hour 9 shows 09:00 and hour 14 shows 14:00. Minutes always show 00,
                    // whatever the start's minutes are.
                    int hour = calendar.get(11);
                    if (hour < 10) {
                        textView.setText("0" + hour + ":00");
                    } else {
                        textView.setText(hour + ":00");
                    }
                    ((RelativeLayout) itemBinding.rootLayout).setOnClickListener(new ViewClickHandler(bookActivity, 1, itemBinding));
                    BookActivityBinding bookActivityBinding12 = bookActivity.binding;
                    if (bookActivityBinding12 != null) {
                        bookActivityBinding12.timeListLayout.addView((RelativeLayout) itemBinding.rootLayout);
                        // The loop steps one hour in milliseconds, and only after the row has been
                        // added.
                        offsetMillis += 3600000;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            // Any kind other than 0 casts the holder's callback to a capture callback and relays
            // onCaptureBufferLost with the stored session, request, surface and frame number; a
            // callback of any other type throws ClassCastException.
            default:
                ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) this.source).callback).onCaptureBufferLost((CameraCaptureSession) this.first, (CaptureRequest) this.second, (Surface) this.extra, this.time);
                return;
        }
    }
}
