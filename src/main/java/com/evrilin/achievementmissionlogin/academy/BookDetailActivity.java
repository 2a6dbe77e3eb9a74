package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import api.ActivityUiTask;
import api.ApiClient;
import app.academy.ui.BookDetailTextUpdater;
import app.account.UserSession;
import app.backpress.RefreshRunnable;
import app.binding.book.BookDetailBinding;
import app.ui.AlertPopupDialog;
import app.ui.ConfirmDialogListener;
import listener.ResultListener;
import session.RequestParams;

import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.MachineBooking;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONObject;

/**
 * Detail of one bay reservation (shop, date, time, machine, pass used) with its cancellation.
 * Opened with "bookingId" and "flag" from the reservation list or the home card.
 */
public final class BookDetailActivity extends Activity implements ResultListener, ConfirmDialogListener {
    public static int initMarker;
    public static int DEFAULT_FLAG;

    public BookDetailBinding binding;
    public ApiClient apiClient;
    public AlertPopupDialog confirmDialog;
    public String bookingId = "";
    public String flag = "";
    public String useritemlogidx = "";
    public boolean canCancel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = BookDetailBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            this.bookingId = String.valueOf(intent.getStringExtra("bookingId"));
            this.flag = String.valueOf(intent.getStringExtra("flag"));
        }
        this.confirmDialog = new AlertPopupDialog((Context) this);
        this.confirmDialog.actionListener = this;
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        requestBookingDetail();
    }

    public final AlertPopupDialog getConfirmDialog() {
        AlertPopupDialog dialog = this.confirmDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmDialog");
            throw null;
        }
        return dialog;
    }

    public final void requestBookingDetail() {
        try {
            UserSession builder = new UserSession(0);
            builder.addParam("mode", "tr_bookingdetail");
            builder.addParam("accountid", UserSession.getInstance(this).getUserAccountId());
            builder.addParam("bookingid", this.bookingId);
            RequestParams params = builder.buildResult();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.service.example:4466/endpoint");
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
            this.canCancel = true;
            requestBookingDetail();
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
                    MachineBooking booking = new Gson().fromJson(json.getJSONObject("resultData").getJSONObject("data").toString(), MachineBooking.class);
                    ObjectRef itemRef = new ObjectRef();
                    itemRef.element = booking.getItemDetail();
                    runOnUiThread(new ActivityUiTask(this, 25, booking));
                    runOnUiThread(new BookDetailTextUpdater(this, itemRef, Intrinsics.areEqual(booking.getItemDetail().getItemType(), "3") ? 1 : 0));
                }
                this.canCancel = false;
            } else if (requestId == 9013) {
                if (resultCode.equals("E000")) {
                    runOnUiThread(new RefreshRunnable(this, 12));
                } else {
                    final String message = json.getString("resultMessage");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BookDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
