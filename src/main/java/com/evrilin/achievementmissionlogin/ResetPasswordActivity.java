/*
 * Runs a reset-password screen where the user types an account id and taps next to send a
 * find-account request. Taps are debounced against the application-wide timestamp. The next button
 * builds a URL-encoded form and hands it to requestManager with request code 8001. That ApiClient
 * is created in onCreate with this activity as its listener, so results come back through
 * onResponse, which turns them into a Message for a handler backed by ResponseHandler with code
 * 24.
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
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import session.RequestParams;
import network.UrlEncoder;
import app.account.UserSession;

import app.ui.ConfirmDialogListener;
import app.ui.ViewActionRunnable;


public class ResetPasswordActivity extends Activity implements View.OnClickListener, ResultListener, ConfirmDialogListener {
    public TextView titleText;
    public TextView subtitleText;
    public TextView emailInput = null;     // 이메일 입력하는 곳
    public Button nextButton = null;       // 다음으로 넘어갈 수 있는 버튼

    public ApiClient requestManager = null;
    public static final int INITIAL_STATE = 0;

    /**
     * Created during construction, on the main thread, so messages are handled on that thread's
     * looper.
     */
    public final Handler handler = new Handler(new ResponseHandler(this, 24));

    @Override
    public final void onResponse(int result, String myTP_Session) {
        Handler handler = this.handler;
        Message message = handler.obtainMessage();
        // The result code travels in message.what. The session string, handler and message are
        // then passed to AnalyticsUtil.sendData.
        message.what = result;
        AnalyticsUtil.sendData("data", myTP_Session, message, handler, message);
    }

    @Override
    public void onClick(View view) {
        long uptimeMillis = SystemClock.uptimeMillis();
        long timestamp = AchimentMissionApplication.timestamp;
        // The timestamp is shared with other activities, so a tap on another screen within 400 ms
        // also makes this tap be ignored.
        long j = uptimeMillis - timestamp;
        AchimentMissionApplication.timestamp = uptimeMillis;
        if (j > 400) {
            int viewId = view.getId();
            if (viewId == R.id.btnBack) {
                finish();
            } else if (viewId == R.id.btnNext) {

                try {
                    UserSession instance = UserSession.getInstance((Activity) this);
                    // These are parallel lists, with names in arrayList and values in arrayList2.
                    // The pair at index i forms one form field, so adds must stay in matching
                    // order.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    // Every name and value is encoded with the same reserved-character set and
                    // flags before being added.
                    arrayList.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    arrayList2.add(UrlEncoder.encode("tp_findaccount", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    String obj = emailInput.getText().toString();
                    arrayList.add(UrlEncoder.encode("id", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    arrayList2.add(UrlEncoder.encode(obj, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    // The two lists together become the POST body.
                    RequestParams requestParams = new RequestParams(arrayList, arrayList2);
                    Request.Builder httpRequestBuilder = new Request.Builder();
                    httpRequestBuilder.url("https://api.golfservice.example:4466/account");
                    httpRequestBuilder.post(requestParams);
                    Request httpResponse = httpRequestBuilder.build();
                    // Code 8001 tags this request, and its outcome arrives through onResponse.
                    requestManager.request(8001, httpResponse);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reset_password);

        // The listener is set before the next button is wired, so no request can be sent without a
        // receiver for its result.
        ApiClient apiClient = new ApiClient(2);
        this.requestManager = apiClient;
        apiClient.listener = this;

        // The returned instance is not kept here, and onClick fetches it again.
        UserSession.getInstance((Activity) this);

        ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        this.titleText = (TextView) findViewById(R.id.txtResetPasswordTitle);
        this.subtitleText = (TextView) findViewById(R.id.txtResetPasswordSub);
        this.emailInput = (TextView) findViewById(R.id.txtEmail);
        this.nextButton = (Button) findViewById(R.id.btnNext);
        this.nextButton.setOnClickListener(this);
    }

    @Override
    public final void onCancel(int i) {
    }

    @Override
    public final void onDismiss(int i) {
        // For code 0, throw null raises a NullPointerException. Any other code returns with no
        // effect.
        if (i == INITIAL_STATE) {
            throw null;
        }
    }

    @Override
    public final void onConfirm(int i) {
    }

    @Override
    public final void refreshUi() {
        // The UI work is posted with code 19 because refreshUi may be called off the main thread.
        runOnUiThread(new ViewActionRunnable(this, 19));
    }
}
