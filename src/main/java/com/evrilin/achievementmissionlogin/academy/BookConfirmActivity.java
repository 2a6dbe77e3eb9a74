/*
 * Shows the signed-in account's reservations of one month on a calendar. onCreate sets year and
 * month to the current month and stores today as the first entry of selectedDates. It then calls
 * reloadList, which posts tr_mybookinglist for "year-month" tagged 9033. onResponse parses each
 * booking and puts its start day into grayDates if it is before today and into blueDates
 * otherwise. On the UI thread it then swaps in bookings and both date lists and runs
 * BookConfirmTask variant 0; a failed reply runs variant 4. A result code of 1 from request 1000
 * reloads the month.
 */
package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;
import analytics.AnalyticsUtil;
import app.academy.ui.BookConfirmClickListener;
import app.academy.ui.BookConfirmDateListener;
import app.academy.ui.BookConfirmTask;
import app.account.UserSession;
import app.databinding.BookConfirmBinding;
import app.ui.AcademyItemAdapter;
import listener.ResultListener;
import session.RequestParams;

import com.evrilin.achievementmissionlogin.R;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.BookingDetail;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * My reservations (bay and lesson) of a month on a calendar: past days in gray, coming days in
 * blue, the reservations of the picked day listed below; a tapped one opens its detail.
 */
public final class BookConfirmActivity extends Activity implements ResultListener {
    public static int ACTIVITY_CODE;
    public static int staticMarker;

    public BookConfirmBinding binding;
    public ApiClient apiClient;
    /**
     * year and month are the month sent as searchmonth. Months below 10 are zero-padded, so month
     * 3 is sent as "03".
     */
    public String year = "";
    public String month = "";
    public String selectedDateKey = "";
    public String selectedBookingId = "";
    /**
     * Compared in onActivityResult to tell whether the returning screen should trigger a reload.
     */
    public final int requestCode = 1000;
    public boolean calendarShown = true;
    public boolean filterByDate = true;
    public boolean resetToToday = true;
    /** Index 0 is today. */
    public final ArrayList selectedDates = new ArrayList();
    /**
     * The past and coming reservation days of the loaded month. A day with two bookings appears
     * twice.
     */
    public final ArrayList grayDates = new ArrayList();
    public final ArrayList blueDates = new ArrayList();
    public final ArrayList bookings = new ArrayList();
    /** The listed reservations: the picked day's, or every one in list view (shownBookings). */
    public final ArrayList filteredBookings = new ArrayList();
    /**
     * The same list object as filteredBookings, not a copy, so a change to either shows in both.
     */
    public final ArrayList shownBookings = filteredBookings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = BookConfirmBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added for the request. The CalendarDay calls here
        // and in onResponse keep the zero-based month.
        int m = today.get(Calendar.MONTH) + 1;
        this.year = String.valueOf(today.get(Calendar.YEAR));
        // Months below 10 go through AnalyticsUtil.withPrefix with "0"; the others are used as
        // their plain number.
        this.month = m < 10 ? AnalyticsUtil.withPrefix(m, "0") : String.valueOf(m);
        this.selectedDates.add(CalendarDay.from(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)));

        this.binding.confirmButton.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to filteredBookings, not bookings, so it shows only the filtered
        // subset.
        this.binding.confirmButton.setAdapter(new AcademyItemAdapter(this.filteredBookings, this));
        findViewById(R.id.btnBack).setOnClickListener(new BookConfirmClickListener(this, 0));
        this.binding.nextButton.setOnClickListener(new BookConfirmClickListener(this, 1));
        // The month is paged by the header's arrows under its title, as on the lesson calendar.
        this.binding.calendarView.setTopbarVisible(false);
        findViewById(R.id.monthRight).setOnClickListener(new BookConfirmClickListener(this, 2));
        findViewById(R.id.monthLeft).setOnClickListener(new BookConfirmClickListener(this, 3));
        // One listener object handles both month changes and day picks.
        BookConfirmDateListener dateListener = new BookConfirmDateListener(this);
        this.binding.calendarView.setOnMonthChangedListener(dateListener);
        this.binding.calendarView.setOnDateChangedListener(dateListener);
        // BookConfirmTask variant 3 is queued on the UI thread before the first request is sent.
        runOnUiThread(new BookConfirmTask(this, 3));

        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        reloadList();
    }

    /** Loads my reservations of the shown month. */
    public final void reloadList() {
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_mybookinglist");
            builder.put("accountid", UserSession.getInstance(this).getAccountId());
            // For example, a year of Y and month "03" send "Y-03".
            builder.put("searchmonth", this.year + "-" + this.month);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            this.apiClient.request(9033, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the screen opened with code 1000 that returns result code 1 triggers a reload.
        // Other results keep the current data.
        if (requestCode == this.requestCode && resultCode == 1) {
            reloadList();
        }
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (requestId == 9033 && json.getString("resultCode").equals("E000")) {
                JSONArray data = json.getJSONObject("resultData").getJSONArray("data");
                Gson gson = new Gson();
                final ArrayList list = new ArrayList();
                final ArrayList gray = new ArrayList();
                final ArrayList blue = new ArrayList();
                // Today is read from index 0, so onCreate must add it before the first request.
                CalendarDay today = (CalendarDay) this.selectedDates.get(0);
                for (int i = 0; i < data.length(); i++) {
                    BookingDetail booking = gson.fromJson(data.getJSONObject(i).toString(), BookingDetail.class);
                    list.add(booking);
                    // getYmd is split on '-' into year, month and day. A month part of "03"
                    // becomes zero-based 2 in CalendarDay.
                    String[] ymd = booking.getStartDt().getYmd().split("-");
                    CalendarDay day = CalendarDay.from(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                    // isBefore is strict, so today's bookings count as coming and go into the blue
                    // list.
                    if (day.isBefore(today)) {
                        gray.add(day);
                    } else {
                        blue.add(day);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // All three lists are swapped on the UI thread before variant 0 reads
                        // them.
                        bookings.clear();
                        bookings.addAll(list);
                        grayDates.clear();
                        grayDates.addAll(gray);
                        blueDates.clear();
                        blueDates.addAll(blue);
                        new BookConfirmTask(BookConfirmActivity.this, 0).run();
                    }
                });
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for a non-E000 code, any other request id, or a parse error, such as a start
        // date that does not split into three numbers.
        runOnUiThread(new BookConfirmTask(this, 4));
    }
}
