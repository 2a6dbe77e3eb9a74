/*
 * Activity that binds its buttons and inputs, reads the account id, user id and token from the
 * shared session, and posts a request with mode tv2_secedemember through an ApiClient. Clicks on
 * six controls go to ExitActivityClickListener instances told apart by an index from 0 to 5.
 * Replies arrive in onResponse, which wraps them in a Message for a handler whose callback is a
 * ResponseHandler.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;
import analytics.AnalyticsUtil;


import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.UserSession;
import session.RequestParams;

import app.ui.ExitActivityClickListener;


public class ExitActivity extends Activity implements ResultListener {

    public RelativeLayout backButton;
    public AppCompatImageView logoImage;
    public ConstraintLayout editLayout;
    public ConstraintLayout agreePage;

    public AppCompatButton loginButton;
    public AppCompatEditText idEdit;
    public AppCompatEditText pwEdit;
    public AppCompatButton cancelButton;
    public AppCompatImageView closeButton;

    public boolean isRequesting = false;
    public ApiClient apiClient = null;
    public AppCompatImageView checkoutImage;

    public String token;
    public String userId;
    public String accountId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        backButton = findViewById(R.id.toolbar_back_btn);
        logoImage = findViewById(R.id.logo_imageView);
        editLayout = findViewById(R.id.edit_layout);
        agreePage = findViewById(R.id.agree_page);

        loginButton = findViewById(R.id.button_login);
        idEdit = findViewById(R.id.edit_id);
        pwEdit = findViewById(R.id.edit_pw);
        cancelButton = findViewById(R.id.cancel_btn);
        closeButton = findViewById(R.id.close_btn);

        apiClient = new ApiClient(2);
        // The activity is the client's result listener, so onResponse receives its replies.
        apiClient.listener = this;
        final UserSession session = UserSession.getInstance(this);

        backButton.setOnClickListener(new ExitActivityClickListener(this, 0));
        cancelButton.setOnClickListener(new ExitActivityClickListener(this, 1));
        closeButton.setOnClickListener(new ExitActivityClickListener(this, 2));
        loginButton.setOnClickListener(new ExitActivityClickListener(this, 3));
        // The credentials are read once here; requestSecession sends these stored values, so it
        // must run after onCreate and does not see later session changes.
        accountId = session.getAccountId();
        token = session.getUserToken();
        userId = session.getUserId();
        checkoutImage = findViewById(R.id.kakao_checkout_image);
        checkoutImage.setOnClickListener(new ExitActivityClickListener(this, 4));
        AppCompatButton restoreButton = findViewById(R.id.restore_btn);
        restoreButton.setOnClickListener(new ExitActivityClickListener(this, 5));
    }

    public final void requestSecession() {
        try {
            // A UserSession built with 0 serves here as a key-value builder whose build() yields
            // the form body for the POST.
            UserSession async = new UserSession(0);
            async.put("mode", "tv2_secedemember");
            async.put("accountid", accountId);
            async.put("id", userId);
            async.put("token", token);
            async.put("servicenm", "FA");
            RequestParams params = async.build();

            Request.Builder builder = new Request.Builder();
            builder.url("https://api.service.example:4466/api2");
            builder.post(params);
            Request response = builder.build();
            apiClient.request(114, response);
        } catch (Exception e) {
            // Any exception while building or sending is printed and swallowed, so the caller gets
            // no error.
            e.printStackTrace();
        }
    }

    @Override
    public void refreshUi() {

    }

    /**
     * Handler(Callback) without a Looper binds to the looper of the thread that constructs the
     * activity, normally the main thread, so the ResponseHandler callback runs there.
     */
    public final Handler handler = new Handler(new ResponseHandler(this, 12));

    @Override
    public final void onResponse(int type, String data) {
        Handler handler = this.handler;
        // obtainMessage takes a pooled Message already targeted at this handler; what carries the
        // response type.
        Message msg = handler.obtainMessage();
        msg.what = type;
        // The data, the message and the handler all go to AnalyticsUtil.sendData; this method does
        // not send the message itself.
        AnalyticsUtil.sendData("data", data, msg, handler, msg);
    }
}
