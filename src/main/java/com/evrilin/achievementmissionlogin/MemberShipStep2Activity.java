/*
 * Runs the golf-grade step: six text views act as a single-choice group, and the selected option
 * is marked by a view tag of 1. The next button turns that choice into a grade string, saves it in
 * UserSession flagged as manually set, and posts it to the server with request id 6010. Replies
 * pass through onResponse into handler as Messages keyed by request id. The wording of the pro
 * label depends on the gender stored in the session.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.account.UserSession;
import session.RequestParams;

import app.ui.ViewActionRunnable;


/**
 * Extends Activity directly rather than BaseActivity, and no back-press callback is registered
 * here, so only btnBack closes the screen through code.
 */
public class MemberShipStep2Activity extends Activity implements View.OnClickListener, ResultListener {
    public ApiClient requestManager = null;

    public Button nextBtn=null;
    public TextView beginnerBtn=null;
    public TextView hBogieBtn=null;
    public TextView dBogieBtn=null;
    public TextView bogieBtn=null;
    public TextView singleBtn=null;
    public TextView proBtn=null;

    public UserSession userSession = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_step2);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reports this screen to Firebase Analytics under a fixed screen name.
        mFirebaseAnalytics.setCurrentScreen(this, "GolfgradeSelect", null /* class override */);

        requestManager = new ApiClient(2);
        requestManager.listener = this;

        userSession = UserSession.getInstance(this);

        ImageButton btnBack = (ImageButton) MemberShipStep2Activity.this.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        nextBtn = (Button) this.findViewById(R.id.btnNext);
        nextBtn.setOnClickListener(this);

        beginnerBtn = (TextView) this.findViewById(R.id.txtBeginner);
        beginnerBtn.setOnClickListener(this);
        // Every option starts with tag 0. The next button casts each tag to Integer, so each must
        // hold an int before a click arrives.
        beginnerBtn.setTag(0);

        hBogieBtn = (TextView) this.findViewById(R.id.txtHBogie);
        hBogieBtn.setOnClickListener(this);
        hBogieBtn.setTag(0);

        dBogieBtn = (TextView) this.findViewById(R.id.txtDBBogie);
        dBogieBtn.setOnClickListener(this);
        dBogieBtn.setTag(0);

        bogieBtn = (TextView) this.findViewById(R.id.txtBogie);
        bogieBtn.setOnClickListener(this);
        bogieBtn.setTag(0);

        singleBtn = (TextView) this.findViewById(R.id.txtSingle);
        singleBtn.setOnClickListener(this);
        singleBtn.setTag(0);

        proBtn = (TextView) this.findViewById(R.id.txtPga);
        proBtn.setOnClickListener(this);
        proBtn.setTag(0);

        //member gender check(male or female)
        String genderCheck = userSession.getUserGender();
        // Any stored gender other than "M" gets the alternative pro label.
        if (genderCheck.equals("M")) {
            proBtn.setText(getString(R.string.pro));

        } else {
            proBtn.setText(getString(R.string.pro_2));

        }
    }

    @Override
    public void onClick(View v) {
        // Same shared 400 ms debounce as the first step. The stored time moves on every click, so
        // a quick second tap on an option is ignored as well.
        long currentTimestamp = SystemClock.uptimeMillis();
        long elapsedTime = currentTimestamp - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = currentTimestamp;

        //연속됐거나 딜레이가 400밀리 세컨드 이하이면 처리하지 않음
        if(elapsedTime<=400L) return;

        switch(v.getId()){

            case R.id.btnBack:{
                finish();
            }break;

            case R.id.btnNext:{
                String selectGradeId ="";

                // Options are checked in this order and the first with tag 1 gives the grade. With
                // none selected a toast is shown and nothing is saved or sent.
                int f = (Integer)(beginnerBtn.getTag());
                int g = (Integer)(hBogieBtn.getTag());
                int h = (Integer)(dBogieBtn.getTag());
                int i = (Integer)(bogieBtn.getTag());
                int j = (Integer)(singleBtn.getTag());
                int k = (Integer)(proBtn.getTag());

                if (f == 1){
                    //비기너
                    selectGradeId = "beginner";
                }else if(g == 1){
                    //h보기
                    selectGradeId = "hbogie";
                }else if(h == 1){
                    //d보기
                    selectGradeId = "dbogie";
                }else if(i == 1){
                    //보기
                    selectGradeId = "bogie";
                }else if(j == 1){
                    //싱글
                    selectGradeId = "single";
                }else if(k == 1){
                    //프로
                    selectGradeId = "pro";
                }else{
                    Toast.makeText(MemberShipStep2Activity.this, getString(R.string.golf_grade), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The grade and the manual flag are saved locally before the request is built, so
                // they stay set even when sending fails.
                UserSession.getInstance(this).setUserGolfGrade(selectGradeId);
                UserSession.getInstance(this).setUserGolfGradeManual(true);

                // 골프 그라데 업데이트
                try{
                    UserSession session = UserSession.getInstance(this);
                    // A fresh UserSession(0) serves as the form builder; the trainer id comes from
                    // the stored session.
                    UserSession b = new UserSession(0);
                    b.put("mode", "tr_updategrade");
                    b.put("trainerid", session.getUserTrainerId());
                    b.put("golfgrade", selectGradeId);
                    RequestParams param = b.build();

                    Request.Builder r = new Request.Builder();
                    r.url("https://api.app-service.example:4466/range");
                    r.post(param);

                    Request response = r.build();

                    // 6010 becomes msg.what when the reply reaches handler.
                    requestManager.request(6010, response);

                }catch(Exception e){
                    e.printStackTrace();
                }
            }break;

            case R.id.txtBeginner: {
                // Clearing all options first leaves exactly this one with tag 1 and the dark
                // style; the next button is recoloured on every choice.
                resetGradeSelection();
                beginnerBtn.setTag(1);
                beginnerBtn.setTextColor(Color.parseColor("#1e1e1e"));
                beginnerBtn.setBackgroundResource(R.drawable.dev_storke_black);
                nextBtn.setBackgroundColor(Color.parseColor("#ffe400"));
            }break;

            case R.id.txtHBogie:{
                resetGradeSelection();
                hBogieBtn.setTag(1);
                hBogieBtn.setTextColor(Color.parseColor("#1e1e1e"));
                hBogieBtn.setBackgroundResource(R.drawable.dev_storke_black);
                nextBtn.setBackgroundColor(Color.parseColor("#ffe400"));
            }break;

            case R.id.txtDBBogie: {
                resetGradeSelection();
                dBogieBtn.setTag(1);
                dBogieBtn.setTextColor(Color.parseColor("#1e1e1e"));
                dBogieBtn.setBackgroundResource(R.drawable.dev_storke_black);
                nextBtn.setBackgroundColor(Color.parseColor("#ffe400"));
            }break;

            case R.id.txtBogie: {
                resetGradeSelection();
                bogieBtn.setTag(1);
                bogieBtn.setTextColor(Color.parseColor("#1e1e1e"));
                bogieBtn.setBackgroundResource(R.drawable.dev_storke_black);
                nextBtn.setBackgroundColor(Color.parseColor("#ffe400"));
            }break;

            case R.id.txtSingle: {
                resetGradeSelection();
                singleBtn.setTag(1);
                singleBtn.setTextColor(Color.parseColor("#1e1e1e"));
                singleBtn.setBackgroundResource(R.drawable.dev_storke_black);
                nextBtn.setBackgroundColor(Color.parseColor("#ffe400"));
            }break;

            case R.id.txtPga: {
                resetGradeSelection();
                proBtn.setTag(1);
                proBtn.setTextColor(Color.parseColor("#1e1e1e"));
                proBtn.setBackgroundResource(R.drawable.dev_storke_black);
                nextBtn.setBackgroundColor(Color.parseColor("#ffe400"));
            }break;
        }
    }

    /**
     * Returns all six options to tag 0 with grey text and the grey outline. Every option click
     * calls it before marking its own view.
     */
    public final void resetGradeSelection() {
        beginnerBtn.setTextColor(Color.parseColor("#aaaaaa"));
        beginnerBtn.setBackgroundResource(R.drawable.dev_storke_gray);
        beginnerBtn.setTag(0);

        hBogieBtn.setTextColor(Color.parseColor("#aaaaaa"));
        hBogieBtn.setBackgroundResource(R.drawable.dev_storke_gray);
        hBogieBtn.setTag(0);

        dBogieBtn.setTextColor(Color.parseColor("#aaaaaa"));
        dBogieBtn.setBackgroundResource(R.drawable.dev_storke_gray);
        dBogieBtn.setTag(0);

        bogieBtn.setTextColor(Color.parseColor("#aaaaaa"));
        bogieBtn.setBackgroundResource(R.drawable.dev_storke_gray);
        bogieBtn.setTag(0);

        singleBtn.setTextColor(Color.parseColor("#aaaaaa"));
        singleBtn.setBackgroundResource(R.drawable.dev_storke_gray);
        singleBtn.setTag(0);

        proBtn.setTextColor(Color.parseColor("#aaaaaa"));
        proBtn.setBackgroundResource(R.drawable.dev_storke_gray);
        proBtn.setTag(0);
    }

    /**
     * Created with the activity on the main thread, so messages from onResponse are handled there
     * by the ResponseHandler.
     */
    public final Handler handler = new Handler(new ResponseHandler(this, 21));

    @Override
    public final void onResponse(int requestId, String responseString) {
        // May be called off the main thread. The reply text travels under the "data" key, with the
        // request id as msg.what.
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
        // Runs a ViewActionRunnable on the UI thread whichever thread calls refreshUi.
        runOnUiThread(new ViewActionRunnable(this, 14));
    }
}
