package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import api.ApiClient;
import app.account.UserSession;
import app.ui.AlertPopupDialog;
import app.ui.ConfirmDialogListener;
import listener.ResultListener;
import session.RequestParams;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Detail of one reservation with its cancellation, as the bay (BookDetailActivity) and the lesson
 * (LessonDetailActivity) screens share it. Opened with "bookingId" and "flag" from the reservation
 * list or the home card. The detail comes back as 9012; confirming the cancel dialog (1012) marks
 * the cancel and reads the detail again, and the screen's detail task sends the cancel (9013) when
 * the reservation still allows it.
 */
public abstract class ReservationDetailActivity extends Activity implements ResultListener, ConfirmDialogListener {
    public ApiClient apiClient;
    public AlertPopupDialog confirmDialog;
    public String flag = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "flag" becomes the text "null".
            this.flag = String.valueOf(intent.getStringExtra("flag"));
        }
        // The dialog and the client are created here. Subclasses must call super.onCreate before
        // they send any request.
        this.confirmDialog = new AlertPopupDialog((Context) this);
        this.confirmDialog.actionListener = this;
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
    }

    /** The reservation id the screen was opened with. */
    public final String openedId() {
        Intent intent = getIntent();
        // Gives "" without an intent, and the text "null" when the intent lacks "bookingId".
        return intent == null ? "" : String.valueOf(intent.getStringExtra("bookingId"));
    }

    /** Asks for the reservation's detail. */
    public abstract void requestDetail();

    /** Marks (or clears) that the next detail reply goes on to cancel. */
    public abstract void markCancel(boolean cancel);

    /** Shows the detail (resultData.data of 9012); runs on the network thread and posts the UI tasks. */
    public abstract void showDetail(String data);

    /** Shows the reservation as cancelled. */
    public abstract Runnable cancelledTask();

    /** Replies other than the detail and the cancel. */
    public void onOtherResponse(int requestId, String resultCode, JSONObject json) throws Exception {
    }

    public final void sendDetailRequest(String mode, String idParam, String id, String url) {
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", mode);
            builder.put("accountid", UserSession.getInstance(this).getAccountId());
            builder.put(idParam, id);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(params);
            // Every detail request is sent as 9012, whatever its mode. onResponse relies on that
            // id.
            this.apiClient.request(9012, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws if used before onCreate has created the dialog.
     */
    public final AlertPopupDialog getConfirmDialog() {
        AlertPopupDialog dialog = this.confirmDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmDialog");
            throw null;
        }
        return dialog;
    }

    @Override
    public final void onConfirm(int actionId) {
        // Only 1012 goes on to cancel. The mark is set before the request, so the reply's detail
        // task sees it. The dialog is dismissed for every id.
        if (actionId == 1012) {
            markCancel(true);
            requestDetail();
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
                // A detail reply that is not E000 shows nothing but still clears the cancel mark.
                if (resultCode.equals("E000")) {
                    showDetail(json.getJSONObject("resultData").getJSONObject("data").toString());
                }
                // The detail task reads the mark on the UI thread, so it is cleared there, after it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        markCancel(false);
                    }
                });
            } else if (requestId == 9013) {
                // E000 shows the reservation as cancelled. Otherwise the server's resultMessage is
                // shown, and a reply without one throws and is only logged.
                if (resultCode.equals("E000")) {
                    runOnUiThread(cancelledTask());
                } else {
                    final String message = json.getString("resultMessage");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ReservationDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } else {
                // Subclasses get every other id. Their exceptions are logged here and do not reach
                // the caller.
                onOtherResponse(requestId, resultCode, json);
            }
        } catch (Exception e) {
            // A body that does not parse leaves the cancel mark as it was, so the next detail
            // reply still goes on to cancel.
            e.printStackTrace();
        }
    }
}
