/*
 * Drives a screen for booking time on a shop's machines over the coming week. It shows seven day
 * headers from today and asks the server, step by step, for the shop's pause period, its week
 * calendar, one day's machine list and one machine's booked times, then turns the replies into
 * lists of free time slots. Every request goes through the shared ApiClient with a numeric request
 * code, and onResponse dispatches on that code, often sending the next request. Held times live in
 * applyList and are released with a status request when the user leaves, removes one, or the week
 * calendar reloads. Hours are kept as text, where values of 24 and over mean the following day.
 * The three alert popups call back into onConfirm and onCancel with action ids that pick what
 * happens.
 */
package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import api.ActivityUiTask;
import api.ApiClient;
import callback.RefreshCallback;

import app.academy.ui.BookEndTimeCallback;
import app.academy.ui.BookListUpdater;
import app.academy.ui.BookSlotClickListener;
import app.academy.ui.BookSlotFilter;
import app.academy.ui.BookTimeSlotCallback;
import app.academy.ui.BookTimeSlotTask;
import app.academy.ui.BookingActionRunnable;
import app.academy.ui.BookingAdapter2;
import app.academy.ui.PanelStateHandler;

import timepicker.WrappedClickListener;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.WebAuthActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.BookingState;
import com.evrilin.achievementmissionlogin.academy.vo.BookingTimeConfig;
import com.evrilin.achievementmissionlogin.academy.vo.DateInfo;
import com.evrilin.achievementmissionlogin.academy.vo.MachineListVo;
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState;
import com.evrilin.achievementmissionlogin.academy.vo.VoInstanceCreator;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import tasks.CalendarUpdateTask;

import app.binding.book.BookActivityBinding;

import app.ui.AlertPopupDialog;
import app.ui.ConfirmDialogListener;

import kotlin.collections.CollectionsKt;
import helpers.TimeSlotHandler;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import listener.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;


import viewbinding.InflateSelectTimeBinding;
import session.RequestParams;
import app.account.UserSession;

import support.SlotRangeUpdater;
import kotlin.text.StringsKt;

import task.SlotRunnable;

import app.util.RecyclerViewUtils;
import analytics.AnalyticsUtil;

public final class BookActivity extends Activity implements ResultListener, ConfirmDialogListener {
    /**
     * Static reference to the most recently created instance, set in onCreate; onDestroy does not
     * clear it.
     */
    public static BookActivity instance;
    /**
     * First alert popup; onBackPressed reuses it for the leave confirmation with action id 1018,
     * which onConfirm handles. The getters below throw if a popup is read before onCreate assigns
     * it.
     */
    public AlertPopupDialog kakaoAlertDialog;
    public AlertPopupDialog kakaoAlertDialog2;
    public AlertPopupDialog kakaoAlertDialog3;
    /**
     * Position in applyList that the 1015 confirm removes; it must be set together with advanceId,
     * for the same held time, before that dialog is confirmed.
     */
    public int removeIndex;
    /**
     * Day whose date parseTimeOnDate puts slot times on; while it is null, the machine-calendar
     * reply builds no slots and a 9029 reply does not go on to the shop calendar.
     */
    public ShopBookDayState selectedDayState;
    /**
     * Cleared when the 9005 reply arrives, whatever its result code.
     */
    public boolean pending;
    public BookActivityBinding binding;
    /**
     * Index into bookDates of the selected day; the machine search reads the entry after it when
     * the end hour is 24 or more.
     */
    public int selectedIndex;
    /**
     * Set from each successful 9002 reply; its time unit, wait term and minimum booking time drive
     * the free-slot build for 9003 and 9029, so a machine-calendar reply before any 9002 reply
     * throws in getBookingDetailVO.
     */
    public BookingTimeConfig bookingDetailVO;
    public ApiClient apiClient;
    /**
     * Day index that loadDaySchedule and loadTimeRange store and that the 9005 and 9029 replies
     * reuse to reload the shop calendar.
     */
    public int bookIndex;
    /**
     * Request code for the web certification screen; onActivityResult matches it to refetch the
     * user info.
     */
    public final int webAuthRequestCode;
    /**
     * Held times, each an AdvancedScheduleParcel, shown by its own adapter in selectMachineList.
     * Each entry is released by id when the user confirms leaving with 1018 and on every
     * successful week-calendar reply; removal from the list happens only in the 1015 branch.
     */
    public final ArrayList applyList;
    /**
     * Dates as yyyy-MM-dd strings with today first; onCreate adds eight, so index + 1 exists for
     * each of the seven shown days, index 0 to 6.
     */
    public final ArrayList bookDates;
    /**
     * One ShopBookDayState per day with its open and close times, emptied on each week-calendar
     * reply; requestShopCalendar and loadDaySchedule index it the same way as bookDates.
     */
    public final ArrayList dayStates;
    /**
     * Read from the week-calendar reply together with usrOnTime; loadDaySchedule compares them to
     * the texts "60" and "1" to push today's first hour later.
     */
    public String minimumDelay;
    public String usrOnTime;
    /**
     * Backs the horizontal machine list; emptied and refilled on each successful shop-calendar
     * reply.
     */
    public final ArrayList machineList;
    /**
     * Free slots shown by timeTableAdapter, which wraps this same list; the field is final, so the
     * list is emptied and refilled in place and the adapter keeps seeing it.
     */
    public final ArrayList bookingStates;
    public String startTime;
    public String endTime;
    /**
     * Ids from successful 9005 replies, appended in reply order; an id of "0" is never added.
     */
    public final ArrayList advanceIds;
    /**
     * Current time as HH:mm when the screen was created; compared as text with machine start
     * times, and its first two characters with the search hour.
     */
    public String currentTime;
    public String selectedDate;
    /**
     * End of the machine search as HH:mm, where hours of 24 and over mean the following day, e.g.
     * "26:00" for two o'clock after midnight.
     */
    public String timeRange;
    public String pendingDate;
    public String pendingStartTime;
    /**
     * Starts true; gates the today-only rules that keep start times at or after the current time.
     */
    public boolean isToday;
    /**
     * Back-key state: -2 at start, 0 or -1 collapse the sliding panel, 1 steps back through
     * bookPreBtn, and any other value asks before leaving.
     */
    public int backState;
    public String shopIdx;
    public String machineIdx;
    /**
     * Start of the machine search, parsed with the yyyy-MM-dd kk:mm pattern when slots are built,
     * so it must keep that shape.
     */
    public String searchStart;
    public String shopName;
    /**
     * Two-digit hour text; sent as searchTime to requestShopCalendar and parsed as an int when
     * slots are built, so a non-number there throws.
     */
    public String startHour;
    /**
     * Filled, with closedEnd, from the pause-status reply only when it reports Success; otherwise
     * both stay empty.
     */
    public String closedStart;
    public String closedEnd;
    public String pendingEndDate;
    public String pendingEndTime;
    /**
     * HH:mm at creation; loadDaySchedule takes its first two characters as the current hour.
     */
    public String nowTimeText;
    public String advanceId;
    // Name of the bay picked in the time table; a held time is listed under it.
    public String lessonName = "";
    /**
     * The seven day-of-month views in display order; weekDateStateViews beside it holds the seven
     * month-label views that setDayHeader writes into.
     */
    public final ArrayList weekDateViews;
    public final ArrayList slotViews;
    public final ArrayList weekDateStateViews;
    /**
     * Built here over bookingStates with mode 2; the machine list and the held-times list get
     * adapters over their own lists in onCreate.
     */
    public final BookingAdapter2 timeTableAdapter;
    public BookingState currentBooking;
    public final ArrayList holidayFlags;
    public boolean isRefreshed;
    public int selectedBayCount;
    public int selectedTimeIndex;

    /**
     * Only fills defaults; the views, popups and API client come from onCreate, so members that
     * touch binding or apiClient must not run before it.
     */
    public BookActivity() {
        webAuthRequestCode = 4001;
        applyList = new ArrayList<>();
        bookDates = new ArrayList<>();
        dayStates = new ArrayList<>();
        minimumDelay = "";
        usrOnTime = "";
        machineList = new ArrayList<>();
        bookingStates = new ArrayList<>();
        startTime = "";
        endTime = "";
        advanceIds = new ArrayList<>();
        currentTime = "";
        selectedDate = "";
        timeRange = "";
        pendingDate = "";
        pendingStartTime = "";
        isToday = true;
        backState = -2;
        shopIdx = "";
        machineIdx = "";
        searchStart = "";
        shopName = "";
        startHour = "";
        closedStart = "";
        closedEnd = "";
        pendingEndDate = "";
        pendingEndTime = "";
        nowTimeText = "";
        advanceId = "";
        weekDateViews = new ArrayList<>();
        slotViews = new ArrayList<>();
        weekDateStateViews = new ArrayList<>();
        timeTableAdapter = new BookingAdapter2(bookingStates, this, 2);
        currentBooking = new BookingState();
        holidayFlags = new ArrayList<>();
    }

