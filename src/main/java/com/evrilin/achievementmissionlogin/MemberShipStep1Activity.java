/*
 * Runs the first sign-up step: a new member picks a gender and the screen posts an
 * account-creation request, while an existing member only triggers a fetch of sub-info and sees no
 * form. Every server call builds its form with a fresh UserSession(0) used as a parameter builder,
 * wraps it in a POST Request and gives it to requestManager with a numeric request id. Replies
 * reach onResponse, possibly off the main thread, and are forwarded as Messages to handler; each
 * Message's what is that id and its data bundle holds the raw reply text. The gender, the join
 * flag and the user session live in fields that the click handler and the request methods read
 * later.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import app.account.UserSession;
import session.RequestParams;

import app.ui.ViewActionRunnable;
import app.ui.ResultHandler;
import app.ui.ActivityCallback;


import callback.RefreshCallback;

public class MemberShipStep1Activity extends BaseActivity implements View.OnClickListener, ResultListener {

    /**
     * Created in onCreate with this activity as its listener, so every request call reports back
     * through onResponse.
     */
    public ApiClient requestManager = null;

    public TextView maleLabel=null;
    public TextView femaleLabel=null;
    public ImageView maleImage = null;
    public ImageView femaleImage = null;
    public Button joinBtn = null;

    public UserSession userSession = null;

    /**
     * Read from the launching intent's "clientJoinFlag" extra. "1" takes the existing-member path;
     * anything else, including a missing extra, takes the new-member path.
     */
    public String clientJoinFlag = "0";

    /**
     * 0 while no gender is chosen, 1 after the male image is tapped and 2 after the female one.
     * The join button refuses to go on at 0, and the value is sent to the server as its decimal
     * text, e.g. "2".
     */
    public int gender = 0;

    /**
     * Starts as "0" and is read by updateMemberInfo as the smsflag field.
     */
    public String smsFlag = "0";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 10));

        requestManager = new ApiClient(2);
        requestManager.listener = this;

        userSession = UserSession.getInstance(this);

        // getExtras() returns null when the intent carries no extras, so the read is wrapped. Any
        // exception falls back to "0", and so does a missing key.
        try{
            clientJoinFlag = this.getIntent().getExtras().getString("clientJoinFlag");
            if(clientJoinFlag==null) clientJoinFlag = "0";
        }catch(Exception e){
            clientJoinFlag = "0";
        }

        // Existing members get only the SELECT request and no layout is set here, so every view
        // field stays null on this path.
        if(clientJoinFlag.equals("1")){
            //기회원
            UserSession b = new UserSession(0);
            b.put("mode", "tv2_modifysubinfo_v2");
            b.put("accountid", userSession.getAccountId());
            b.put("token", userSession.getUserToken());
            b.put("execflag", "SELECT");
            RequestParams param = b.build();

            Request.Builder r = new Request.Builder();
            r.url("https://api.app-service.example:4466/service2");
            r.post(param);

            Request response = r.build();

            // 6008 comes back as msg.what when the reply reaches handler.
            requestManager.request(6008, response);
        }else{
            //신규회원
            setContentView(R.layout.activity_membership_step1);

            ImageButton btnBack = (ImageButton) this.findViewById(R.id.btnBack);
            btnBack.setOnClickListener(this);

            joinBtn = (Button) this.findViewById(R.id.btnJoin);
            joinBtn.setOnClickListener(this);

            maleImage = (ImageView) this.findViewById(R.id.imgGenderMale);
            maleImage.setOnClickListener(this);
            femaleImage = (ImageView) this.findViewById(R.id.imgGenderFeMale);
            femaleImage.setOnClickListener(this);

            maleLabel = (TextView) this.findViewById(R.id.txtGenderMale);
            femaleLabel = (TextView) this.findViewById(R.id.txtGenderFeMale);
        }
    }

    @Override
    public void onClick(View v) {
        // The last-click time is a static field of AchimentMissionApplication, so the gap is
        // measured against the previous click on any screen that uses it. It is updated before the
        // check, so a dropped click also restarts the window. Example: clicks at 1000, 1300 and
        // 1800 ms give gaps of 300, which is dropped, and 500, which is handled.
        long currentTimestamp = SystemClock.uptimeMillis();
        long elapsedTime = currentTimestamp - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = currentTimestamp;

        //연속됐거나 딜레이가 400밀리 세컨드 이하이면 처리하지 않음
        if(elapsedTime<=400L) return;


        switch(v.getId()){

            case R.id.btnBack:{
                // The back button does not just close the screen; it goes through
                // navigateAfterJoin, which may open the nickname screen.
                navigateAfterJoin();
            }break;

            case R.id.btnJoin:{

                if(gender==0){
                    Toast.makeText(MemberShipStep1Activity.this, getString(R.string.membership_gender), Toast.LENGTH_SHORT).show();
                    return;
                }

                //성별 설정
                if(gender == 1) userSession.setGender("M");
                else userSession.setGender("F");

                // The country comes from a string resource, so the branch is fixed per build. A
                // country other than KR or CN also sends the new-member request unless the join
                // flag is "1".
                if ("KR".equals(getString(R.string.country))) {
                    //대한민국 회원가입시에는 회원가입
                    if(!clientJoinFlag.equals("1")){
                        //신규회원
                        addKakaoAccount();
                    }
                }else if("CN".equals(getString(R.string.country))){
                    // The CN request sends the key id, the nickname and the gender code under
                    // request id 111; an exception while building or sending it is only printed.
                    try{
                        userSession.isUserReceiveSms();
                        String nickName = userSession.getUserNickname();
                        UserSession b = new UserSession(0);
                        b.put("mode", "tp_addaccount_sns");
                        b.put("keyId", userSession.getKakaoId());
                        b.put("nicknm", nickName);
                        b.put("gender", String.valueOf(gender));
                        RequestParams param = b.build();

                        Request.Builder r = new Request.Builder();
                        r.url("https://api.app-service.example:4466/account");
                        r.post(param);

                        Request response = r.build();
                        requestManager.request(111, response);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                } else if(!clientJoinFlag.equals("1")) {
                    //대한민국 신규회원
                    addKakaoAccount();
                }

            }break;

            case R.id.imgGenderMale: {
                gender = 1;
                // Selecting male swaps both images to their selected and unselected drawables,
                // darkens the male label, greys the female one and recolours the join button.
                maleImage.setImageResource(R.drawable.intro_man_01);
                femaleImage.setImageResource(R.drawable.intro_woman_02);

                maleLabel.setTextColor(Color.parseColor("#1e1e1e"));
                femaleLabel.setTextColor(Color.parseColor("#999999"));
                joinBtn.setBackgroundColor(Color.parseColor("#ffe400"));

            }break;

            case R.id.imgGenderFeMale: {
                // Mirror of the male case with gender 2; tapping the same image again just repeats
                // the same state.
                gender = 2;
                maleImage.setImageResource(R.drawable.intro_man_02);
                femaleImage.setImageResource(R.drawable.intro_woman_01);

                maleLabel.setTextColor(Color.parseColor("#999999"));
                femaleLabel.setTextColor(Color.parseColor("#1e1e1e"));
                joinBtn.setBackgroundColor(Color.parseColor("#ffe400"));
            }break;
        }
    }

    /**
     * Finishes the screen in every country. Only for CN does it first start
     * MemberShipNicknameActivity, so the user lands there instead of on the previous screen.
     */
    public final void navigateAfterJoin() {
        if ("KR".equals(getString(R.string.country))) {

            this.finish();
        } else if ("CN".equals(getString(R.string.country))) {
            Intent intent = new Intent(this, MemberShipNicknameActivity.class);
            this.startActivity(intent);
            this.finish();
        }else{
            this.finish();
        }
    }

    //신규회원 등록
    public final void addKakaoAccount(){
        // Builds the new-member form from session values. The SMS opt-in becomes "1" or "0", the
        // current gender code is sent as text, and name and email go out empty. An exception
        // before the send is printed and no request goes out.
        try{
            String isSending = (userSession.isUserReceiveSms()) ? "1" : "0";
            String nickName = userSession.getUserNickname();

            UserSession b = new UserSession(0);
            b.put("mode", "tv2_addaccountkakao");
            b.put("kakaokeyid", userSession.getKakaoId());
            b.put("kakaoprofilenm", nickName);
            b.put("gender", String.valueOf(gender));
            b.put("smsflag", isSending);
            b.put("name", "");
            b.put("kakaoemail", "");
            UserSession session = userSession;
            String prefsName = (String) session.primary;
            // The phone number comes from the shared preferences file named by session.primary,
            // opened on the Context held in session.secondary; if the key is absent an empty
            // string is sent.
            b.put("phonenumber", ((Context) session.secondary).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getString("user_phone", ""));
            b.put("birthday", userSession.getUserBirthday());
            b.put("servicenm", "tuprange");
            b.put("jointype", "APP_TUPRANGE_KAKAO");
            RequestParams param = b.build();

            Request.Builder r = new Request.Builder();
            r.url("https://api.app-service.example:4466/service2");
            r.post(param);

            Request response = r.build();

            // Sent with id 105 so handler can tell this reply apart from the others.
            requestManager.request(105, response);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends edited member details. The gender argument maps "M" to "1" and any other value to "2",
     * the me2day argument goes out under the zipcode key, and smsflag comes from the smsFlag
     * field. A null gender argument throws inside the try and is only printed.
     */
    public final void updateMemberInfo(String name, String gender, String phoneNum, String email, String me2day, String address1, String address2, String birthday){
        try{
            UserSession b = new UserSession(0);
            b.put("mode", "tv2_modifysubinfo_temp");
            b.put("accountid", userSession.getAccountId());
            b.put("token", userSession.getUserToken());
            b.put("kakaokeyid", userSession.getKakaoId());
            b.put("tid", userSession.getUserId());
            b.put("name", name);
            b.put("gender", (gender.equals("M")) ? "1" : "2");
            b.put("phonenumber", phoneNum);
            b.put("email", email);
            b.put("emailflag", "");
            b.put("zipcode", me2day);
            b.put("address1", address1);
            b.put("address2", address2);
            b.put("birthday", birthday);
            b.put("smsflag", smsFlag);
            b.put("jointype", "APP_TUPRANGE_KAKAO");
            RequestParams param = b.build();

            Request.Builder r = new Request.Builder();
            r.url("https://api.app-service.example:4466/service2");
            r.post(param);

            Request response = r.build();

            requestManager.request(6009, response);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Logs in with a token and the stored user id. tokenLoginWeChat builds the same form except
     * for the id, and both use request id 106, so their replies cannot be told apart by id.
     */
    public final void tokenLogin(String token){
        try{
            UserSession b = new UserSession(0);
            b.put("mode", "tr_tokenlogin");
            b.put("id", userSession.getUserId());
            b.put("kakaokeyid", userSession.getKakaoId());
            b.put("token", token);
            b.put("servicenm", "FA");
            RequestParams param = b.build();

            Request.Builder r = new Request.Builder();
            r.url("https://api.app-service.example:4466/range");
            r.post(param);

            Request response = r.build();

            requestManager.request(106, response);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public final void tokenLoginWeChat(String token){
        try{
            UserSession b = new UserSession(0);
            b.put("mode", "tr_tokenlogin");
            // The id is the key id prefixed with "WC#" instead of the stored user id.
            b.put("id", "WC#"+userSession.getKakaoId());
            b.put("kakaokeyid", userSession.getKakaoId());
            b.put("token", token);
            b.put("servicenm", "FA");
            RequestParams param = b.build();

            Request.Builder r = new Request.Builder();
            r.url("https://api.app-service.example:4466/range");
            r.post(param);

            Request response = r.build();

            requestManager.request(106, response);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    //이력 일치화
    public static void syncLocationAgreement(MemberShipStep1Activity activity){
        // Static, so it takes the activity as a parameter. It sends agreement type "3" with a flag
        // read from the "contract_location" preference, which counts as agreed ("1") when the key
        // is absent. The request is queued through enqueue with a ResultHandler callback instead
        // of a request id.
        UserSession b = new UserSession(0);
        b.put("mode", "tv2_updateagreeinfo");
        b.put("accountid", activity.userSession.getAccountId());
        b.put("type", "3");
        UserSession session = activity.userSession;
        String prefsName = (String) session.primary;
        b.put("agreeflag", ((Context) session.secondary).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getBoolean("contract_location", true) ? "1" : "0");
        RequestParams param = b.build();

        Request.Builder r = new Request.Builder();
        r.url("https://api.app-service.example:4466/service2");
        r.post(param);

        Request response = r.build();
        activity.requestManager.enqueue(response, new ResultHandler(activity));
    }

    /**
     * Same form as syncLocationAgreement, but with type "2" and the marketing consent taken from
     * the session; it is queued with a RefreshCallback instead of a ResultHandler.
     */
    public static void syncMarketingAgreement(MemberShipStep1Activity activity){
        UserSession b = new UserSession(0);
        b.put("mode", "tv2_updateagreeinfo");
        b.put("accountid", activity.userSession.getAccountId());
        b.put("type", "2");
        b.put("agreeflag", (activity.userSession.isContractMarketing()) ? "1" : "0");
        RequestParams param = b.build();

        Request.Builder r = new Request.Builder();
        r.url("https://api.app-service.example:4466/service2");
        r.post(param);

        Request response = r.build();

        activity.requestManager.enqueue(response, new RefreshCallback(activity, 27));
    }

    /**
     * Built while the activity is constructed, so it is bound to the main thread's Looper.
     * Messages posted from onResponse are therefore handled there by the ResponseHandler callback.
     */
    public final Handler handler = new Handler(new ResponseHandler(this, 20));

    @Override
    public final void onResponse(int requestId, String responseString) {
        // requestManager may call this off the main thread. The id becomes msg.what and the raw
        // reply is stored under the "data" key, which is where any handling code must read it.
        Handler _handler = handler;
        Message msg = _handler.obtainMessage();
        msg.what = requestId;
        Bundle datas = new Bundle();
        datas.putString("data", responseString);
        msg.setData(datas);
        _handler.sendMessage(msg);
    }

    @Override
    public final void refreshUi() {
        // Posts a ViewActionRunnable to the UI thread, so the view work runs on the main thread
        // whichever thread calls refreshUi.
        runOnUiThread(new ViewActionRunnable(this, 13));
    }

    public final void submitCertification(Intent data) {
        // Reads birthday, ci, di, gender and name from the result intent. A missing extras bundle
        // throws, the exception is printed and nothing is sent; otherwise the values are posted
        // unchanged with request id 117.
        try {
            String birthday = data.getExtras().getString("birthday");
            String ci = data.getExtras().getString("ci");
            String di = data.getExtras().getString("di");
            String genderString = data.getExtras().getString("gender");
            String name = data.getExtras().getString("name");

            UserSession b = new UserSession(0);
            b.put("mode", "tv2_setguardiancertification");
            b.put("accountid", userSession.getAccountId());
            b.put("name", name);
            b.put("birthday", birthday);
            b.put("gender", genderString);
            b.put("ci", ci);
            b.put("di", di);
            RequestParams param = b.build();

            Request.Builder r = new Request.Builder();
            r.url("https://api.app-service.example:4466/service2");
            r.post(param);

            Request response = r.build();

            requestManager.request(117, response);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
