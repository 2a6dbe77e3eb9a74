/*
 * Runs the manual ID and password login screen, along with the Kakao and WeChat join paths that
 * branch from it. Each request method builds form parameters, wraps them in an OkHttp POST and
 * passes them to requestClient with an integer request code. Parameters come either from a
 * UserSession builder filled with put and finished with build, or from parallel lists of encoded
 * names and values given to RequestParams. Replies arrive in onResponse, which sets that code as
 * the Message's what field and routes it through messageHandler, so the handler can tell which
 * request answered. Dialog confirmations in onConfirm and Kakao callbacks in onSuccess start
 * further requests. requestClient is only created in onCreate, so every request method depends on
 * onCreate having run first.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;


import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.kakao.sdk.user.model.User;

import base.BaseActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import network.UrlEncoder;
import app.account.UserSession;
import session.RequestParams;

import app.ui.ActivityCallback;
import app.ui.AlertPopupDialog;
import app.ui.ConfirmDialogListener;
import app.ui.EnterKeyListener;
import app.ui.FormTextWatcher;
import app.ui.KakaoAuthManager;
import app.ui.LoginCallback;
import app.ui.LoginEditorActionListener;
import app.ui.ViewActionRunnable;

import app.util.AppUtils;


public class ManualLoginActivity extends BaseActivity implements View.OnClickListener, ConfirmDialogListener, ResultListener, LoginCallback {

    public EditText idInput = null;
    public EditText pwInput = null;
    public Button loginButton = null;
    public TextView kakaoJoinText = null;
    public TextView findAccountText = null;
    public AlertPopupDialog kakaoJoinDialog = null;
    /**
     * Stays null until onCreate, which also sets its listener to this activity so that results
     * come back through onResponse.
     */
    public ApiClient requestClient = null;
    public final LoginEditorActionListener idEditorActionListener = new LoginEditorActionListener(this, 0);
    public final LoginEditorActionListener pwEditorActionListener = new LoginEditorActionListener(this, 1);
    public final EnterKeyListener keyListener = new EnterKeyListener(0);
    public final FormTextWatcher textWatcher = new FormTextWatcher(this, 0);
    /**
     * Each reply becomes a Message on this handler, and the message is processed by a
     * ResponseHandler bound to this activity.
     */
    public final Handler messageHandler = new Handler(new ResponseHandler(this, 17));

    /**
     * Posts the stored Kakao id and the given token, as cvalue, under request code 107. Any
     * exception while building or sending is printed and swallowed, so the caller gets no failure
     * signal.
     */
    public void requestKakaoJoin(String token) {
        RequestParams params;
        Request response;

        try {
            UserSession settings = UserSession.getInstance(this);

            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_kakaologin_new");
            builder.put("cno", "11");
            builder.put("kakaokeyid", settings.getKakaoId());
            builder.put("cvalue", token);

            params = builder.build();

            Request.Builder http = new Request.Builder();
            http.url("https://api.service.example:4466/range");
            http.post(params);
            response = http.build();
            requestClient.request(107, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onConfirm with action 1001. It posts the stored Kakao id and a digest derived
     * from it under request code 113.
     */
    public void requestKakaoLogin() {
        RequestParams params;
        Request response;
        try {
            UserSession settings = UserSession.getInstance(this);

            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_kakaologin_request_v2");
            builder.put("cno", "11");
            builder.put("kakaokeyid", settings.getKakaoId());
            // the key id is hashed together with a fixed salt
            builder.put("svalue", AppUtils.md5(settings.getKakaoId() + "YOUR_SVALUE_SALT"));
            builder.put("servicenm", "FA");
            params = builder.build();

            Request.Builder http = new Request.Builder();
            http.url("https://api.service.example:4466/range");
            http.post(params);
            response = http.build();
            requestClient.request(113, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the stored trainer id under request code 6002, building the form from two parallel
     * lists.
     */
    public void requestTrainerConfig() {
        Log.e("DistViewSetting", "requestSetting()");

        RequestParams params;
        Request response;
        try {
            UserSession settings = UserSession.getInstance(this);

            // Index i of nameArr pairs with index i of valueArr, so each name and its value must
            // be added in the same order.
            ArrayList<String> nameArr = new ArrayList<>();
            ArrayList<String> valueArr = new ArrayList<>();

            nameArr.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            valueArr.add(UrlEncoder.encode("tr_trainerconfig", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            //트레이너 고유번호
            String trainerId = settings.getUserTrainerId();
            // A null trainer id throws here. The catch below swallows it, so no request is sent.
            Intrinsics.checkNotNull(trainerId, "value");
            nameArr.add(UrlEncoder.encode("trainerid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            valueArr.add(UrlEncoder.encode(trainerId, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            params = new RequestParams(nameArr, valueArr);

            Request.Builder http = new Request.Builder();
            http.url("https://api.service.example:4466/range");
            http.post(params);
            response = http.build();
            requestClient.request(6002, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the installed version name with os set to android under request code 101.
     */
    public void checkAppVersion() {
        RequestParams params;
        Request response;
        try {
            String appVer = AppUtils.getAppVersionName(this);

            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_checkappversion");
            builder.put("os", "android");
            builder.put("version", appVer);
            params = builder.build();

            Request.Builder http = new Request.Builder();
            http.url("https://api.service.example:4466/range");
            http.post(params);
            response = http.build();
            requestClient.request(101, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the non-empty wechatKey code forwarded by onActivityResult and posts it to the
     * account endpoint under request code 112.
     */
    public void requestWechatUserInfo(String code) {
        RequestParams params;
        Request response;
        try {
            ArrayList<String> nameArr = new ArrayList<>();
            ArrayList<String> valueArr = new ArrayList<>();

            nameArr.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            valueArr.add(UrlEncoder.encode("tp_wechat_user_info", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            nameArr.add(UrlEncoder.encode("code", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            valueArr.add(UrlEncoder.encode(code, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            params = new RequestParams(nameArr, valueArr);

            Request.Builder http = new Request.Builder();
            http.url("https://api.service.example:4466/account");
            http.post(params);
            response = http.build();
            requestClient.request(112, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Login Callback Begin */
    @Override
    public void refreshUi() {
        // Posts the view update to the UI thread, so this callback can be invoked from a
        // background thread.
        runOnUiThread(new ViewActionRunnable(this, 10));
    }

    /**
     * Both fields have textWatcher attached, so clearing them also fires its change callbacks.
     */
    public void resetLoginForm() {
        idInput.setText("");
        pwInput.setText("");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess(User me) {
        // With no user available, the activity registers itself as the manager's authHandler
        // before starting the activity-based login.
        if (me == null) {
            KakaoAuthManager.getInstance().authHandler = this;
            KakaoAuthManager.getInstance().loginWithActivity(ManualLoginActivity.this);
        } else {
            // The numeric Kakao id is stored as a decimal string, e.g. 12345 becomes "12345".
            String kakaoIdTmp = String.format("%d", me.getId());
            String kakaoId = kakaoIdTmp;

            //account info
            UserSession settings = UserSession.getInstance(ManualLoginActivity.this);
            settings.setKakaoId(kakaoId);
            // Cleared first so that an account without birthday data does not keep a birthday
            // stored earlier.
            settings.setUserBirthday("");

            // The birthday is used only when both the month-day part and the year are non-null and
            // non-empty.
            if (me.getKakaoAccount().getBirthday() != null && me.getKakaoAccount().getBirthyear() != null
                    && !me.getKakaoAccount().getBirthday().equals("") && !me.getKakaoAccount().getBirthyear().equals("")) {
                String tmpStr = me.getKakaoAccount().getBirthday();
                // Assumes the month-day value has at least four characters in MMDD form. For
                // example, year "1990" and birthday "0315" give "1990-03-15", which is the
                // yyyy-MM-dd form that MemberShipBirthdayActivity splits on "-" and parses.
                String tmpStrDay = tmpStr.substring(0, 2) + "-" + tmpStr.substring(2, 4);
                String birthday = me.getKakaoAccount().getBirthyear() + "-" + tmpStrDay;
                settings.setUserBirthday(birthday);
            }

            try {
                RequestParams params;
                Request response;

                ArrayList<String> nameArr = new ArrayList<>();
                ArrayList<String> valueArr = new ArrayList<>();

                // Posts the Kakao id to the service2 endpoint under request code 102.
                nameArr.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                valueArr.add(UrlEncoder.encode("tv2_checkkakaoid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

                nameArr.add(UrlEncoder.encode("kakaokeyid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                valueArr.add(UrlEncoder.encode(kakaoId, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

                params = new RequestParams(nameArr, valueArr);

                Request.Builder http = new Request.Builder();
                http.url("https://api.service.example:4466/service2");
                http.post(params);
                response = http.build();
                requestClient.request(102, response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /* Login Callback End */

    /* Confirm Dialog Listener Begin */
    @Override
    public void onConfirm(int requestCode) {
        // Dispatches on the dialog's action id. 1000 starts Kakao login, 1001 calls
        // requestKakaoLogin, and 1002 and 1003 open the existing or new contract agreement screens
        // and close this one. Other codes are ignored.
        if (requestCode != 1000) {
            if (requestCode != 1001) {
                if (requestCode != 1002) {
                    if (requestCode == 1003) {
                        Intent it = new Intent(this, AgreeContractNewActivity.class);
                        startActivity(it);
                        finish();
                    }
                } else {
                    Intent it = new Intent(this, AgreeContractExistActivity.class);
                    startActivity(it);
                    finish();
                }
            } else {
                requestKakaoLogin();
            }
        } else {
            // The activity registers itself as authHandler before login is started.
            KakaoAuthManager.getInstance().authHandler = this;
            KakaoAuthManager.getInstance().login(ManualLoginActivity.this);
        }
    }

    @Override
    public void onDismiss(int requestCode) {

    }

    @Override
    public void onCancel(int requestCode) {

    }
    /* Confirm Dialog Listener End */

    @Override
    public void onResponse(int what, String data) {
        // The request code from requestClient becomes msg.what; this is the only value the handler
        // can use to distinguish replies.
        Message msg = messageHandler.obtainMessage();
        msg.what = what;
        AnalyticsUtil.sendData("data", data, msg, messageHandler, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1000 is handled, and only with RESULT_OK (-1) and a non-null intent. In
        // that case the wechatKey extra is forwarded when it is non-empty.
        if (requestCode == 1000) {
            if (resultCode == -1) {
                if (data != null) {
                    String codeStr = null;

                    try {
                        // If getExtras() returns null, the NullPointerException is caught below
                        // and the result is silently ignored.
                        codeStr = data.getExtras().getString("wechatKey");

                        if (codeStr == null || codeStr.equals("") || codeStr.equals(null)) {
                            return;
                        }
                        requestWechatUserInfo(codeStr);
                    } catch (NullPointerException e) {
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Debounces clicks through the static AchimentMissionApplication.timestamp, which
        // MemberShipActivity also updates. The timestamp is refreshed even when a click is
        // dropped. For example, clicks at 1000, 1300 and 1800 ms give gaps of 300 (ignored) and
        // 500 (accepted).
        long currentTimestamp = SystemClock.uptimeMillis();
        long diffMillis = currentTimestamp - AchimentMissionApplication.timestamp; //이전 클릭이벤트 보다 시간차 계산함
        AchimentMissionApplication.timestamp = currentTimestamp;
        if (diffMillis > 400L) {
            int viewId = v.getId();
            if (viewId == R.id.btnBack) {
                Intent it = new Intent(this, LoginActivity.class);
                startActivity(it);
                finish();
            } else if (viewId == R.id.btnLogin) {
                AchimentMissionApplication.instance.logEvent("버튼", "A_home", "홈");
                String id = idInput.getText().toString();
                String pw = pwInput.getText().toString();
                RequestParams params;
                Request response;

                // The id is checked before the password, so when both are empty only the id prompt
                // is shown.
                if (id.length() == 0) {
                    Toast.makeText(this, getString(R.string.txt_input_id), Toast.LENGTH_SHORT).show();
                    return;
                } else if (pw.length() == 0) {
                    Toast.makeText(this, getString(R.string.txt_input_pw), Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    UserSession settings = UserSession.getInstance(this);

                    // Posts mode, id, password and servicenm under request code 108.
                    UserSession builder = new UserSession(0);
                    builder.put("mode", "tr_applogin");
                    builder.put("id", id);
                    builder.put("password", pw);
                    builder.put("servicenm", "FA");
                    params = builder.build();

                    Request.Builder http = new Request.Builder();
                    http.url("https://api.service.example:4466/range");
                    http.post(params);
                    response = http.build();
                    requestClient.request(108, response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (viewId == R.id.txtFindAccount) {
                AchimentMissionApplication.instance.logEvent("버튼", "A_login_find", "ID/PW찾기");
                // The country comes from a string resource. KR and any unlisted country open the
                // same web page, and only CN opens ResetPasswordActivity.
                if ("KR".equals(getString(R.string.country))) {
                    Intent it = new Intent(this, WebActivity.class);
                    it.putExtra("WEB_TITLE", getString(R.string.msg_title_find_account));
                    it.putExtra("WEB_URL", "https://www.service.example:4447/app/findaccount");
                    startActivity(it);
                } else if ("CN".equals(getString(R.string.country))) {
                    Intent it = new Intent(this, ResetPasswordActivity.class);
                    startActivity(it);
                } else {
                    Intent it = new Intent(this, WebActivity.class);
                    it.putExtra("WEB_TITLE", getString(R.string.msg_title_find_account));
                    it.putExtra("WEB_URL", "https://www.service.example:4447/app/findaccount");
                    startActivity(it);
                }
            } else if (viewId == R.id.txtEvriLin) {
                AchimentMissionApplication.instance.logEvent("버튼", "A_FA_join", "프렌즈 아카데미 가입하기");
                kakaoJoinDialog = new AlertPopupDialog((Context) this);
                kakaoJoinDialog.actionListener = this;
                // The actionId set here is what onConfirm later receives. It is 1000 for KR and
                // unlisted countries and 1011 for CN, each with matching body text.
                if (getString(R.string.country).equals("KR")) {
                    kakaoJoinDialog.actionId = 1000;
                    kakaoJoinDialog.setBodyText(getString(R.string.msg_join_kakao));
                } else if (getString(R.string.country).equals("CN")) {
                    kakaoJoinDialog.actionId = 1011;
                    kakaoJoinDialog.setBodyText(getString(R.string.msg_join_wechat));
                } else {
                    kakaoJoinDialog.actionId = 1000;
                    kakaoJoinDialog.setBodyText(getString(R.string.msg_join_kakao));
                }
                kakaoJoinDialog.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageInfo packageInfo = null;
        setContentView(R.layout.activity_manual_login);

        // Back presses are handled by ActivityCallback instead of the default behaviour.
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 5));

        AchimentMissionApplication.instance.logEvent("화면", "A_login_self", "직접 입력해서 로그인");

        // Must be created before any click or callback can issue a request.
        requestClient = new ApiClient(2);
        requestClient.listener = this;
        ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        idInput = findViewById(R.id.edtUserId);
        idInput.addTextChangedListener(textWatcher);
        idInput.setOnKeyListener(keyListener);
        idInput.setOnEditorActionListener(idEditorActionListener);
        pwInput = findViewById(R.id.edtUserPw);
        pwInput.setOnEditorActionListener(pwEditorActionListener);
        pwInput.addTextChangedListener(textWatcher);
        loginButton = findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(this);
        kakaoJoinText = findViewById(R.id.txtEvriLin);
        // OR-ing in the underline flag keeps the paint flags already set.
        kakaoJoinText.setPaintFlags(kakaoJoinText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        kakaoJoinText.setOnClickListener(this);
        findAccountText = findViewById(R.id.txtFindAccount);
        findAccountText.setPaintFlags(findAccountText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        findAccountText.setOnClickListener(this);

        // On CN builds the find-account link is relabelled, matching its switch to
        // ResetPasswordActivity in onClick.
        if ("CN".equals(getString(R.string.country))) {
            findAccountText.setText(getString(R.string.password_reset));
        }

        try {
            String packageName = getPackageName();
            packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Signature[] signatures = packageInfo.signatures;

        // log the key hash of each signing certificate
        for (Signature signature : signatures) {
            MessageDigest messageDigest = null;
            try {
                // A new digest is taken for each signature, so each logged hash covers exactly one
                // certificate.
                messageDigest = MessageDigest.getInstance("SHA");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            messageDigest.update(signature.toByteArray());
            Log.d("KeyHash:", Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));
        }
    }
}
