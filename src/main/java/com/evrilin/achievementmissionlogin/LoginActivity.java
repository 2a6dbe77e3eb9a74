/*
 * Runs the login screen. It shows a background video and picks Kakao, WeChat or manual login
 * controls by the country string resource. Taps become new screens, confirmation dialogs or Kakao
 * authentication through the KakaoAuthManager singleton, with this activity set as its handler. A
 * Kakao user from onSuccess is stored in UserSession and checked with the server. Each request is
 * a POST handed to ApiClient with a numeric id, and replies come back through onResponse as
 * Messages for the ResponseHandler-backed Handler. A permission flag in UserSession gates the
 * login and join entry points and the screen start, opening PermissionActivity until the flag
 * reads "1".
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.kakao.sdk.user.model.User;

import java.util.ArrayList;

import gesture.SwipeTouchListener;

import network.UrlEncoder;
import app.account.UserSession;
import session.RequestParams;

import app.ui.ViewActionRunnable;
import app.ui.ConfirmDialogListener;
import app.ui.LoginCallback;
import app.ui.AlertPopupDialog;
import app.ui.MediaErrorListener;
import app.ui.LoginCompletionListener;
import app.ui.PlaybackStarter;
import app.ui.KakaoAuthManager;

import app.util.AppUtils;


public class LoginActivity extends Activity implements View.OnClickListener, ConfirmDialogListener, ResultListener, LoginCallback {
    /**
     * These codes select branches in handleLoginChoice. onRequestPermissionsResult also matches
     * them as permission request codes and replays the click of the matching button.
     */
    private static final int REQUEST_CODE_LOGIN = 2;
    private static final int REQUEST_CODE_MANUALLOGIN = 3;
    private static final int REQUEST_CODE_EVRILIN = 4;
    /**
     * Used as the join dialog's action id for the WeChat case, so onConfirm can tell it apart from
     * the Kakao join id 1000.
     */
    private static final int REQUEST_CODE_JOINWECHAT = 1011;
    public VideoView videoView = null;
    public RelativeLayout layoutScreen = null;
    public Button btnKakao = null;
    public Button btnManualLogin = null;
    public Button btnWechatLogin = null;
    public TextView txtEvriLin = null;
    public TextView txtFindAccount = null;
    public RelativeLayout btnKakaoFrame = null;
    public CardView btnWechatFrame = null;
    public AlertPopupDialog loginDialog = null;
    /**
     * Created in onCreate with this activity as its listener; it must exist before any request
     * method below runs, since each calls it directly.
     */
    public ApiClient requestHandler = null;
    public int loginMode = 1; // 1=login , 2=join
    public final PlaybackStarter videoPreparedListener = new PlaybackStarter();
    public final SwipeTouchListener videoTouchListener = new SwipeTouchListener(this, 2);
    public final LoginCompletionListener videoCompletionListener = new LoginCompletionListener(this);
    /**
     * Handler(Callback) binds to the Looper of the thread constructing the activity, so responses
     * posted by onResponse are processed there by the ResponseHandler.
     */
    public final Handler handler = new Handler(new ResponseHandler(this, 14));
    public LoginActivity() {
        new ArrayList<>();
    }
    /**
     * Dispatches a login choice by request code: 2 starts Kakao login in login mode, 4 shows a
     * country-specific join confirmation, 3 replaces this screen with manual login, and any other
     * code does nothing.
     */
    public final void handleLoginChoice(int resultCode) {
        if (resultCode != REQUEST_CODE_MANUALLOGIN) {
            if (resultCode == REQUEST_CODE_LOGIN) {
                this.loginMode = 1;
                // Registering this activity as the handler before login lets the Kakao result come
                // back to this activity's callback methods.
                KakaoAuthManager.getInstance().authHandler = this;
                KakaoAuthManager.getInstance().login(this);
                return;
            }
            if (resultCode == REQUEST_CODE_EVRILIN) {
                this.loginMode = 2;
                // Only the CN resource gets the WeChat join prompt (action id 1011); KR and every
                // other country get the Kakao one (action id 1000).
                if(this.getString(R.string.country).equals("KR")) {
                    //카카오톡 가입 컨펌
                    this.loginDialog = new AlertPopupDialog((Context) this);
                    this.loginDialog.actionListener = this;
                    this.loginDialog.actionId = 1000;
                    this.loginDialog.setBodyText(this.getString(R.string.msg_join_kakao));
                } else if(this.getString(R.string.country).equals("CN")){
                    //위챗계정 가입 컨펌
                    this.loginDialog = new AlertPopupDialog((Context) this);
                    this.loginDialog.actionListener = this;
                    this.loginDialog.actionId = REQUEST_CODE_JOINWECHAT;
                    this.loginDialog.setBodyText(this.getString(R.string.msg_join_wechat));
                } else {
                    //카카오톡 가입 컨펌
                    this.loginDialog = new AlertPopupDialog((Context) this);
                    this.loginDialog.actionListener = this;
                    this.loginDialog.actionId = 1000;
                    this.loginDialog.setBodyText(this.getString(R.string.msg_join_kakao));
                }
                // The dialog was built with this activity as actionListener, so confirming it
                // calls onConfirm with its actionId.
                this.loginDialog.show();
                return;
            }
            return;
        }
        // Manual login replaces this screen: finish() closes it after the new activity starts.
        this.startActivity(new Intent((Context)this, ManualLoginActivity.class));
        this.finish();
    }
    /**
     * Sends mode tr_kakaologin_new with the stored Kakao id and the caller's value as cvalue; the
     * reply arrives through onResponse with id 107. Any exception while building or queuing is
     * printed and swallowed, so the caller then gets no reply at all.
     */
    public final void requestKakaoLoginNew(final String svalue){
        try{
            final UserSession userSession = UserSession.getInstance(this);

            // A UserSession built with 0 serves here as a parameter builder: put collects the
            // pairs and build returns the RequestParams body.
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_kakaologin_new");
            builder.put("cno", "11");
            builder.put("kakaokeyid", userSession.getKakaoId());
            builder.put("cvalue", svalue);
            RequestParams params = builder.build();
            Request.Builder request = new Request.Builder()
                    .url("https://api.service.example:4466/range")
                    .post(params);
            Request response = request.build();

            this.requestHandler.request(107, response);

        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public final void requestKakaoLoginV2(){
        try{
            final UserSession userSession = UserSession.getInstance(this);
            // svalue is the Kakao id with a fixed suffix appended, then passed through
            // AppUtils.md5. The request therefore carries both the id and a value derived from it.
            final String svalue = userSession.getKakaoId() + "SALT_PLACEHOLDER";
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_kakaologin_request_v2");
            builder.put("cno", "11");
            builder.put("kakaokeyid", userSession.getKakaoId());
            builder.put("svalue", AppUtils.md5(svalue));
            builder.put("servicenm", "FA");
            RequestParams params = builder.build();
            Request.Builder request = new Request.Builder()
                    .url("https://api.service.example:4466/range")
                    .post(params);
            Request response = request.build();

            // Id 113 tags this reply for the handler.
            this.requestHandler.request(113, response);

        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Builds its body by hand: each key and value is encoded into two parallel lists that
     * RequestParams pairs by index. Every add to keyList needs a matching add to valueList in the
     * same order.
     */
    public final void requestTrainerConfig() {
        try{
            final UserSession userSession = UserSession.getInstance(this);
            ArrayList<String> keyList = new ArrayList<>();
            ArrayList<String> valueList = new ArrayList<>();

            String key = UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
            String value = UrlEncoder.encode("tr_trainerconfig", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
            keyList.add(key);
            valueList.add(value);

            // The trainer id comes from the session and goes straight into the encoder, so it must
            // already be stored there.
            String trainerId = userSession.getUserTrainerId();
            key = UrlEncoder.encode("trainerid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
            value = UrlEncoder.encode(trainerId, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
            keyList.add(key);
            valueList.add(value);

            RequestParams params = new RequestParams(keyList, valueList);

            Request.Builder request = new Request.Builder()
                    .url("https://api.service.example:4466/range")
                    .post(params);
            Request response = request.build();

            this.requestHandler.request(6002, response);

        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Sends the code from the WeChat step to the account endpoint to fetch user info, tagged 112.
     */
    public final void requestWechatUserInfo(String code) {
        try{
            ArrayList<String> keyList = new ArrayList<>();
            ArrayList<String> valueList = new ArrayList<>();

            String key = UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
            String value = UrlEncoder.encode("tp_wechat_user_info", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
            keyList.add(key);
            valueList.add(value);

            key = UrlEncoder.encode("code", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
            value = UrlEncoder.encode(code, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
            keyList.add(key);
            valueList.add(value);

            RequestParams params = new RequestParams(keyList, valueList);

            Request.Builder request = new Request.Builder()
                    .url("https://api.service.example:4466/account")
                    .post(params);
            Request response = request.build();

            this.requestHandler.request(112, response);

        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public final void onCancel() {

    }

    /**
     * Called with the Kakao user after authentication. A null user retries through
     * loginWithActivity. Otherwise it stores the id and birthday in the session and asks the
     * server about that Kakao id with request 102.
     */
    @Override
    public final void onSuccess(User userInfo){
        String kakaoId = null;
        String phone = null;
        if (userInfo == null) {
            KakaoAuthManager.getInstance().authHandler = this;
            // loginWithActivity is the fallback when login returned no user; this activity is
            // registered again as its handler.
            KakaoAuthManager.getInstance().loginWithActivity(this);
            return;
        } else {
            //사용자 정보
            Object[] objectArray = new Object[1];
            objectArray[0] = userInfo.getId();
            // The array itself becomes the varargs array, so %d formats the id: an id of 1234567
            // gives "1234567".
            kakaoId = String.format("%d", objectArray);
            //생년월일
            final UserSession userSession = UserSession.getInstance(this);
            userSession.setKakaoId(kakaoId);
            // The birthday is cleared first so a value from an earlier account does not survive
            // when this account has none.
            phone = "";
            userSession.setUserBirthday(phone);
            if(userInfo.getKakaoAccount().getBirthday() != null
                    && userInfo.getKakaoAccount().getBirthyear() != null
                    && userInfo.getKakaoAccount().getBirthday().equals("") == false
                    && userInfo.getKakaoAccount().getBirthyear().equals("") == false){
                String gender = userInfo.getKakaoAccount().getBirthday();
                String mobile = userInfo.getKakaoAccount().getBirthyear();

                // The first two and next two characters of the birthday are joined after the year:
                // birthyear "1990" and birthday "0315" give "1990-03-15". The birthday needs at
                // least four characters.
                String subGender = gender.substring(0,2);
                String subMobile = gender.substring(2,4);
                phone = subGender + "-" + subMobile;
                phone = mobile + "-" + phone;
                userSession.setUserBirthday(phone);
            }

            try{
                ArrayList<String> keyList = new ArrayList<>();
                ArrayList<String> valueList = new ArrayList<>();

                String key = UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
                String value = UrlEncoder.encode("tv2_checkkakaoid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
                keyList.add(key);
                valueList.add(value);

                key = UrlEncoder.encode("kakaokeyid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
                value = UrlEncoder.encode(kakaoId, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
                keyList.add(key);
                valueList.add(value);

                RequestParams params = new RequestParams(keyList, valueList);

                Request.Builder request = new Request.Builder()
                        .url("https://api.service.example:4466/v2")
                        .post(params);
                Request response = request.build();

                // Id 102 routes the reply through onResponse to the handler.
                this.requestHandler.request(102, response);

            } catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Receives the action id of the confirmed dialog. 1000 starts Kakao login in join mode and
     * 1001 sends the v2 Kakao request. 1002 and 1003 open agreement screens and close this one,
     * and unknown ids do nothing.
     */
    @Override
    public final void onConfirm(int resultCode) {
        if (resultCode != REQUEST_CODE_JOINWECHAT) {
            switch (resultCode) {
                case 1000:
                    this.loginMode = 2;
                    KakaoAuthManager.getInstance().authHandler = this;
                    KakaoAuthManager.getInstance().login(this);
                    return;
                case 1001:
                    this.requestKakaoLoginV2();
                    return;
                case 1002:
                    this.startActivity(new Intent((Context)this, AgreeContractExistActivity.class));
                    this.finish();
                    return;
                case 1003:
                    this.startActivity(new Intent((Context)this, AgreeContractNewActivity.class));
                    this.finish();
                    return;
                default:
                    return;
            }
        }
        else {
            // For the WeChat join this branch does only the permission check: with the flag not
            // "1" the permission screen opens, otherwise nothing else starts.
            this.loginMode = 2;
            final UserSession userSession = UserSession.getInstance(this);
            final String permissionFlag = userSession.getUserPermissionNotify();
            if (!permissionFlag.equals("1")) {
                this.startActivity(new Intent((Context)this, PermissionActivity.class));
                return;
            }
            return;
        }
    }

    @Override
    public final void onCancel(int actionId){
    }

    @Override
    public final void onDismiss(int actionId){
    }

    /**
     * Posting through runOnUiThread keeps the view work on the main thread, whichever thread calls
     * refreshUi.
     */
    @Override
    public final void refreshUi(){
        this.runOnUiThread(new ViewActionRunnable(this, 8));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data){
        String wechatKey = "";
        // Only request code 1000 with RESULT_OK and non-null data is read; every other result goes
        // straight to the superclass.
        if(requestCode == 1000 && resultCode == RESULT_OK && data != null){

            try{
                wechatKey = data.getExtras().getString("wechatKey");
                // An empty or absent key returns early, which also skips the super call below. A
                // missing extras bundle throws NullPointerException, caught below.
                if(wechatKey == null || wechatKey.equals("") || wechatKey.equals(null)) return;

                this.requestWechatUserInfo(wechatKey);

            } catch(NullPointerException ex){
                ex.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(final View view) {
        // The shared timestamp in AchimentMissionApplication is updated on every tap, ignored ones
        // included, and a tap acts only if more than 400 ms passed since the previous one. Taps at
        // 1000, 1300 and 1600 ms act only on the first, since each gap is 300 ms.
        final long uptimeMillis = SystemClock.uptimeMillis();
        long elapsedTime = uptimeMillis - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp  = uptimeMillis;
        if (elapsedTime > 400L) {
            switch (view.getId()) {
                case R.id.btnKakao:
                    AchimentMissionApplication.instance.logEvent("버튼", "A_login_kakao", "kakao계정로그인");
                    // Each login entry point checks the session's permission flag first; when it
                    // is not "1", the permission screen opens instead of the login step.
                    final UserSession userSession = UserSession.getInstance(this);
                    final String permissionFlag = userSession.getUserPermissionNotify();
                    if (!permissionFlag.equals("1")) {
                        this.startActivity(new Intent((Context)this, PermissionActivity.class));
                    }
                    else
                        this.handleLoginChoice(REQUEST_CODE_LOGIN);
                    break;
                case R.id.btnManualLogin:
                    AchimentMissionApplication.instance.logEvent("버튼", "A_login_self", "직접 입력해서 로그인");
                    final UserSession userSession2 = UserSession.getInstance(this);
                    final String permissionFlag2 = userSession2.getUserPermissionNotify();
                    if (!permissionFlag2.equals("1")) {
                        this.startActivity(new Intent((Context)this, PermissionActivity.class));
                    }
                    else
                        this.handleLoginChoice(REQUEST_CODE_MANUALLOGIN);
                    break;
                case R.id.btnWechatLogin:
                    // The WeChat button does only the permission check; with the flag at "1" the
                    // tap starts nothing further.
                    final UserSession userSession1 = UserSession.getInstance(this);
                    final String permissionFlag1 = userSession1.getUserPermissionNotify();
                    if (!permissionFlag1.equals("1")) {
                        this.startActivity(new Intent((Context)this, PermissionActivity.class));
                    }
                    break;
                case R.id.txtEvriLin:
                    final UserSession userSession3 = UserSession.getInstance(this);
                    final String permissionFlag3 = userSession3.getUserPermissionNotify();
                    if (!permissionFlag3.equals("1")) {
                        this.startActivity(new Intent((Context)this, PermissionActivity.class));
                    }
                    else
                        this.handleLoginChoice(REQUEST_CODE_EVRILIN);
                    break;
                case R.id.txtFindAccount:
                    // KR and unlisted countries open the web account finder with title and URL
                    // extras; CN opens the password reset screen.
                    if ("KR".equals(getString(R.string.country))) {
                        Intent intent = new Intent(this, WebFindAccountActivity.class);
                        intent.putExtra("WEB_TITLE", "아이디/비밀번호 찾기");
                        intent.putExtra("WEB_URL", "https://www.service.example:4447/app/findaccount");
                        startActivity(intent);
                    } else if ("CN".equals(getString(R.string.country))) {
                        Intent intent = new Intent(this, ResetPasswordActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, WebFindAccountActivity.class);
                        intent.putExtra("WEB_TITLE", "아이디/비밀번호 찾기");
                        intent.putExtra("WEB_URL", "https://www.service.example:4447/app/findaccount");
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_login);
        AchimentMissionApplication.instance.logEvent("화면", "A_login", "로그인");

        // The client must exist with its listener set before any click can send a request.
        this.requestHandler = new ApiClient(2);
        this.requestHandler.listener = this;
        btnKakaoFrame = (RelativeLayout) this.findViewById(R.id.btnKakaoFrame);
        btnWechatFrame = (CardView) this.findViewById(R.id.btnWechatFrame);
        txtFindAccount = (TextView) this.findViewById(R.id.txtFindAccount);
        txtFindAccount.setPaintFlags(txtFindAccount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtFindAccount.setOnClickListener(this);
        // The country resource decides which login frame shows: KR and others hide WeChat, while
        // CN hides Kakao and relabels the find-account link.
        if ("KR".equals(getString(R.string.country))) {
            btnWechatFrame.setVisibility(View.GONE);
        } else if ("CN".equals(getString(R.string.country))) {
            txtFindAccount.setText(getString(R.string.password_reset));
            btnKakaoFrame.setVisibility(View.GONE);
        } else {
            btnWechatFrame.setVisibility(View.GONE);
        }
        this.videoView = (VideoView) this.findViewById(R.id.videoView);
        if (this.videoView != null) {
            // The listeners are attached before setVideoURI so that preparation, completion and
            // errors for this resource all reach them.
            final Uri parse = Uri.parse("android.resource://" + this.getPackageName() + "/2131886085");
            this.videoView.setOnPreparedListener(this.videoPreparedListener);
            this.videoView.setOnTouchListener(this.videoTouchListener);
            this.videoView.setOnCompletionListener(this.videoCompletionListener);
            this.videoView.setOnErrorListener(new MediaErrorListener());
            this.videoView.setVideoURI(parse);
        }
        this.layoutScreen = (RelativeLayout) this.findViewById(R.id.layoutScreen);
        (this.btnKakao = (Button) this.findViewById(R.id.btnKakao)).setOnClickListener((View.OnClickListener)this);
        (this.btnWechatLogin = (Button) this.findViewById(R.id.btnWechatLogin)).setOnClickListener((View.OnClickListener)this);
        (this.btnManualLogin = (Button) this.findViewById(R.id.btnManualLogin)).setOnClickListener((View.OnClickListener)this);
        this.txtEvriLin = (TextView) this.findViewById(R.id.txtEvriLin);
        // OR-ing adds one flag while keeping the existing paint flags.
        this.txtEvriLin.setPaintFlags(this.txtEvriLin.getPaintFlags() | 8);
        this.txtEvriLin.setOnClickListener((View.OnClickListener)this);

        final UserSession userSession = UserSession.getInstance(this);
        final String permissionFlag = userSession.getUserPermissionNotify();
        // The permission screen starts on top without finishing this activity, so the user comes
        // back here afterwards.
        if (!permissionFlag.equals("1")) {
            this.startActivity(new Intent((Context)this, PermissionActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.videoView != null && this.videoView.isPlaying()) {
            this.videoView.pause();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause pauses the video and onResume restarts it, so playback follows the screen being
        // in the foreground.
        if (this.videoView != null && this.videoView.isPlaying()) {
            this.videoView.pause();
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        super.onRequestPermissionsResult(n, array, array2);
        // Counts results equal to 0, the granted value; the click is replayed only when every
        // requested permission is granted. Three permissions with two granted give 2, which
        // differs from 3, so nothing happens. An empty array gives 0 == 0 and counts as all
        // granted.
        int n2 = 0;
        for (int i = 0; i < array.length; ++i) {
            if (array2[i] == 0) {
                ++n2;
            }
        }
        if (n2 == array.length) {
            if (n == REQUEST_CODE_LOGIN) {
                // A replayed click runs the same debounce and flag checks as a user tap, so it is
                // ignored within 400 ms of the previous tap.
                this.btnKakao.performClick();
            }
            else if (n == REQUEST_CODE_MANUALLOGIN) {
                this.btnManualLogin.performClick();
            }
            else if (n == REQUEST_CODE_EVRILIN) {
                this.txtEvriLin.performClick();
            }
            else if (n == REQUEST_CODE_LOGIN) {
                this.btnWechatLogin.performClick();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Starting only when not playing keeps a resume from restarting playback that is already
        // running.
        if (this.videoView != null && !this.videoView.isPlaying()) {
            this.videoView.start();
        }
    }

    @Override
    public final void onResponse(int what, String data) {
        Handler handler = this.handler;
        Message message = handler.obtainMessage();
        message.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        message.setData(bundle);
        handler.sendMessage(message);
    }

}
