/*
 * Verifies a phone number so a dormant account can be recovered. The request button validates the
 * typed number and compares it with the registered one, showing an alert on mismatch. Otherwise it
 * saves the number if none is stored and posts an SMS-code request with id 104. The confirm button
 * first checks remainSeconds, then compares the typed code with expectedAuthCode, and posts a
 * recovery request with id 110. Results arrive in onResponse, which puts the request id in a
 * Message for the ResponseHandler-backed handler. refreshUi pushes view updates onto the UI
 * thread, and the back button returns to DormancyAccountActivity with the origin restored as a
 * string.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;
import analytics.AnalyticsUtil;


import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import network.UrlEncoder;
import app.account.UserSession;
import session.RequestParams;

import app.ui.DormancyAuthTask;
import app.ui.PhoneAuthTextWatcher;
import app.ui.TextInputFilter;
import app.ui.ConfirmDialogListener;
import app.ui.AlertPopupDialog;
import app.ui.ActivityCallback;


public class DormancyPhoneAuthActivity extends BaseActivity implements View.OnClickListener, ResultListener, ConfirmDialogListener {
    public ApiClient apiClient = null; // 네트워크 통신 처리용 ApiClient 객체.
    public EditText phoneInput = null; // 휴대폰 번호 입력 에딧박스.
    public Button requestAuthButton = null; // 인증번호 요청 컨트롤.
    public EditText authCodeInput = null; // 인증번호 입력 에딧박스.
    public TextView remainTimeView = null; // 인증번호 발송후 마감시간(3분) 남아있음 텍스트뷰.
    public TextView timeOverView = null; // 휴면 인증시간 오버(3분 경과)텍스트뷰.
    public Button confirmButton = null; // 서버에 전송버튼.
    public UserSession accountStore = null; // 계정 객체.
    /**
     * While empty, every confirm attempt is rejected. It is cleared at the start of each accepted
     * code request, so a code from an earlier request stops matching.
     */
    public String expectedAuthCode = ""; // 예측된 인증번호 저장.
    /**
     * Starts at 180 seconds (3 minutes). Once it is 0 or below, confirm shows the expiry message
     * before the code is even compared.
     */
    public int remainSeconds = 180; // 인증번호 만료되는 시간(3분)
    public int previousScreen = 0; // 이전 화면 구분. 0:LoginActivity 1:ManualLoginActivity
    public AlertPopupDialog alertDialog; // 회원가입 시 작성한 본인인증 휴대전화번호와 다를때 알럿팝업.

    public final PhoneAuthTextWatcher phoneTextWatcher = new PhoneAuthTextWatcher(this, 0);
    public final PhoneAuthTextWatcher authCodeTextWatcher = new PhoneAuthTextWatcher(this, 1);

    public final DormancyAuthTask timerRunnable = new DormancyAuthTask(this, 0);
    public final TextInputFilter phoneInputFilter = new TextInputFilter(0);
    /**
     * Its callback, ResponseHandler(this, 11), receives the messages built in onResponse; msg.what
     * carries the request id, 104 or 110.
     */
    public final Handler handler = new Handler(new ResponseHandler(this, 11)); // 서버응답 처리 핸들러.

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormancy_phone_auth);

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 3));

        alertDialog = new AlertPopupDialog((Context) this);
        alertDialog.actionListener = this;

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getString(R.string.dormancy_account_certi), null);

        // 계정 객체 확보.
        accountStore = UserSession.getInstance(this);

        apiClient = new ApiClient(2);
        // Makes this activity the receiver of network results, which come back through onResponse.
        apiClient.listener = this;

        // 컨트롤 생성.
        ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        phoneInput = (EditText) findViewById(R.id.edtPhone);
        // Applies the custom filter first, then caps the phone field at 15 characters.
        phoneInput.setFilters(new InputFilter[]{phoneInputFilter, new InputFilter.LengthFilter(15)});
        phoneInput.addTextChangedListener(phoneTextWatcher);

        requestAuthButton = (Button) findViewById(R.id.btnReqAuthCode);
        requestAuthButton.setOnClickListener(this);

        authCodeInput = (EditText) findViewById(R.id.edtAuthCode);
        authCodeInput.addTextChangedListener(authCodeTextWatcher);
        // Limits the typed code to 4 characters.
        authCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        remainTimeView = (TextView) findViewById(R.id.txtRemainTime);
        timeOverView = (TextView) findViewById(R.id.txtTimeOver);

        confirmButton = (Button) findViewById(R.id.btnOk);
        confirmButton.setOnClickListener(this);

        // 이전 화면 구분.
        if (getIntent() != null) {
            // Falls back to 0 (LoginActivity) when the extra is missing.
            previousScreen = getIntent().getIntExtra("pre",0);
        }
    }

    /*
    * AlertPopupDialog 콜백 인터페이스
    */
    @Override
    public final void onConfirm(final int requestCode) {
        // The alert dialog's three callbacks do nothing. The mismatch alert only informs the user
        // and leaves the screen as it was.
        return;
    }

    /*
    * AlertPopupDialog 콜백 인터페이스
    */
    @Override
    public final void onCancel(final int requestCode) {
        return;
    }

    /*
    * AlertPopupDialog 콜백 인터페이스
    */
    @Override
    public final void onDismiss(final int requestCode) {
        return;
    }

    @Override
    public final void refreshUi() {
        // Runs a DormancyAuthTask with mode 1 through runOnUiThread, so a caller on another thread
        // can still trigger view updates.
        runOnUiThread(new DormancyAuthTask(this, 1));
    }

    /*
    * 뒤로가기 분기 : 이전 휴면계정 안내 화면으로 이동.
     */
    @Override
    public void onClick(final View view) {

        long currentTime = SystemClock.uptimeMillis();
        long gap = currentTime - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = currentTime;
        // Uses the same shared 400 ms click gate as DormancyAccountActivity.
        if (gap <= 400) {
            return;
        }

        Intent backIntent;

        switch (view.getId()) {
            case R.id.btnOk:
                String tmpPhone = authCodeInput.getText().toString();

                if (remainSeconds<=0) {
                    Toast.makeText(this, getString(R.string.dormancy_account_err2), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The length check matters because an empty field would otherwise equal an empty
                // expectedAuthCode ("".equals("") is true) and pass straight through.
                if (expectedAuthCode.length() == 0 || !expectedAuthCode.equals(tmpPhone)) {
                    Toast.makeText(this, getString(R.string.dormancy_account_err), Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    String idtype = "maum";
                    String id = accountStore.getUserId();

                    // The id type defaults to "maum" with the user id. An empty user id switches
                    // both the id and the type to Kakao, and the Kakao id is also sent in its own
                    // field.
                    if (accountStore.getUserId().length() == 0) {
                        id = accountStore.getKakaoId();
                        idtype = "kakao";
                    }

                    // Here the UserSession instance only collects form fields; build() turns them
                    // into the RequestParams body that is posted.
                    UserSession temp = new UserSession(0);
                    temp.put("mode", "tv2_recoveryasleepaccount");
                    temp.put("idtype", idtype);
                    temp.put("id", id);
                    temp.put("kakaoid", accountStore.getKakaoId());
                    temp.put("client", "App");
                    RequestParams param = temp.build();
                    Request.Builder httpRequestBuilder = new Request.Builder();
                    httpRequestBuilder.url("https://api.service.example:4466/service2");
                    httpRequestBuilder.post(param);
                    Request res = httpRequestBuilder.build();
                    // Id 110 comes back as the request argument in onResponse, which tells this
                    // recovery reply apart from the code request (104).
                    apiClient.request(110 , res);

                } catch (Exception e) {
                    // Any failure while building or sending is only printed, so the user gets no
                    // message and stays on this screen.
                    e.printStackTrace();
                }
                break;
            case R.id.btnBack:
                backIntent = new Intent(DormancyPhoneAuthActivity.this, DormancyAccountActivity.class);

                // Turns the int origin back into the "l"/"m" string that DormancyAccountActivity
                // reads, so its cancel button still reaches the right login screen.
                if (previousScreen==0) {
                    backIntent.putExtra("pre","l");
                } else {
                    backIntent.putExtra("pre","m");
                }

                startActivity(backIntent);
                finish();
                break;
            case R.id.btnReqAuthCode:
                String manualPhone = phoneInput.getText().toString();

                // The number must contain "10" and be at least 10 characters long. For example,
                // "01012345678" passes, while "0212345678" fails because it has no "10".
                if (!manualPhone.contains("10") || manualPhone.length() < 10) {
                    Toast.makeText(this, getString(R.string.certi_input_phone_num), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Cleared before the registered-number check, so even a refused request stops the
                // previous code from being confirmed.
                expectedAuthCode = "";
                String phoneNum = phoneInput.getText().toString();
                if (phoneNum.length() >= 10) {
                    remainTimeView.setVisibility(View.VISIBLE);

                    // 본인인증 시 입력한번호와 등록한 휴대폰번호가 다를때 Alert Popup.
                    UserSession userSession = UserSession.getInstance(this);
                    String user_phone = userSession.getUserAccountHp();
                    // Normalizes the registered number to domestic form, so "+821012345678"
                    // becomes "01012345678". The comparison below is an exact string match.
                    if (user_phone.contains("+82")) user_phone = user_phone.replace("+82", "0");
                    // On mismatch the alert is shown with layout mode 1 and action id 1021, and no
                    // SMS request is sent. The remaining-time view has already been made visible.
                    if (!phoneNum.equals(user_phone)) {
                        AlertPopupDialog dialog = alertDialog;
                        dialog.layoutMode = 1;
                        dialog.actionId = 1021;
                        dialog.setBodyText("\ud68c\uc6d0\uac00\uc785 \uc2dc \ub4f1\ub85d\ud55c \ud734\ub300\ud3f0 \ubc88\ud638\uc640 \n\uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \n\ud68c\uc6d0\uc815\ubcf4 \ud655\uc778 \ud6c4, \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.\n");
                        alertDialog.show();
                        break;
                    }

                    // 저장된 휴대폰 번호가 없으면 입력한 번호를 저장.
                    String prefsName = (String) userSession.primary;
                    // Reads "user_phone" from the SharedPreferences file named by
                    // userSession.primary, using mode 4 (MODE_MULTI_PROCESS). The typed number is
                    // saved only when nothing is stored yet.
                    if (((Context) userSession.secondary).getSharedPreferences(prefsName, 4).getString("user_phone", "").length()==0) {
                        userSession.setUserPhone(phoneNum);
                        userSession.setUserPhone(phoneNum);
                    }

                    try {
                        List<String> arr = new ArrayList<>();
                        List<String> arr2 = new ArrayList<>();
                        // Keys go into arr and values into arr2 at matching positions, each
                        // URL-encoded with the same reserved-character set. RequestParams pairs
                        // them by index: mode=sendsmsauthcode and phonenumber=the typed number.
                        arr.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                        arr2.add(UrlEncoder.encode("sendsmsauthcode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                        arr.add(UrlEncoder.encode("phonenumber", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                        arr2.add(UrlEncoder.encode(phoneNum, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

                        RequestParams param = new RequestParams(arr, arr2);
                        Request.Builder httpRequestBuilder = new Request.Builder();
                        httpRequestBuilder.url("https://api.service.example:4466/account");
                        httpRequestBuilder.post(param);
                        Request res = httpRequestBuilder.build();
                        apiClient.request(104, res);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResponse(final int request, final String data) {
        // The Message comes from this screen's handler, and msg.what is set to the request id so
        // the response can later be matched to the code request or the recovery request. The raw
        // response and the message are then handed to AnalyticsUtil.sendData.
        Handler handler1 = handler;
        Message msg = handler1.obtainMessage();
        msg.what = request;
        AnalyticsUtil.sendData("data", data, msg, handler1, msg);
    }
}
