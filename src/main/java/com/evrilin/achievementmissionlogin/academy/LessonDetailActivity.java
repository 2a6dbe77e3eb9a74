package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import api.ApiClient;
import app.academy.ui.LessonInfoUpdater;
import app.academy.ui.ViewUpdateTask;
import app.account.UserSession;
import app.backpress.RefreshRunnable;
import app.ui.AlertPopupDialog;
import app.ui.ConfirmDialogListener;
import databinding.LessonDetailBinding;
import listener.ResultListener;
import session.RequestParams;

import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.EmployeeProfile;
import com.evrilin.achievementmissionlogin.academy.vo.LessonBooking;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Detail of one lesson reservation (shop, date, time, pro, lesson pass) with its cancellation.
 * Opened with "bookingId" (the lesson id) and "flag" from the reservation list or the home card.
 */
public final class LessonDetailActivity extends Activity implements ResultListener, ConfirmDialogListener {
    public static int requestCode;

    public LessonDetailBinding binding;
    public ApiClient apiClient;
    public AlertPopupDialog confirmDialog;
    public String lessonId = "";
    public String flag = "";
    public String userItemLogIdx = "";
    public boolean cancelRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LessonDetailBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            this.lessonId = String.valueOf(intent.getStringExtra("bookingId"));
            this.flag = String.valueOf(intent.getStringExtra("flag"));
        }
        this.confirmDialog = new AlertPopupDialog((Context) this);
        this.confirmDialog.actionListener = this;
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        requestLessonDetail();
    }

    public final AlertPopupDialog getConfirmDialog() {
        AlertPopupDialog dialog = this.confirmDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmDialog");
            throw null;
        }
        return dialog;
    }

    public final void requestLessonDetail() {
        try {
            UserSession builder = new UserSession(0);
            builder.addParam("mode", "tr_lessonbookingdetail");
            builder.addParam("accountid", UserSession.getInstance(this).getUserAccountId());
            builder.addParam("lessonid", this.lessonId);
            RequestParams params = builder.buildResult();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            this.apiClient.request(9012, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onConfirm(int actionId) {
        if (actionId == 1012) {
            // The detail is read again and the cancel request goes out once it still allows it.
            this.cancelRequested = true;
            requestLessonDetail();
        }
        getConfirmDialog().dismiss();
    }

    @Override
    public final void onCancel(int actionId) {
        getConfirmDialog().dismiss();
    }

    @Override
    public final void onDismiss(int actionId) {
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            String resultCode = json.getString("resultCode");
            if (requestId == 9012) {
                if (resultCode.equals("E000")) {
                    LessonBooking lesson = new Gson().fromJson(json.getJSONObject("resultData").getJSONObject("data").toString(), LessonBooking.class);
                    runOnUiThread(new ViewUpdateTask(this, 3, lesson));
                    runOnUiThread(new LessonInfoUpdater(this, lesson.getItemdetail(), 1));
                }
                this.cancelRequested = false;
            } else if (requestId == 9025) {
                if (resultCode.equals("E000")) {
                    JSONArray pros = json.getJSONObject("resultData").getJSONArray("data");
                    if (pros.length() > 0) {
                        EmployeeProfile profile = new Gson().fromJson(pros.getJSONObject(0).toString(), EmployeeProfile.class);
                        runOnUiThread(new ViewUpdateTask(this, 2, profile));
                    }
                }
            } else if (requestId == 9013) {
                if (resultCode.equals("E000")) {
                    runOnUiThread(new RefreshRunnable(this, 14));
                } else {
                    final String message = json.getString("resultMessage");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LessonDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