    /**
     * Formats with the given SimpleDateFormat pattern in the device's default locale and time
     * zone; an invalid pattern makes the constructor throw IllegalArgumentException.
     */
    public static final String formatDate(BookActivity activity, Date date, String pattern) {
        String formatted = new SimpleDateFormat(pattern).format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * Stores machineIdx and searchStart on the activity, then sends a 9003 machine-calendar
     * request from searchStart to an end built from the selected date and timeRange.
     * requestMachineCalendar repeats the same end logic from the stored fields.
     */
    public static final void requestMachineCalendarV2(BookActivity activity, String machineIdx, String searchStart) {
        activity.machineIdx = machineIdx;
        activity.searchStart = searchStart;
        String timeStart = activity.timeRange.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(timeStart, "substring(...)");
        // Compares the two-digit hour as text, so "24" to "99" count as the next day while "09" or
        // "23" do not.
        int compareTo = timeStart.compareTo("24");
        ArrayList dates = activity.bookDates;
        String searchEnd;
        // hours of 24 and more belong to the following day
        if (compareTo >= 0) {
            // Example: timeRange "25:30" gives hour 1, so the end is the next date plus " 01:30";
            // "34:00" gives 10, which takes the branch without the leading zero.
            if (Integer.parseInt(timeStart) - 24 < 10) {
                Object nextDate = dates.get(activity.selectedIndex + 1);
                int hour = Integer.parseInt(timeStart) - 24;
                String range = activity.timeRange;
                // substring(2) keeps the colon and minutes, e.g. ":30" from "25:30".
                String minutes = range.substring(2, range.length());
                Intrinsics.checkNotNullExpressionValue(minutes, "substring(...)");
                searchEnd = nextDate + " 0" + hour + minutes;
            } else {
                Object nextDate = dates.get(activity.selectedIndex + 1);
                int hour = Integer.parseInt(timeStart) - 24;
                String range = activity.timeRange;
                String minutes = range.substring(2, range.length());
                Intrinsics.checkNotNullExpressionValue(minutes, "substring(...)");
                searchEnd = nextDate + " " + hour + minutes;
            }
        } else {
            // Same-day end: the selected date, a space, then timeRange as it stands.
            searchEnd = AnalyticsUtil.concat(String.valueOf(dates.get(activity.selectedIndex)), " ", activity.timeRange);
        }
        try {
            UserSession apiParams = new UserSession(0);
            apiParams.put("mode", "tr_machinecalendar_v2");
            apiParams.put("machineidx", machineIdx);
            apiParams.put("searchsdt", searchStart);
            apiParams.put("searchedt", searchEnd);
            RequestParams requestParams = apiParams.build();
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url("https://api.booking.example:4466/range");
            httpRequestBuilder.post(requestParams);
            Request request = httpRequestBuilder.build();
            ApiClient client = activity.apiClient;
            Intrinsics.checkNotNull(client);
            // The reply comes back through onResponse under code 9003, which rebuilds
            // bookingStates.
            client.request(9003, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a time text into a Date on the selected day: the date comes from selectedDayState when
     * it has one, otherwise today, then hour and minute are replaced. Seconds and milliseconds are
     * zero after a date is set, but keep the clock's current values when none is.
     */
    public static Date parseTimeOnDate(BookActivity activity, String timeText) {
        Calendar slotCal = Calendar.getInstance();
        try {
            // The first and last pieces after splitting on ":" are hour and minute, so "14:30"
            // gives 14:30, but a bare "9" gives 09:09; a piece that is not a number counts as 0.
            List timeParts = StringsKt.split(timeText, new String[]{":"}, false, 0);
            Integer hourValue = StringsKt.toIntOrNull((String) CollectionsKt.first(timeParts));
            int minute = 0;
            int hour = hourValue != null ? hourValue.intValue() : 0;
            Integer minuteValue = StringsKt.toIntOrNull((String) CollectionsKt.last(timeParts));
            if (minuteValue != null) {
                minute = minuteValue;
            }
            ShopBookDayState dayState = activity.selectedDayState;
            if (dayState != null) {
                DateInfo dayDate = dayState.getDt();
                if (dayDate != null) {
                    String dateStr = dayDate.getYmd();
                    if (dateStr != null) {
                        slotCal.setTime(parseDate(dateStr));
                    }
                }
            }
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE; the default lenient Calendar rolls an
            // hour such as 25 into 01:00 of the next day.
            slotCal.set(11, hour);
            slotCal.set(12, minute);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Date time = slotCal.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * Highlights the tapped view among the drop-item children of the RelativeLayout: the child
     * equal to view gets white text on the dark radius background, and each other child that binds
     * gets dark text on the light one.
     */
    public static void updateDayColors(View view, RelativeLayout relativeLayout) {
        int childCount = relativeLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = relativeLayout.getChildAt(i);
            InflateSelectTimeBinding dropItem;
            boolean selected;
            try {
                // Children that cannot be bound as an InflateSelectTimeBinding are skipped, and
                // the loop goes on to the next child.
                dropItem = InflateSelectTimeBinding.bind(childAt);
                selected = Intrinsics.areEqual(view, childAt);
            } catch (ClassCastException e) {
                // child is not a drop item
                continue;
            }
            TextView label = (TextView) dropItem.label;
            try {
                if (selected) {
                    label.setTextColor(Color.parseColor("#ffffff"));
                    label.setBackgroundResource(R.drawable.dev_radius_1e1e1e);
                } else {
                    label.setTextColor(Color.parseColor("#1e1e1e"));
                    label.setBackgroundResource(R.drawable.dev_radius_e5e6e9_ffffff);
                }
            } catch (ClassCastException e) {
            }
        }
    }

    /**
     * Parses yyyy-MM-dd as midnight in the default time zone; a ParseException is rethrown
     * unchecked through rethrow, so callers that declare nothing still see the original exception.
     */
    public static Date parseDate(String dateStr) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
            if (date != null) {
                // Returns a new Date object with the parsed millis.
                return new Date(date.getTime());
            }
            return new Date();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses the yyyy-MM-dd kk:mm pattern, where kk is the 1 to 24 hour field; a failure throws
     * ParseException to the caller.
     */
    public static Date parseDateTime(String dateTimeString) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd kk:mm");
        Date parsedDate = formatter.parse(dateTimeString);
        Date resultDate;
        if (parsedDate != null) {
            resultDate = new Date(parsedDate.getTime());
        } else {
            resultDate = null;
        }
        Intrinsics.checkNotNull(resultDate);
        return resultDate;
    }

    /**
     * Parses a "kk:mm" time alone, so it lands on the epoch day in the device time zone. An
     * unparseable time throws a ParseException, rethrown unchecked.
     */
    public static Date parseTime(String timeText) {
        try {
            return new SimpleDateFormat("kk:mm").parse(timeText);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * HH writes 00 to 23, unlike the kk pattern used for parsing.
     */
    public static String formatTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String formattedTime = formatter.format(date);
        Intrinsics.checkNotNullExpressionValue(formattedTime, "format(...)");
        return formattedTime;
    }

    /**
     * Handles confirm from the three popups by action id: 1015 releases the single held time
     * advanceId and removes applyList[removeIndex]; 1016 opens the web certification page; 1018
     * releases every held time and closes the screen. Any other id does nothing.
     */
    @Override
    public final void onConfirm(int actionId) {
        ArrayList items = applyList;
        int index = 0;
        if (actionId != 1015) {
            if (actionId == 1016) {
                try {
                    UserSession session = UserSession.getInstance(this);
                    StringBuilder builder;
                    // The query is user_id, account_id and token, each URL-encoded as UTF-8 so
                    // characters such as & or = in a value cannot break the parameters.
                    if (session.getUserId().length() > 0) {
                        String userId = URLEncoder.encode(session.getUserId(), "UTF-8");
                        String accountId = URLEncoder.encode(session.getAccountId(), "UTF-8");
                        String token = URLEncoder.encode(session.getUserToken(), "UTF-8");
                        builder = new StringBuilder("user_id=");
                        builder.append(userId);
                        builder.append("&account_id=");
                        builder.append(accountId);
                        builder.append("&token=");
                        builder.append(token);
                    } else {
                        String userId = URLEncoder.encode(session.getUserId(), "UTF-8");
                        String accountId = URLEncoder.encode(session.getAccountId(), "UTF-8");
                        String token = URLEncoder.encode(session.getUserToken(), "UTF-8");
                        builder = new StringBuilder("user_id=");
                        builder.append(userId);
                        builder.append("&account_id=");
                        builder.append(accountId);
                        builder.append("&token=");
                        builder.append(token);
                    }
                    String webParams = builder.toString();
                    Intent intent = new Intent(this, WebAuthActivity.class);
                    intent.putExtra("WEB_TITLE", getString(R.string.certi_my));
                    intent.putExtra("WEB_URL", "https://www.booking.example:4447/app/certificate");
                    intent.putExtra("WEB_PARAMS", webParams);
                    // The result comes back in onActivityResult under webAuthRequestCode, which
                    // refetches the user info.
                    startActivityForResult(intent, webAuthRequestCode);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure, e.g. an encoding error, is printed and the page is not opened.
                    return;
                }
            }
            if (actionId == 1018) {
                // Each release sends its own 9016 request; finish runs right after they are sent,
                // without waiting for the replies.
                int size = items.size();
                for (; index < size; index++) {
                    releaseSlot(((AdvancedScheduleParcel) items.get(index)).getAdvancedIdx());
                }
                finish();
                return;
            }
        } else {
            // A removeIndex outside applyList makes remove throw after the release request has
            // already been sent.
            releaseSlot(advanceId);
            items.remove(removeIndex);
            // With nothing held, the next-step button turns grey and the empty text shows; its
            // click listener is left as set in onCreate.
            if (items.size() == 0) {
                BookActivityBinding bookActivityBinding = binding;
                if (bookActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookActivityBinding.btnNextBookStep.setBackgroundColor(Color.parseColor("#d8d8d8"));
                BookActivityBinding bookActivityBinding2 = binding;
                if (bookActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookActivityBinding2.emptySelectMachineList.setVisibility(0);
            }
            BookActivityBinding bookActivityBinding3 = binding;
            if (bookActivityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The held-times list's adapter wraps applyList, so notifying it is enough to redraw
            // after the removal.
            RecyclerView.Adapter adapter = bookActivityBinding3.selectMachineList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onDismiss(int actionId) {}

    /**
     * Cancelling the certification prompt, 1016, leaves the screen; cancelling any other popup
     * only closes it.
     */
    @Override
    public final void onCancel(int actionId) {
        if (actionId == 1016) {
            finish();
        }
    }

    @Override
    public final void refreshUi() {
        runOnUiThread(new BookingActionRunnable(this, 15));
    }

    /**
     * Sends a 9016 status change with status "100" for one held id. Its reply calls
     * requestMachineCalendar(true), so each release ends in a 9029 reload of the time table and
     * then of the shop calendar; a null id throws before any request.
     */
    public final void releaseSlot(String advanceId) {
        Intrinsics.checkNotNullParameter(advanceId, "advanceId");
        try {
            UserSession userInfo = new UserSession(0);
            userInfo.put("mode", "tr_chageadvancestatus");
            userInfo.put("advanceid", advanceId);
            userInfo.put("status", "100");
            RequestParams params = userInfo.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.booking.example:4466/range");
            requestBuilder.post(params);
            Request request = requestBuilder.build();
            ApiClient client = this.apiClient;
            Intrinsics.checkNotNull(client);
            client.request(9016, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of these getters throws UninitializedPropertyAccessException naming the field if read
     * before it is set: the booking detail on the first successful 9002 reply, the popups in
     * onCreate.
     */
    public final BookingTimeConfig getBookingDetailVO() {
        BookingTimeConfig config = this.bookingDetailVO;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingDetailVO");
            throw null;
        }
        return config;
    }

    public final AlertPopupDialog getKakaoAlertDialog() {
        AlertPopupDialog alertPopupDialog = this.kakaoAlertDialog;
        if (alertPopupDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kakaoAlertDialog");
            throw null;
        }
        return alertPopupDialog;
    }

    public final AlertPopupDialog getKakaoAlertDialog2() {
        AlertPopupDialog alertPopupDialog = this.kakaoAlertDialog2;
        if (alertPopupDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kakaoAlertDialog2");
            throw null;
        }
        return alertPopupDialog;
    }

    public final AlertPopupDialog getKakaoAlertDialog3() {
        AlertPopupDialog alertPopupDialog = this.kakaoAlertDialog3;
        if (alertPopupDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kakaoAlertDialog3");
            throw null;
        }
        return alertPopupDialog;
    }

    /**
     * Maps Calendar's DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, to a one-character Korean
     * weekday name. Values 8 to 14 wrap once by subtracting 7, which covers onCreate's largest
     * input dayOfWeek + 6 = 13; anything else returns "".
     */
    public final String weekdayName(int day) {
        if (day > 7) {
            day -= 7;
        }
        switch (day) {
            case 1:
                return "일";
            case 2:
                return "월";
            case 3:
                return "화";
            case 4:
                return "수";
            case 5:
                return "목";
            case 6:
                return "금";
            case 7:
                return "토";
            default:
                return "";
        }
    }

    /**
     * Resends the machine calendar for the stored machineIdx and searchStart, with the end rebuilt
     * from timeRange exactly as requestMachineCalendarV2 does. flag true sends code 9029, whose
     * reply rebuilds the table and then reloads the shop calendar; false sends 9003, which only
     * rebuilds the table.
     */
    public final void requestMachineCalendar(boolean flag) {
        try {
            // The local named shopIdx first holds the two-digit hour of timeRange, then the full
            // end date-time sent as searchedt.
            String shopIdx = this.timeRange.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(shopIdx, "substring(...)");
            if (shopIdx.compareTo("24") >= 0) {
                if (Integer.parseInt(shopIdx) - 24 < 10) {
                    Object nextDate = bookDates.get(selectedIndex + 1);
                    int hour = Integer.parseInt(shopIdx) - 24;
                    String range = timeRange;
                    String minutes = range.substring(2, range.length());
                    Intrinsics.checkNotNullExpressionValue(minutes, "substring(...)");
                    shopIdx = nextDate + " 0" + hour + minutes;
                } else {
                    Object nextDate = bookDates.get(selectedIndex + 1);
                    int hour = Integer.parseInt(shopIdx) - 24;
                    String range = timeRange;
                    String minutes = range.substring(2, range.length());
                    Intrinsics.checkNotNullExpressionValue(minutes, "substring(...)");
                    shopIdx = nextDate + " " + hour + minutes;
                }
            } else {
                shopIdx = this.bookDates.get(this.selectedIndex) + " " + this.timeRange;
            }
            UserSession userInfo = new UserSession(0);
            userInfo.put("mode", "tr_machinecalendar_v2");
            userInfo.put("machineidx", this.machineIdx);
            userInfo.put("searchsdt", this.searchStart);
            userInfo.put("searchedt", shopIdx);
            RequestParams params = userInfo.build();
            Request.Builder builder = new Request.Builder();
            builder.url("https://api.booking.example:4466/range");
            builder.post(params);
            Request request = builder.build();
            if (flag) {
                ApiClient client = this.apiClient;
                Intrinsics.checkNotNull(client);
                client.request(9029, request);
            } else {
                ApiClient client = this.apiClient;
                Intrinsics.checkNotNull(client);
                client.request(9003, request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the member's info under code 6008 with the stored account id and token; the reply
     * saves name and phone and, when certified is "1", reloads the week calendar.
     */
    public final void requestUserInfo() {
        try {
            UserSession userSession = UserSession.getInstance(this);
            UserSession info = new UserSession(0);
            info.put("mode", "tv2_modifysubinfo_v2");
            String accountId = userSession.getAccountId();
            Intrinsics.checkNotNullExpressionValue(accountId, "readUserAccountId(...)");
            info.put("accountid", accountId);
            String token = userSession.getUserToken();
            Intrinsics.checkNotNullExpressionValue(token, "readUserToken(...)");
            info.put("token", token);
            info.put("execflag", "SELECT");
            RequestParams params = info.build();
            Request.Builder builder = new Request.Builder();
            builder.url("https://api.booking.example:4466/member");
            builder.post(params);
            Request request = builder.build();
            ApiClient client = this.apiClient;
            Intrinsics.checkNotNull(client);
            client.request(6008, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First request of the chain, sent at the end of onCreate: its 9021 reply stores the pause
     * period and then requests the week calendar from bookDates[0].
     */
    public final void requestPauseStatus(String shopIdx) {
        try {
            UserSession userInfo = new UserSession(0);
            userInfo.put("mode", "tr_getpausestatus");
            userInfo.put("shopidx", shopIdx);
            String accountId = UserSession.getInstance(this).getAccountId();
            Intrinsics.checkNotNullExpressionValue(accountId, "readUserAccountId(...)");
            userInfo.put("accountid", accountId);
            RequestParams params = userInfo.build();
            Request.Builder builder = new Request.Builder();
            builder.url("https://api.booking.example:4466/range");
            builder.post(params);
            Request request = builder.build();
            ApiClient client = this.apiClient;
            Intrinsics.checkNotNull(client);
            client.request(9021, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one day's machine list and booking detail under code 9002 for bookDates[index],
     * with that day's open and close times from dayStates[index] sent as openshop and closeshop.
     */
    public final void requestShopCalendar(int index, String shopIdx, String searchTime) {
        Intrinsics.checkNotNullParameter(shopIdx, "shopIdx");
        Intrinsics.checkNotNullParameter(searchTime, "searchTime");
        ArrayList dates = bookDates;
        String requestDateStr;
        int timeCompare;
        try {
            Object requestDate = dates.get(index);
            Intrinsics.checkNotNullExpressionValue(requestDate, "get(...)");
            requestDateStr = (String) requestDate;
            String currentTimeStr = this.currentTime.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(currentTimeStr, "substring(...)");
            // Compares two-digit hour texts, e.g. current "15" against search "09" gives a
            // positive value, which takes the next-day branch on today.
            timeCompare = currentTimeStr.compareTo(searchTime);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ArrayList dayStates = this.dayStates;
        try {
            // On today, when the current hour is past the search hour, the search runs on the next day's
            // date with the same hour, but weekdt and the open and close hours stay on the
            // selected day.
            if (isToday && timeCompare > 0) {
                UserSession session = new UserSession(0);
                session.put("mode", "tr_shopcalendar");
                session.put("shopidx", shopIdx);
                session.put("weekdt", requestDateStr);
                // index + 1 exists for index 0 to 6 because bookDates holds eight dates.
                session.put("searchdt", dates.get(index + 1) + " " + searchTime);
                session.put("openshop", ((ShopBookDayState) dayStates.get(index)).getStarttime());
                session.put("closeshop", ((ShopBookDayState) dayStates.get(index)).getEndtime());
                RequestParams params = session.build();
                Request.Builder builder = new Request.Builder();
                builder.url("https://api.booking.example:4466/range");
                builder.post(params);
                Request request = builder.build();
                ApiClient client = this.apiClient;
                Intrinsics.checkNotNull(client);
                client.request(9002, request);
                return;
            }
            UserSession session2 = new UserSession(0);
            session2.put("mode", "tr_shopcalendar");
            session2.put("shopidx", shopIdx);
            session2.put("weekdt", requestDateStr);
            session2.put("searchdt", requestDateStr + " " + searchTime);
            session2.put("openshop", ((ShopBookDayState) dayStates.get(index)).getStarttime());
            session2.put("closeshop", ((ShopBookDayState) dayStates.get(index)).getEndtime());
            RequestParams params2 = session2.build();
            Request.Builder builder2 = new Request.Builder();
            builder2.url("https://api.booking.example:4466/range");
            builder2.post(params2);
            Request request2 = builder2.build();
            ApiClient client2 = this.apiClient;
            Intrinsics.checkNotNull(client2);
            client2.request(9002, request2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the shop's week calendar from weekDate under code 9001; a successful reply resets
     * dayStates and the booking rules and releases every held time.
     */
    public final void requestWeekCalendar(String shopIdx, String weekDate) {
        try {
            UserSession userInfo = new UserSession(0);
            userInfo.put("mode", "tr_shopcalendar");
            userInfo.put("shopidx", shopIdx);
            userInfo.put("weekdt", weekDate);
            RequestParams params = userInfo.build();
            Request.Builder builder = new Request.Builder();
            builder.url("https://api.booking.example:4466/range");
            builder.post(params);
            Request request = builder.build();
            ApiClient client = this.apiClient;
            Intrinsics.checkNotNull(client);
            client.request(9001, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the certification request leads to a refetch; resultCode is not checked, so coming back
     * from that page in any way sends requestUserInfo.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == webAuthRequestCode) {
                requestUserInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For state 1 the pre button's own click handler does the stepping back before the state
     * becomes 0.
     */
    @Override
    public final void onBackPressed() {
        int state = backState;
        if (state != 0 && state != -1) {
            if (state == 1) {
                BookActivityBinding bookActivityBinding = binding;
                if (bookActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookActivityBinding.bookPreBtn.performClick();
                backState = 0;
                return;
            }
            // Any other state, including the initial -2, asks before leaving; confirming reaches
            // onConfirm with 1018, which releases held times and finishes.
            getKakaoAlertDialog().actionId = 1018;
            getKakaoAlertDialog().setConfirmText("네");
            getKakaoAlertDialog().setCancelText("아니오");
            getKakaoAlertDialog().setBodyText("\n타석예약을 \n종료하시겠습니까?\n");
            getKakaoAlertDialog().layoutMode = 0;
            getKakaoAlertDialog().show();
            return;
        }
        BookActivityBinding bookActivityBinding2 = binding;
        if (bookActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Collapsing resets the state to -2, so the next back press asks before leaving.
        bookActivityBinding2.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        backState = -2;
    }

    /**
     * Inflates the layout, checks every required child by id, builds the binding, then wires
     * listeners, adapters and the three popups. It reads shopIdx and shopName from the intent,
     * lays out seven day headers from today and fills bookDates, and ends by sending the
     * pause-status request that starts the data chain.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int dayIndex = 0;
        View rootView = layoutInflater.inflate(R.layout.activity_book, null, false);
        // missingId always holds the id about to be looked up, so when any lookup returns null the
        // nested ifs fall through to the NullPointerException that names that view.
        int missingId = R.id.applyBookingBtn;
        TextView applyBookingBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.applyBookingBtn);
        if (applyBookingBtn != null) {
        missingId = R.id.background;
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.background) != null) {
        missingId = R.id.backgroundImg1;
        ImageView backgroundImg1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImg1);
        if (backgroundImg1 != null) {
        missingId = R.id.backgroundImg2;
        ImageView backgroundImg2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImg2);
        if (backgroundImg2 != null) {
        missingId = R.id.backgroundImg3;
        ImageView backgroundImg3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImg3);
        if (backgroundImg3 != null) {
        missingId = R.id.backgroundImg4;
        ImageView backgroundImg4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImg4);
        if (backgroundImg4 != null) {
        missingId = R.id.backgroundImg5;
        ImageView backgroundImg5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImg5);
        if (backgroundImg5 != null) {
        missingId = R.id.backgroundImg6;
        ImageView backgroundImg6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImg6);
        if (backgroundImg6 != null) {
        missingId = R.id.backgroundImg7;
        ImageView backgroundImg7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImg7);
        if (backgroundImg7 != null) {
        missingId = R.id.bookConfirmEndOval;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.bookConfirmEndOval) != null) {
        missingId = R.id.bookConfirmEndTitle;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.bookConfirmEndTitle) != null) {
        missingId = R.id.bookConfirmInputEndTime;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.bookConfirmInputEndTime) != null) {
        missingId = R.id.bookConfirmInputStartTime;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.bookConfirmInputStartTime) != null) {
        missingId = R.id.bookConfirmLine;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.bookConfirmLine) != null) {
        missingId = R.id.bookConfirmStartOval;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.bookConfirmStartOval) != null) {
        missingId = R.id.bookConfirmStartTitle;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.bookConfirmStartTitle) != null) {
        missingId = R.id.bookNextBtn;
        TextView bookNextBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.bookNextBtn);
        if (bookNextBtn != null) {
        missingId = R.id.bookPreBtn;
        TextView bookPreBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.bookPreBtn);
        if (bookPreBtn != null) {
        missingId = R.id.bookingPopupDateDesc;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.bookingPopupDateDesc) != null) {
        missingId = R.id.bookingPopupTitle;
        TextView bookingPopupTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bookingPopupTitle);
        if (bookingPopupTitle != null) {
        missingId = R.id.btnBackBook;
        ImageButton btnBackBook = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnBackBook);
        if (btnBackBook != null) {
        missingId = R.id.btnCheck;
        if ((ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnCheck) != null) {
        missingId = R.id.btnNextBookStep;
        TextView btnNextBookStep = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnNextBookStep);
        if (btnNextBookStep != null) {
        // The inflated root itself must be a SlidingUpPanelLayout or this cast throws; it is
        // passed to the binding both as its root and as slidingPanel.
        SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;
        missingId = R.id.dragTitle;
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.dragTitle) != null) {
        missingId = R.id.dragView;
        LinearLayoutCompat dragView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.dragView);
        if (dragView != null) {
        missingId = R.id.emptyImg;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.emptyImg) != null) {
        missingId = R.id.emptyMachineList;
        TextView emptyMachineList = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyMachineList);
        if (emptyMachineList != null) {
        missingId = R.id.emptyMachineList2;
        TextView emptyMachineList2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyMachineList2);
        if (emptyMachineList2 != null) {
        missingId = R.id.emptySelectMachineList;
        TextView emptySelectMachineList = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptySelectMachineList);
        if (emptySelectMachineList != null) {
        missingId = R.id.emptyTime;
        RelativeLayout emptyTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.emptyTime);
        if (emptyTime != null) {
        missingId = R.id.emptyTxt;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTxt) != null) {
        missingId = R.id.endTimeNextDayText;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.endTimeNextDayText) != null) {
        missingId = R.id.layoutTop;
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutTop) != null) {
        missingId = R.id.machineListTotal;
        TextView machineListTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.machineListTotal);
        if (machineListTotal != null) {
        missingId = R.id.machineListView;
        RecyclerView machineListView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.machineListView);
        if (machineListView != null) {
        missingId = R.id.machineListViewTitle;
        TextView machineListViewTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.machineListViewTitle);
        if (machineListViewTitle != null) {
        missingId = R.id.refreshIcon;
        ImageView refreshIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.refreshIcon);
        if (refreshIcon != null) {
        missingId = R.id.scrollViewLayout;
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.scrollViewLayout) != null) {
        missingId = R.id.selectMachineList;
        RecyclerView selectMachineList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.selectMachineList);
        if (selectMachineList != null) {
        missingId = R.id.selectMachineTitle;
        LinearLayout selectMachineTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.selectMachineTitle);
        if (selectMachineTitle != null) {
        missingId = R.id.selectTimeScroll;
        LinearLayout selectTimeScroll = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.selectTimeScroll);
        if (selectTimeScroll != null) {
        missingId = R.id.selectTimeScrollLayout;
        if ((HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.selectTimeScrollLayout) != null) {
        missingId = R.id.selectTimeTableLayout;
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.selectTimeTableLayout) != null) {
        missingId = R.id.selectTimeTableLayoutFrame;
        RelativeLayout selectTimeTableLayoutFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.selectTimeTableLayoutFrame);
        if (selectTimeTableLayoutFrame != null) {
        missingId = R.id.shopTitle;
        TextView shopTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.shopTitle);
        if (shopTitle != null) {
        missingId = R.id.startTimeNextDayText;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.startTimeNextDayText) != null) {
        missingId = R.id.startTimeSelectorTitle;
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.startTimeSelectorTitle) != null) {
        missingId = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
        if (swipeRefreshLayout != null) {
        missingId = R.id.timeTableRecyclerView;
        RecyclerView timeTableRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.timeTableRecyclerView);
        if (timeTableRecyclerView != null) {
        missingId = R.id.timeTableState;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.timeTableState) != null) {
        missingId = R.id.txtTimeTableData;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.txtTimeTableData) != null) {
        missingId = R.id.weekCalendarDesc;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.weekCalendarDesc) != null) {
        missingId = R.id.weekCalendarTitle;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.weekCalendarTitle) != null) {
        missingId = R.id.weekDate1;
        TextView weekDate1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDate1);
        if (weekDate1 != null) {
        missingId = R.id.weekDate2;
        TextView weekDate2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDate2);
        if (weekDate2 != null) {
        missingId = R.id.weekDate3;
        TextView weekDate3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDate3);
        if (weekDate3 != null) {
        missingId = R.id.weekDate4;
        TextView weekDate4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDate4);
        if (weekDate4 != null) {
        missingId = R.id.weekDate5;
        TextView weekDate5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDate5);
        if (weekDate5 != null) {
        missingId = R.id.weekDate6;
        TextView weekDate6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDate6);
        if (weekDate6 != null) {
        missingId = R.id.weekDate7;
        TextView weekDate7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDate7);
        if (weekDate7 != null) {
        missingId = R.id.weekDateState1;
        TextView weekDateState1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDateState1);
        if (weekDateState1 != null) {
        missingId = R.id.weekDateState2;
        TextView weekDateState2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDateState2);
        if (weekDateState2 != null) {
        missingId = R.id.weekDateState3;
        TextView weekDateState3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDateState3);
        if (weekDateState3 != null) {
        missingId = R.id.weekDateState4;
        TextView weekDateState4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDateState4);
        if (weekDateState4 != null) {
        missingId = R.id.weekDateState5;
        TextView weekDateState5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDateState5);
        if (weekDateState5 != null) {
        missingId = R.id.weekDateState6;
        TextView weekDateState6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDateState6);
        if (weekDateState6 != null) {
        missingId = R.id.weekDateState7;
        TextView weekDateState7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekDateState7);
        if (weekDateState7 != null) {
        missingId = R.id.weekLayout1;
        RelativeLayout weekLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.weekLayout1);
        if (weekLayout1 != null) {
        missingId = R.id.weekLayout2;
        RelativeLayout weekLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.weekLayout2);
        if (weekLayout2 != null) {
        missingId = R.id.weekLayout3;
        RelativeLayout weekLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.weekLayout3);
        if (weekLayout3 != null) {
        missingId = R.id.weekLayout4;
        RelativeLayout weekLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.weekLayout4);
        if (weekLayout4 != null) {
        missingId = R.id.weekLayout5;
        RelativeLayout weekLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.weekLayout5);
        if (weekLayout5 != null) {
        missingId = R.id.weekLayout6;
        RelativeLayout weekLayout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.weekLayout6);
        if (weekLayout6 != null) {
        missingId = R.id.weekLayout7;
        RelativeLayout weekLayout7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.weekLayout7);
        if (weekLayout7 != null) {
        missingId = R.id.weekTitle1;
        TextView weekTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekTitle1);
        if (weekTitle1 != null) {
        missingId = R.id.weekTitle2;
        TextView weekTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekTitle2);
        if (weekTitle2 != null) {
        missingId = R.id.weekTitle3;
        TextView weekTitle3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekTitle3);
        if (weekTitle3 != null) {
        missingId = R.id.weekTitle4;
        TextView weekTitle4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekTitle4);
        if (weekTitle4 != null) {
        missingId = R.id.weekTitle5;
        TextView weekTitle5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekTitle5);
        if (weekTitle5 != null) {
        missingId = R.id.weekTitle6;
        TextView weekTitle6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekTitle6);
        if (weekTitle6 != null) {
        missingId = R.id.weekTitle7;
        TextView weekTitle7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.weekTitle7);
        if (weekTitle7 != null) {
            binding = new BookActivityBinding(slidingPanel, applyBookingBtn, backgroundImg1, backgroundImg2,
                    backgroundImg3, backgroundImg4, backgroundImg5, backgroundImg6, backgroundImg7, bookNextBtn,
                    bookPreBtn, bookingPopupTitle, btnBackBook, btnNextBookStep, slidingPanel, dragView,
                    emptyMachineList, emptyMachineList2, emptySelectMachineList, emptyTime, machineListTotal,
                    machineListView, machineListViewTitle, refreshIcon, selectMachineList, selectMachineTitle,
                    selectTimeScroll, selectTimeTableLayoutFrame, shopTitle, swipeRefreshLayout,
                    timeTableRecyclerView, weekDate1, weekDate2, weekDate3, weekDate4, weekDate5, weekDate6,
                    weekDate7, weekDateState1, weekDateState2, weekDateState3, weekDateState4, weekDateState5,
                    weekDateState6, weekDateState7, weekLayout1, weekLayout2, weekLayout3, weekLayout4,
                    weekLayout5, weekLayout6, weekLayout7, weekTitle1, weekTitle2, weekTitle3, weekTitle4,
                    weekTitle5, weekTitle6, weekTitle7);
            // binding is assigned before setContentView and before any listener that reads it is
            // registered.
            setContentView(binding.rootView);
            AchimentMissionApplication.instance.logEvent("화면", "A_home_reserve_box", "타석예약");
            // The pull-to-refresh spinner is turned off again on the successful week-calendar
            // reply.
            binding.swipeRefreshLayout.setOnRefreshListener(new RefreshCallback(this, 26));
            // Dragging is off, so the panel moves only when code sets its state, e.g.
            // onBackPressed collapsing it.
            binding.slidingPanel.setTouchEnabled(false);
            binding.slidingPanel.addPanelSlideListener(new PanelStateHandler(this, 0));
            ArrayList dateViews = weekDateViews;
            dateViews.add(binding.weekDate1);
            dateViews.add(binding.weekDate2);
            dateViews.add(binding.weekDate3);
            dateViews.add(binding.weekDate4);
            dateViews.add(binding.weekDate5);
            dateViews.add(binding.weekDate6);
            dateViews.add(binding.weekDate7);
            ArrayList stateViews = weekDateStateViews;
            stateViews.add(binding.weekDateState1);
            stateViews.add(binding.weekDateState2);
            stateViews.add(binding.weekDateState3);
            stateViews.add(binding.weekDateState4);
            stateViews.add(binding.weekDateState5);
            stateViews.add(binding.weekDateState6);
            stateViews.add(binding.weekDateState7);
            binding.btnBackBook.setOnClickListener(new BookSlotClickListener(this, 3));
            // Each popup reports to this activity, so onConfirm, onCancel and onDismiss receive
            // the action ids of all three.
            kakaoAlertDialog = new AlertPopupDialog((Context) this);
            getKakaoAlertDialog().actionListener = this;
            kakaoAlertDialog2 = new AlertPopupDialog(this);
            getKakaoAlertDialog2().actionListener = this;
            kakaoAlertDialog3 = new AlertPopupDialog((Context) this);
            getKakaoAlertDialog3().actionListener = this;
            instance = this;
            // The intent must carry extras or checkNotNull throws; a missing key becomes the text
            // "null" through String.valueOf.
            BaseBundle extras = getIntent().getExtras();
            Intrinsics.checkNotNull(extras);
            shopIdx = String.valueOf(extras.getString("shopIdx"));
            BaseBundle extras2 = getIntent().getExtras();
            Intrinsics.checkNotNull(extras2);
            shopName = String.valueOf(extras2.getString("shopName"));
            binding.shopTitle.setText(shopName);
            binding.btnNextBookStep.setOnClickListener(new BookSlotClickListener(this, 0));
            binding.applyBookingBtn.setEnabled(false);
            binding.applyBookingBtn.setBackgroundColor(Color.parseColor("#d8d8d8"));
            View applyButton = binding.applyBookingBtn;
            applyButton.setOnClickListener(new WrappedClickListener(new TimeSlotHandler(this, 2)));
            // The time panel's "다음" is enabled with the apply button and holds the picked time too.
            binding.bookNextBtn.setOnClickListener(new WrappedClickListener(new TimeSlotHandler(this, 2)));
            binding.bookPreBtn.setOnClickListener(new BookSlotClickListener(this, 1));
            binding.refreshIcon.setOnClickListener(new BookSlotClickListener(this, 2));
            // Setting listener routes every reply to onResponse, and it must be in place before
            // requestPauseStatus at the end of this method.
            apiClient = new ApiClient(2);
            ApiClient client = apiClient;
            Intrinsics.checkNotNull(client);
            client.listener = this;
            binding.dragView.setEnabled(false);
            // Orientation 0 is horizontal, with a snap helper so the machine list settles on one
            // item; the time table and held-times list use 1, vertical.
            binding.machineListView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            binding.machineListView.setAdapter(new BookingAdapter2(machineList, this, 1));
            new LinearSnapHelper().attachToRecyclerView(binding.machineListView);
            binding.timeTableRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            binding.timeTableRecyclerView.setAdapter(timeTableAdapter);
            binding.selectMachineList.setLayoutManager(new LinearLayoutManager(this, 1, false));
            binding.selectMachineList.setAdapter(new BookingAdapter2(applyList, this, 0));
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // Each day column gets a seventh of the real screen width by integer division, e.g.
            // 1080 px gives 154 px with 2 px left over.
            binding.weekLayout1.getLayoutParams().width = point.x / 7;
            binding.weekLayout2.getLayoutParams().width = point.x / 7;
            binding.weekLayout3.getLayoutParams().width = point.x / 7;
            binding.weekLayout4.getLayoutParams().width = point.x / 7;
            binding.weekLayout5.getLayoutParams().width = point.x / 7;
            binding.weekLayout6.getLayoutParams().width = point.x / 7;
            binding.weekLayout7.getLayoutParams().width = point.x / 7;
            // 0 is VISIBLE and 4 INVISIBLE: only today's column shows its selection background at
            // first, and the hidden ones keep their space in the layout.
            binding.backgroundImg1.setVisibility(0);
            binding.backgroundImg2.setVisibility(4);
            binding.backgroundImg3.setVisibility(4);
            binding.backgroundImg4.setVisibility(4);
            binding.backgroundImg5.setVisibility(4);
            binding.backgroundImg6.setVisibility(4);
            binding.backgroundImg7.setVisibility(4);
            // Each day column gets its own listener mode, 5 for the first and 12 to 17 for the
            // rest.
            binding.weekLayout1.setOnClickListener(new BookSlotClickListener(this, 5));
            binding.weekLayout2.setOnClickListener(new BookSlotClickListener(this, 12));
            binding.weekLayout3.setOnClickListener(new BookSlotClickListener(this, 13));
            binding.weekLayout4.setOnClickListener(new BookSlotClickListener(this, 14));
            binding.weekLayout5.setOnClickListener(new BookSlotClickListener(this, 15));
            binding.weekLayout6.setOnClickListener(new BookSlotClickListener(this, 16));
            binding.weekLayout7.setOnClickListener(new BookSlotClickListener(this, 17));
            Calendar calendar = Calendar.getInstance();
            // Field 7 is DAY_OF_WEEK, 1 for Sunday, as weekdayName expects.
            int dayOfWeek = calendar.get(7);
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // The "HH" pattern writes midnight as "00".
            nowTimeText = new SimpleDateFormat("HH:mm").format(calendar.getTime());
            currentTime = nowTimeText;
            format.format(calendar.getTime());
            // Example: on a Friday dayOfWeek is 6, so the titles get 6, 7, then 8 to 12, which
            // weekdayName wraps to 1 to 5, Friday through Thursday.
            binding.weekTitle1.setText(weekdayName(dayOfWeek));
            binding.weekTitle2.setText(weekdayName(dayOfWeek + 1));
            binding.weekTitle3.setText(weekdayName(dayOfWeek + 2));
            binding.weekTitle4.setText(weekdayName(dayOfWeek + 3));
            binding.weekTitle5.setText(weekdayName(dayOfWeek + 4));
            binding.weekTitle6.setText(weekdayName(dayOfWeek + 5));
            binding.weekTitle7.setText(weekdayName(dayOfWeek + 6));
            ArrayList dates;
            while (true) {
                dates = bookDates;
                if (dayIndex >= 7) {
                    break;
                }
                // Field 5 is DAY_OF_MONTH and field 2 the 0-based MONTH; each pass writes one
                // header, appends its date, then adds a day, rolling over month ends.
                int dayOfMonth = calendar.get(5);
                Object dateView = dateViews.get(dayIndex);
                Intrinsics.checkNotNullExpressionValue(dateView, "get(...)");
                setDayHeader((TextView) dateView, dayOfMonth, calendar.get(2), dayIndex);
                dates.add(format.format(calendar.getTime()));
                calendar.add(5, 1);
                dayIndex++;
            }
            // An eighth date, the day after the last shown day, so lookups at index + 1 for the
            // seventh day stay in range.
            dates.add(format.format(calendar.getTime()));
            requestPauseStatus(shopIdx);
            return;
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
        // Reached only when a lookup returned null; missingId names that view's resource.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the hour slots for day index from its "HH:mm" open and close times: it sets bookIndex
     * and timeRange, picks the first bookable hour, shows or hides the empty-time view and queues
     * one SlotRunnable per hour. Example: open "09:00", close "22:30", now 14:10 today,
     * minimumDelay "60" and usrOnTime "1": start 9 becomes 14, then 16; end 22 becomes 23 for the
     * half-hour close, giving seven slots, 16 to 22.
     */
    public final void loadDaySchedule(int index, String openTime, String closeTime) {
        this.bookIndex = index;
        String openHourText = openTime.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(openHourText, "substring(...)");
        int startHour = Integer.parseInt(openHourText);
        String closeHourText = closeTime.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(closeHourText, "substring(...)");
        int endHour = Integer.parseInt(closeHourText);
        String nowHourText = nowTimeText.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(nowHourText, "substring(...)");
        int nowHour = Integer.parseInt(nowHourText);
        // Hours of 24 or more in nowTimeText are folded back to 0.
        if (nowHour >= 24) {
            nowHour -= 24;
        }
        // On today the first hour is never before the current hour.
        if (isToday && nowHour > startHour) {
            startHour = nowHour;
        }
        runOnUiThread(new BookingActionRunnable(this, 17));
        // The machine search runs up to the closing time.
        timeRange = closeTime;
        // A close on the next day lifts the end hour past 24, e.g. "02:00" gives 26 and timeRange
        // "26:00"; a close of exactly "24:00" keeps 24 and timeRange as it was.
        if (Intrinsics.areEqual(((ShopBookDayState) dayStates.get(index)).getNextDay(), "1") && !closeTime.equals("24:00")) {
            endHour += 24;
            String closeMinutes = closeTime.substring(3, 5);
            Intrinsics.checkNotNullExpressionValue(closeMinutes, "substring(...)");
            timeRange = endHour + ":" + closeMinutes;
        }
        // When today's first hour equals the current hour, it moves on one hour if either rule
        // holds and two if both do.
        if (isToday && (Intrinsics.areEqual(minimumDelay, "60") || Intrinsics.areEqual(usrOnTime, "1")) && nowHour == startHour) {
            int nextHour = startHour + 1;
            if (Intrinsics.areEqual(minimumDelay, "60") && Intrinsics.areEqual(usrOnTime, "1")) {
                startHour += 2;
            } else {
                startHour = nextHour;
            }
        }
        // Empty when no whole hour remains before the closing hour, e.g. a start of 23 with close
        // "23:00".
        if (startHour >= endHour) {
            BookActivityBinding bookActivityBinding = binding;
            if (bookActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bookActivityBinding.emptyTime.setVisibility(0);
            runOnUiThread(new BookingActionRunnable(this, 18));
        } else {
            BookActivityBinding bookActivityBinding2 = binding;
            if (bookActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bookActivityBinding2.emptyTime.setVisibility(8);
        }
        String closeMinutes = closeTime.substring(3, 5);
        Intrinsics.checkNotNullExpressionValue(closeMinutes, "substring(...)");
        // A close at half past adds one more hour slot, so "22:30" still offers the 22 o'clock
        // hour.
        if (closeMinutes.equals("30")) {
            endHour++;
        }
        runOnUiThread(new BookingActionRunnable(this, 19));
        // Slots are queued in ascending hour order; on the UI thread runOnUiThread runs each at
        // once, on any other thread they are posted in that order.
        for (; startHour < endHour; startHour++) {
            runOnUiThread(new SlotRunnable(this, startHour, index, 1));
        }
    }

    /**
     * Sets up the slot range from two "yyyy-MM-dd HH:mm:ss" texts: bookIndex becomes 0, timeRange
     * the end's HH:mm, and the starting point is now, or the start if now is earlier. If that
     * point lies before the end, BookTimeSlotTask gets the end millis, the starting point, the end
     * hour and the end text; otherwise mode 21 runs. Any failure, a parse error included, is
     * rethrown unchecked.
     */
    public final void loadTimeRange(String startText, String endText) {
        try {
            bookIndex = 0;
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // The machine search runs up to the closing time ("HH:mm" of the end).
            timeRange = endText.substring(11, 16);
            Date startParsed = format.parse(startText);
            Date endParsed = format.parse(endText);
            Date now = new Date();
            // Ref holders let BookTimeSlotTask read and change these values after this method has
            // returned.
            Ref.LongRef nowTime = new Ref.LongRef();
            nowTime.element = now.getTime();
            Long endMillisBox = null;
            Long startMillisBox;
            if (startParsed != null) {
                startMillisBox = startParsed.getTime();
            } else {
                startMillisBox = null;
            }
            // DateFormat.parse returns a Date or throws, so these null checks pass whenever
            // parsing succeeds.
            Intrinsics.checkNotNull(startMillisBox);
            long startMillis = startMillisBox;
            if (endParsed != null) {
                endMillisBox = endParsed.getTime();
            }
            Intrinsics.checkNotNull(endMillisBox);
            long endMillis = endMillisBox;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startParsed);
            calendar.get(11);
            calendar.setTime(endParsed);
            int endHour = calendar.get(11);
            Ref.IntRef endHourRef = new Ref.IntRef();
            endHourRef.element = endHour;
            calendar.setTime(now);
            calendar.get(11);
            // Example: start 10:00, end 22:00 and now 08:00 give a starting point of 10:00; now
            // 23:00 is past the end, so mode 21 runs instead.
            if (nowTime.element < startMillis) {
                nowTime.element = startMillis;
            }
            if (nowTime.element < endMillis) {
                runOnUiThread(new BookTimeSlotTask(this, endMillis, nowTime, endHourRef, endText));
                return;
            }
            runOnUiThread(new BookingActionRunnable(this, 21));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches every ApiClient reply by request code. 9021 leads to 9001, 6008 leads to 9001
     * when certified, 9005 leads to 9002, and 9016 leads to 9029; 9002 fills the booking detail
     * and machines, while 9003 and 9029 rebuild bookingStates and 9029 then resends 9002. Unknown
     * codes are ignored, and any exception, JSON ones included, is rethrown unchecked.
     */
    @Override
    public final void onResponse(int requestCode, String responseText) {
        // Replies come on the network thread; the lists that back the screen's adapters are
        // refilled on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Once back on the UI thread, each runOnUiThread call below runs its task at once and
            // in order, while view post calls run only after this method returns.
            runOnUiThread(() -> onResponse(requestCode, responseText));
            return;
        }
        try {
            ArrayList dates = bookDates;
            if (requestCode != 6008) {
                if (requestCode == 9005) {
                    // pending is cleared first, so it resets even when the reply reports an error.
                    pending = false;
                    JSONObject result = new JSONObject(responseText);
                    String resultCode = result.getString("resultCode");
                    result.getString("resultMessage");
                    if (Intrinsics.areEqual(resultCode, "E000")) {
                        JSONObject resultData = result.getJSONObject("resultData");
                        // An advanceid of "0" in a successful reply runs mode 5 and skips both the
                        // id list and the calendar reload.
                        if (Intrinsics.areEqual(resultData.getString("advanceid"), "0")) {
                            runOnUiThread(new BookingActionRunnable(this, 5));
                            return;
                        }
                        advanceIds.add(resultData.getString("advanceid"));
                        String msg = resultData.getString("msg");
                        Intrinsics.checkNotNull(msg);
                        // An empty msg passes the whole resultData to ActivityUiTask mode 24; a
                        // non-empty one runs mode 6 instead.
                        if (msg.length() == 0) {
                            runOnUiThread(new ActivityUiTask(this, 24, resultData));
                        } else {
                            runOnUiThread(new BookingActionRunnable(this, 6));
                        }
                        // Reloads the selected day's machines with the stored bookIndex and
                        // startHour.
                        requestShopCalendar(bookIndex, shopIdx, startHour);
                        return;
                    }
                    // Any result code other than "E000" runs mode 7 and nothing is reloaded.
                    runOnUiThread(new BookingActionRunnable(this, 7));
                    return;
                }
                if (requestCode == 9016) {
                    requestMachineCalendar(true);
                    return;
                }
                if (requestCode == 9021) {
                    // The outcome of these replies is judged by the resultMessage text "Success",
                    // not by the code read here.
                    JSONObject result = RecyclerViewUtils.parseRequired(responseText, "resultCode");
                    if (Intrinsics.areEqual(result.getString("resultMessage"), "Success")) {
                        JSONObject resultData = result.getJSONObject("resultData");
                        closedStart = resultData.getString("startDt");
                        closedEnd = resultData.getString("endDt");
                    }
                    // The week calendar is requested whether or not the pause status succeeded,
                    // always starting from today.
                    Object firstDate = dates.get(0);
                    Intrinsics.checkNotNullExpressionValue(firstDate, "get(...)");
                    requestWeekCalendar(shopIdx, (String) firstDate);
                    return;
                }
                if (requestCode != 9029) {
                    switch (requestCode) {
                        case 9001: {
                            JSONObject result = RecyclerViewUtils.parseRequired(responseText, "resultCode");
                            if (Intrinsics.areEqual(result.getString("resultMessage"), "Success")) {
                                JSONObject data = result.getJSONObject("resultData").getJSONObject("data");
                                minimumDelay = data.getString("minimumDelay");
                                usrOnTime = data.getString("usrOnTime");
                                JSONArray holidays = data.getJSONArray("holiday");
                                // Gson is built with instance creators for the day and date value
                                // types and passed, with the holiday array, to CalendarUpdateTask,
                                // which runs at once since this is the UI thread.
                                Gson gson = new GsonBuilder()
                                        .registerTypeAdapter(ShopBookDayState.class, new VoInstanceCreator(28, false))
                                        .registerTypeAdapter(DateInfo.class, new VoInstanceCreator(14, false)).create();
                                // dayStates is emptied before that task runs.
                                dayStates.clear();
                                runOnUiThread(new CalendarUpdateTask(this, holidays, gson, 14));
                                ArrayList items = applyList;
                                int size = items.size();
                                // Every held time is released on each successful week-calendar
                                // reply, each release starting its own 9016 round trip; applyList
                                // itself is not emptied here.
                                for (int i = 0; i < size; i++) {
                                    releaseSlot(((AdvancedScheduleParcel) items.get(i)).getAdvancedIdx());
                                }
                                BookActivityBinding bookActivityBinding = binding;
                                if (bookActivityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The spinner stops only on Success; a failed reply returns with
                                // it still showing.
                                bookActivityBinding.swipeRefreshLayout.setRefreshing(false);
                                return;
                            }
                            return;
                        }
                        case 9002: {
                            JSONObject result = RecyclerViewUtils.parseRequired(responseText, "resultCode");
                            if (Intrinsics.areEqual(result.getString("resultMessage"), "Success")) {
                                JSONObject data = result.getJSONObject("resultData").getJSONObject("data");
                                JSONArray machineArray = data.getJSONArray("machinelist");
                                JSONObject bookDetailObj = data.getJSONObject("bookingdetail");
                                // The null check throws if fromJson gives null for the booking
                                // detail, and the outer catch rethrows it.
                                BookingTimeConfig bookingTime = new GsonBuilder()
                                        .registerTypeAdapter(BookingTimeConfig.class, new VoInstanceCreator(8)).create()
                                        .fromJson(bookDetailObj.toString(), BookingTimeConfig.class);
                                Intrinsics.checkNotNullParameter(bookingTime, "<set-?>");
                                bookingDetailVO = bookingTime;
                                ArrayList machines = this.machineList;
                                machines.clear();
                                // Runs at once, before the machines are parsed; the second
                                // BookListUpdater after the loop sees the filled list.
                                runOnUiThread(new BookListUpdater(machineArray, this));
                                int machineLength = machineArray.length();
                                for (int machineIndex = 0; machineIndex < machineLength; machineIndex++) {
                                    machineArray.getJSONObject(machineIndex);
                                    MachineListVo machineDetail = new GsonBuilder()
                                            .registerTypeAdapter(MachineListVo.class, new VoInstanceCreator(22)).create()
                                            .fromJson(machineArray.getJSONObject(machineIndex).toString(), MachineListVo.class);
                                    // on today, start times before the current time belong to the next day
                                    if (isToday && machineDetail.getStartime().compareTo(currentTime) < 0) {
                                        String startTimeHour = machineDetail.getStartime().substring(0, 2);
                                        Intrinsics.checkNotNullExpressionValue(startTimeHour, "substring(...)");
                                        // Example: on today with currentTime "14:00", a start of
                                        // "07:30" sorts before it as text and becomes "31:30",
                                        // marking it as the next day.
                                        int hour = Integer.parseInt(startTimeHour) + 24;
                                        String startTimeMinute = machineDetail.getStartime().substring(2, machineDetail.getStartime().length());
                                        Intrinsics.checkNotNullExpressionValue(startTimeMinute, "substring(...)");
                                        machineDetail.setStartime(hour + startTimeMinute);
                                    }
                                    machines.add(machineDetail);
                                }
                                runOnUiThread(new BookListUpdater(this, machineArray));
                                return;
                            }
                            // On failure mode 9 runs and machineList keeps its earlier items.
                            runOnUiThread(new BookingActionRunnable(this, 9));
                            return;
                        }
                        case 9003:
                            break;
                        default:
                            return;
                    }
                }
                // 9003 and 9029 share this part: bookingStates is emptied at once, and both posted
                // runnables run after onResponse returns, so they see the rebuilt list.
                ArrayList states = this.bookingStates;
                states.clear();
                BookActivityBinding bookActivityBinding = binding;
                if (bookActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookActivityBinding.timeTableRecyclerView.post(new BookingActionRunnable(this, 10));
                JSONObject result = new JSONObject(responseText);
                result.getString("resultCode");
                if (Intrinsics.areEqual(result.getString("resultMessage"), "Success")) {
                    JSONArray bookResultArr = result.getJSONObject("resultData").getJSONArray("list");
                    ShopBookDayState todayBookDay = selectedDayState;
                    if (todayBookDay != null) {
                        Calendar startCal = Calendar.getInstance();
                        Calendar endCal = Calendar.getInstance();
                        startCal.setTime(parseTimeOnDate(this, todayBookDay.getStarttime()));
                        endCal.setTime(parseTimeOnDate(this, todayBookDay.getEndtime()));
                        // A day that closes after midnight moves the end to the next date.
                        if (Intrinsics.areEqual(todayBookDay.getNextDay(), "1")) {
                            endCal.add(5, 1);
                        }
                        // Time unit and wait term are in minutes, the wait term also as millis,
                        // and the minimum booking time comes from bookingDetailVO; a non-number
                        // throws NumberFormatException, rethrown by the outer catch.
                        int timeUnit = Integer.parseInt(getBookingDetailVO().getTimeUnitMin());
                        long waitTerm = Long.parseLong(getBookingDetailVO().getWaitTermTime());
                        long waitTermMillis = TimeUnit.MINUTES.toMillis(waitTerm);
                        int bookBlockTime = Integer.parseInt(getBookingDetailVO().getMinBookingTime_App());
                        Calendar currentSlotCal = Calendar.getInstance();
                        Calendar bookListStartCal = Calendar.getInstance();
                        ShopBookDayState currentBookDay = selectedDayState;
                        if (currentBookDay != null) {
                            DateInfo nextBookDate = currentBookDay.getDt();
                            if (nextBookDate != null) {
                                String currentBookDateStr = nextBookDate.getYmd();
                                if (currentBookDateStr != null) {
                                    bookListStartCal.setTime(parseDate(currentBookDateStr));
                                    bookListStartCal.set(11, Integer.parseInt(startHour));
                                    bookListStartCal.set(12, 0);
                                }
                            }
                        }
                        // The start used below is searchStart parsed as yyyy-MM-dd kk:mm, which
                        // replaces the day-and-hour value set just above.
                        bookListStartCal.setTime(parseDateTime(searchStart));
                        // If now is before the search start, the first free slot begins there;
                        // otherwise now is rounded up to the next multiple of timeUnit minutes,
                        // e.g. with a unit of 10, 14:17 becomes 14:20 and 14:20 becomes 14:30.
                        if (currentSlotCal.getTime().compareTo(bookListStartCal.getTime()) < 0) {
                            currentSlotCal.setTime(bookListStartCal.getTime());
                        } else {
                            currentSlotCal.add(12, timeUnit - currentSlotCal.get(12) % timeUnit);
                        }
                        // Four fillers share this activity: the first is invoked with the first
                        // booking's start, the second only supplies the wait millis and threshold
                        // for the gap check below, the third is updated with every booking, and
                        // the fourth is invoked with the last booking's end against endCal.
                        BookSlotFilter initialBookingFiller = new BookSlotFilter(currentSlotCal, waitTerm, bookBlockTime, this);
                        BookTimeSlotCallback gapBookingFiller = new BookTimeSlotCallback(waitTermMillis, bookBlockTime, this);
                        SlotRangeUpdater lastBookingFiller = new SlotRangeUpdater(this, 2);
                        BookEndTimeCallback finalBookingFiller = new BookEndTimeCallback(endCal, waitTerm, bookBlockTime, waitTermMillis, this);
                        // With no bookings, the whole span from the first free moment to closing
                        // becomes one free state.
                        if (bookResultArr.length() == 0) {
                            BookingState freeState = new BookingState();
                            freeState.setStartDate(currentSlotCal.getTime());
                            freeState.setEndDate(endCal.getTime());
                            freeState.setMachineState(true);
                            states.add(freeState);
                        } else {
                            int bookResultCount = bookResultArr.length();
                            for (int resultIndex = 0; resultIndex < bookResultCount; resultIndex++) {
                                JSONObject slotObj = bookResultArr.getJSONObject(resultIndex);
                                // Each booking's start and end are put on the selected day by
                                // parseTimeOnDate, so hours of 24 and over roll into the next day.
                                String slotStartTime = slotObj.getJSONObject("startime").getString("time");
                                String slotEndTime = slotObj.getJSONObject("endtime").getString("time");
                                Calendar startTimeCal = Calendar.getInstance();
                                Calendar endTimeCal = Calendar.getInstance();
                                Intrinsics.checkNotNull(slotStartTime);
                                startTimeCal.setTime(parseTimeOnDate(this, slotStartTime));
                                Intrinsics.checkNotNull(slotEndTime);
                                endTimeCal.setTime(parseTimeOnDate(this, slotEndTime));
                                if (resultIndex == 0) {
                                    initialBookingFiller.invoke(startTimeCal);
                                    lastBookingFiller.update(startTimeCal, endTimeCal);
                                    // A single booking is both first and last, so the end filler
                                    // runs here as well.
                                    if (bookResultArr.length() == 1) {
                                        finalBookingFiller.invoke(endTimeCal);
                                    }
                                } else {
                                    // hasNext is false only for the final booking of the reply.
                                    boolean hasNext = resultIndex != bookResultArr.length() - 1;
                                    // Kotlin's last throws on an empty list, so from the second
                                    // booking on bookingStates must already hold at least one
                                    // state.
                                    BookingState lastState = (BookingState) CollectionsKt.last(states);
                                    Calendar lastSlotCal = Calendar.getInstance();
                                    lastSlotCal.setTime(lastState.getEndDate());
                                    Intrinsics.checkNotNullParameter(lastSlotCal, "beforeEndCal");
                                    Intrinsics.checkNotNullParameter(startTimeCal, "targetStartCal");
                                    long timeGap = TimeUnit.MILLISECONDS.toMinutes(startTimeCal.getTime().getTime()
                                            - lastSlotCal.getTime().getTime());
                                    long gap = gapBookingFiller.timeMillis;
                                    long waitMillis = gap;
                                    // A middle booking counts the wait term twice in the threshold
                                    // check, the final one only once; the free state itself always
                                    // trims one wait term from each end.
                                    if (hasNext) {
                                        gap = 2 * waitMillis;
                                    }
                                    // Example: previous end 10:00, next start 11:00, wait term 10
                                    // minutes, middle booking: 60 - 20 = 40 minutes; if that
                                    // reaches hourOffset, a free state from 10:10 to 10:50 is
                                    // added.
                                    if (timeGap - TimeUnit.MILLISECONDS.toMinutes(gap) >= gapBookingFiller.hourOffset) {
                                        BookingState gapState = new BookingState();
                                        gapState.setStartDate(new Date(lastSlotCal.getTime().getTime() + waitMillis));
                                        gapState.setEndDate(new Date(startTimeCal.getTime().getTime() - waitMillis));
                                        gapState.setMachineState(true);
                                        gapBookingFiller.bookActivity.bookingStates.add(gapState);
                                    }
                                    lastBookingFiller.update(startTimeCal, endTimeCal);
                                    if (!hasNext) {
                                        finalBookingFiller.invoke(endTimeCal);
                                    }
                                }
                            }
                        }
                        BookActivityBinding bookActivityBinding2 = binding;
                        if (bookActivityBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bookActivityBinding2.timeTableRecyclerView.post(new BookingActionRunnable(this, 11));
                        // Only 9029 goes on to reload the shop calendar for the same day and hour.
                        if (requestCode == 9029) {
                            requestShopCalendar(bookIndex, shopIdx, startHour);
                            return;
                        }
                    }
                }
            } else {
                // 6008 user info: on Success, name and phone are saved into the stored session
                // before certification is checked.
                JSONObject userInfoObj = RecyclerViewUtils.parseRequired(responseText, "resultCode");
                if (Intrinsics.areEqual(userInfoObj.getString("resultMessage"), "Success")) {
                    JSONObject resultData = userInfoObj.getJSONObject("resultData");
                    String certified = resultData.getString("certified");
                    String userName = resultData.getString("name");
                    String phoneNumber = resultData.getString("phonenumber");
                    UserSession loadedSession = UserSession.getInstance(this);
                    loadedSession.setUserAccountNm(userName);
                    loadedSession.setUserPhone(phoneNumber);
                    // Only certified "1" reloads the week calendar; any other value runs mode 8,
                    // and a failed reply does nothing.
                    if (certified.equals("1")) {
                        Object firstDate = dates.get(0);
                        Intrinsics.checkNotNullExpressionValue(firstDate, "get(...)");
                        requestWeekCalendar(shopIdx, (String) firstDate);
                        return;
                    }
                    runOnUiThread(new BookingActionRunnable(this, 8));
                }
            }
        } catch (Throwable thrown) {
            // Exceptions leave unchanged; once rethrown here on the UI thread, no catch in this
            // class handles them.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the day number into textView and, only on the first of a month, a month label into
     * the state view at the same index; other days leave that label untouched. month is Calendar's
     * 0-based value, so 0 gives "01월" and 10 gives "11월".
     */
    public final void setDayHeader(TextView textView, int dayOfMonth, int month, int index) {
        if (dayOfMonth == 1) {
            int monthNumber = month + 1;
            ArrayList stateViews = weekDateStateViews;
            if (monthNumber > 9) {
                ((TextView) stateViews.get(index)).setText(monthNumber + "월");
            } else {
                ((TextView) stateViews.get(index)).setText("0" + monthNumber + "월");
            }
        }
        textView.setText(String.valueOf(dayOfMonth));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(thrown) so the
        // compiler accepts the path as ending.
        throw (T) thrown;
    }
}
