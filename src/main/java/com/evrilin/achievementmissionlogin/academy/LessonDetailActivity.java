/*
 * Shows one lesson reservation by filling in the lesson-specific steps of
 * ReservationDetailActivity's shared flow. onCreate takes the id from the opening intent and asks
 * for the detail. The base class hands the successful 9012 reply to showDetail, which parses it
 * with Gson into a LessonBooking and posts two UI tasks. cancelRequested is set by the base class
 * when the cancel dialog is confirmed and cleared on the UI thread after the next detail reply.
 * Replies the base class does not handle reach onOtherResponse, where a successful 9025 shows the
 * pro's profile.
 */
package com.evrilin.achievementmissionlogin.academy;

import android.os.Bundle;

import app.academy.ui.LessonDetailClickListener;
import app.academy.ui.LessonInfoUpdater;
import app.academy.ui.ViewUpdateTask;
import app.backpress.RefreshRunnable;
import databinding.LessonDetailBinding;

import com.evrilin.achievementmissionlogin.R;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.EmployeeProfile;
import com.evrilin.achievementmissionlogin.academy.vo.LessonBooking;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Detail of one lesson reservation (shop, date, time, pro, lesson pass) with its cancellation;
 * "bookingId" is the lesson id. The pro's profile comes back as 9025.
 */
public final class LessonDetailActivity extends ReservationDetailActivity {
    public static int requestCode;

    public LessonDetailBinding binding;
    public String lessonId = "";
    public String userItemLogIdx = "";
    /**
     * Read by the detail UI task; it is true only between confirming the cancel dialog and the
     * UI-thread clear that follows the next 9012 reply.
     */
    public boolean cancelRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LessonDetailBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        findViewById(R.id.btnBack).setOnClickListener(new LessonDetailClickListener(this, 0));
        findViewById(R.id.btnClose).setOnClickListener(new LessonDetailClickListener(this, 1));
        // Must follow super.onCreate, which builds the ApiClient that requestDetail uses; an
        // intent without "bookingId" yields the text "null" through String.valueOf, not an empty
        // string.
        this.lessonId = openedId();
        requestDetail();
    }

    @Override
    public final void requestDetail() {
        // Goes through the base sendDetailRequest, so the reply always arrives as 9012 whatever
        // mode is sent.
        sendDetailRequest("tr_lessonbookingdetail", "lessonid", this.lessonId, "https://api.range-service.example:4466/range");
    }

    @Override
    public final void markCancel(boolean cancel) {
        // Set to true by the base onConfirm and back to false after each detail reply.
        this.cancelRequested = cancel;
    }

    @Override
    public final void showDetail(String data) {
        // Runs on the network thread, so both view updates are posted and run on the UI thread in
        // the order they are posted.
        LessonBooking lesson = new Gson().fromJson(data, LessonBooking.class);
        runOnUiThread(new ViewUpdateTask(this, 3, lesson));
        runOnUiThread(new LessonInfoUpdater(this, lesson.getItemdetail(), 1));
    }

    @Override
    public final Runnable cancelledTask() {
        return new RefreshRunnable(this, 14);
    }

    @Override
    public final void onOtherResponse(int requestId, String resultCode, JSONObject json) throws Exception {
        // Only a success code with at least one entry updates the view; an empty array shows
        // nothing.
        if (requestId == 9025 && resultCode.equals("E000")) {
            JSONArray pros = json.getJSONObject("resultData").getJSONArray("data");
            if (pros.length() > 0) {
                // Only the first element is used and any further pros in the array are ignored.
                EmployeeProfile profile = new Gson().fromJson(pros.getJSONObject(0).toString(), EmployeeProfile.class);
                runOnUiThread(new ViewUpdateTask(this, 2, profile));
            }
        }
    }
}
