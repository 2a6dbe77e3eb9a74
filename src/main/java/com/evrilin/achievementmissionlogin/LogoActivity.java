/*
 * Splash screen that runs a root check before anything else. If running "su" succeeds, it shows a
 * toast and finishes. If it throws, it sets up analytics, the ApiClient, the session and the
 * dialog, and reads push extras. onResume plays the intro animation with
 * VersionCheckAnimatorListener. Each network reply is repackaged as a Message (what = request id,
 * body under "data") and handled by ResponseHandler on this activity's handler. Dialog callbacks
 * for 1009 and 1010 open the store page, fall back to token login, or finish the activity.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;

import app.ui.AlertPopupDialog;
import app.ui.ConfirmDialogListener;
import app.ui.VersionCheckAnimatorListener;
import app.ui.ViewActionRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;


import session.RequestParams;
import network.UrlEncoder;
import app.account.UserSession;
import analytics.AnalyticsUtil;


public class LogoActivity extends Activity implements ResultListener, ConfirmDialogListener {
	
	public ApiClient networkClient = null;
	public UserSession userSession = null;
	public AlertPopupDialog dialogHelper = null;
    public AchimentMissionApplication application = null;
	
	public String pushType;
	public String pushLink;
	public String pushNumber;

	/**
	 * Built during field initialization, so the Handler is tied to the thread that constructs the
	 * activity, normally the main thread. Messages sent from onResponse are processed there.
	 */
	public final Handler handler = new Handler(new ResponseHandler(this, 15));

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_logo);

        // starting "su" only succeeds on a rooted device
        try
        {
            // Normal setup happens only in the catch branch. When exec succeeds, execution falls
            // past the catch to the toast and finish, and no client, session or dialog is created.
            Runtime.getRuntime().exec("su");
        }
        catch(Exception e)
        {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            String name = "logo";

            firebaseAnalytics.setCurrentScreen(this, name, null);

            application = AchimentMissionApplication.instance;

            networkClient = new ApiClient(2);
            networkClient.listener = this;

            userSession = UserSession.getInstance(this);

            dialogHelper = new AlertPopupDialog((Context) this);
            dialogHelper.actionListener = this;

            try
            {
                // A missing extras bundle throws and lands in the catch, which sets pushType and
                // pushLink to "" but leaves pushNumber null. When the bundle exists but a key is
                // absent, getString returns null.
                pushType = this.getIntent().getExtras().getString("pushType");
                pushLink = this.getIntent().getExtras().getString("link");
                pushNumber = this.getIntent().getExtras().getString("pushNo");

            }
            catch (Exception e1)
            {
                pushType = "";
                pushLink = "";
            }
            return;
        }

        Toast.makeText(this, "루팅된 폰입니다.\n앱을 종료합니다.", Toast.LENGTH_SHORT).show();
        finish();
    }

	@Override
	public final void onResponse(int reqId, String data)
	{
		// Reply handling is moved onto the handler's thread. The request id travels as msg.what
		// and the raw body as the "data" string in the bundle.
		Message msg = handler.obtainMessage();
		msg.what = reqId;

		Bundle bundle = new Bundle();
		bundle.putString("data", data);
		msg.setData(bundle);

		handler.sendMessage(msg);
	}

	@Override
	public final void onResume() {
		super.onResume();

		LottieAnimationView lottieAnimationView = (LottieAnimationView)findViewById(R.id.animationSplash);
		lottieAnimationView.setAnimation(R.raw.friends_academy_intro);

		VersionCheckAnimatorListener listener = new VersionCheckAnimatorListener(this);
		lottieAnimationView.addAnimatorListener(listener);
		lottieAnimationView.playAnimation();
	}

	public final void requestTrainerConfig() {
		try
		{
	    	ArrayList names = new ArrayList<>();
	    	ArrayList values = new ArrayList<>();
			//트레이너별 상태값 요청
            names.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            values.add(UrlEncoder.encode("tr_trainerconfig", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            String trainerId = userSession.getUserTrainerId();
            names.add(UrlEncoder.encode("trainerid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            values.add(UrlEncoder.encode(trainerId, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
    		RequestParams params = new RequestParams(names, values);
    		
    		String url = "https://api.service.example:4466/range";
    		
    		Request.Builder httpRequest = new Request.Builder();
    		httpRequest.url(url);
    		httpRequest.post(params);
    		Request httpResponse = httpRequest.build();
    		networkClient.request(6002, httpResponse);
	    }
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onConfirm(int requestId) {
        // Both dialog ids confirm to the same action: a market details link for this package is
        // opened through the application context. FLAG_ACTIVITY_NEW_TASK is needed because that
        // context is not an activity.
        if (requestId == 1009 || requestId == 1010)
        {
			Context context = this.application;
			String marketLink = AnalyticsUtil.concat("market://details?id=", getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(marketLink));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.getApplicationContext().startActivity(intent);
        }
	}

	@Override
	public void onCancel(int requestId) {
        // Declining dialog 1010 continues startup: a token login runs if a token is stored,
        // otherwise message 1 goes to the handler. Declining dialog 1009 closes the splash.
        if (requestId == 1010)
        {
			String tokenKey = userSession.getUserToken();
			if (tokenKey.length() > 0) {
				requestTokenLogin(tokenKey);
			} else {
				handler.sendEmptyMessage(1);
			}
        }
        else if (requestId == 1009)
        {
            finish();
        }

	}

	@Override
	public void onDismiss(int requestId) {
        // Dismissing dialog 1010 takes the same path as cancelling it, so the flow goes on even
        // when the dialog is closed without pressing a button.
        if (requestId == 1010)
        {
            String tokenKey = userSession.getUserToken();
            if(tokenKey.length() > 0)
            {
                requestTokenLogin(tokenKey);
            }
            else
            {
				handler.sendEmptyMessage(1);
            }
        }
	}

	public final void requestTokenLogin(String tokenKey) {
		try
		{	    		
	    	// The POST carries the stored ids, the given token and the service name. The reply
	    	// arrives as request 106 and is passed to the handler like every other reply.
	    	UserSession mParam = new UserSession(0);
			mParam.put("mode", "tr_tokenlogin");
			mParam.put("id", userSession.getUserId());
			mParam.put("kakaokeyid", userSession.getKakaoId());
			mParam.put("token", tokenKey);
			mParam.put("servicenm", "FA");
    		RequestParams params = mParam.build();
    		
    		String url = "https://api.service.example:4466/range";
    		
    		Request.Builder httpRequest = new Request.Builder();
    		httpRequest.url(url);
    		httpRequest.post(params);
    		Request httpResponse = httpRequest.build();
    		networkClient.request(106, httpResponse);
	    }
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public final void refreshUi() {
		// Action 9 of ViewActionRunnable is posted to the UI thread, so refreshUi can be called
		// from any thread.
		runOnUiThread(new ViewActionRunnable(this, 9));
	}

}
