/*
 * Runs the terms step of sign-up. Six check images each hold an Integer tag of 0 or 1 that records
 * which contracts the user ticks, and a check-all image toggles them together. Every tap first
 * passes a 400 ms debounce shared through AchimentMissionApplication, and then the switch in
 * onClick acts on it. After each single toggle, refreshCheckAllState syncs the check-all image,
 * the SMS flag and the agree button color. Then saveAgreementFlags copies the first three choices
 * into the UserSession singleton. Pressing agree writes all six flags and moves on to membership
 * entry when the contracts required for the KR or CN country resource are ticked; otherwise it
 * shows a toast.
 */
package com.evrilin.achievementmissionlogin;

import api.ApiClient;

import listener.ResultListener;

import task.UiRunnable;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import handler.MessageCallback;

import base.BaseActivity;

import app.account.UserSession;

import app.ui.ActivityCallback;
import analytics.AnalyticsUtil;


public class AgreeContractNewActivity extends BaseActivity implements ResultListener, View.OnClickListener {

    /**
     * Session singleton fetched in onCreate. Until agree is pressed, only contracts 1 to 3 and the
     * contract 7 SMS flag are written into it after each toggle; the tags on the check images are
     * what every handler reads.
     */
    public UserSession userInfo = null;
    /**
     * Each check image carries an Integer tag, 0 for unchecked and 1 for checked, set in onCreate.
     * Every handler casts getTag() to Integer, so any new image must get its tag before a click
     * can reach it.
     */
    public ImageView checkAllImage = null;
    public ImageView contract1CheckImage = null;
    public ImageView contract2CheckImage = null;
    public ImageView contract3CheckImage = null;
    public ImageView contract5CheckImage = null;
    public ImageView contract6CheckImage = null;
    public ImageView contract7CheckImage = null;
    public Button agreeButton = null;

    /**
     * The row layouts are kept as fields so the country check in onCreate can hide them.
     * contract7Layout also changes visibility at runtime, following contract 6 and check-all.
     */
    public LinearLayout contract3Layout = null;
    public LinearLayout contract5Layout = null;
    public LinearLayout contract6Layout = null;
    public LinearLayout contract7Layout = null;

    /**
     * Join flag from the launching intent. A value of "1" makes the KR agree path open
     * MemberShipPhoneActivity, and any other value opens MemberShipNicknameActivity. On that path
     * the flag is forwarded unchanged as clientJoinFlag.
     */
    public String joinFlag = "0";

    public TextView chinaDeleteText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_contract_new);

        // Registers the back handler with this activity as lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 1));

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reports this screen to Firebase Analytics under the name JoinTerms.
        mFirebaseAnalytics.setCurrentScreen(this, "JoinTerms", null);

        // If the launch has no extras, getExtras() returns null and the call throws inside the
        // try. If the key is absent, getString returns null. Both cases end with "0".
        try {
            joinFlag = getIntent().getExtras().getString("clientJoinFlag");
            if(joinFlag == null) { joinFlag = "0"; }
        } catch(Exception e) {
            joinFlag = "0";
        }

        ImageButton backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        LinearLayout layoutAll = findViewById(R.id.layoutAll);
        LinearLayout linearContractTitle = findViewById(R.id.linearContractTitle);

        LinearLayout contract1Layout = findViewById(R.id.layoutContract1);
        contract1Layout.setOnClickListener(this);

        LinearLayout contract2Layout = findViewById(R.id.layoutContract2);
        contract2Layout.setOnClickListener(this);

        contract3Layout = findViewById(R.id.layoutContract3);
        contract3Layout.setOnClickListener(this);

        contract5Layout = findViewById(R.id.layoutContract5);
        contract5Layout.setOnClickListener(this);

        contract6Layout = findViewById(R.id.layoutContract6);
        contract6Layout.setOnClickListener(this);

        // Contract 7 starts hidden in every country. It appears only when contract 6 is ticked, or
        // when check-all is ticked outside CN.
        contract7Layout = findViewById(R.id.layoutContract7);
        contract7Layout.setVisibility(View.GONE);

        checkAllImage = (ImageView) findViewById(R.id.imgCheckAll);
        checkAllImage.setOnClickListener(this);
        checkAllImage.setTag(0);

        contract1CheckImage = (ImageView) findViewById(R.id.imgCheckContract1);
        contract1CheckImage.setOnClickListener(this);
        contract1CheckImage.setTag(0);

        contract2CheckImage = (ImageView) findViewById(R.id.imgCheckContract2);
        contract2CheckImage.setOnClickListener(this);
        contract2CheckImage.setTag(0);

        contract3CheckImage = (ImageView) findViewById(R.id.imgCheckContract3);
        contract3CheckImage.setOnClickListener(this);
        contract3CheckImage.setTag(0);

        contract5CheckImage = (ImageView) findViewById(R.id.imgCheckContract5);
        contract5CheckImage.setOnClickListener(this);
        contract5CheckImage.setTag(0);

        contract6CheckImage = (ImageView) findViewById(R.id.imgCheckContract6);
        contract6CheckImage.setOnClickListener(this);
        contract6CheckImage.setTag(0);

        contract7CheckImage = (ImageView) findViewById(R.id.imgCheckContract7);
        contract7CheckImage.setOnClickListener(this);
        contract7CheckImage.setTag(0);

        agreeButton = (Button) findViewById(R.id.btnAgree);
        agreeButton.setOnClickListener(this);
        // The button starts in the #d8d8d8 color but stays enabled. A press before the required
        // boxes are ticked therefore still reaches onClick and shows the toast.
        agreeButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
        agreeButton.setEnabled(true);

        ApiClient netManager = new ApiClient(2);
        netManager.listener = this;

        userInfo = UserSession.getInstance(this);

        chinaDeleteText = findViewById(R.id.txtChinaDelete);

        // In CN builds the rows for contracts 3, 5, 6 and 7 are hidden, leaving only contracts 1
        // and 2. This matches the CN branches below, which require only those two.
        if("CN".equals(getString(R.string.country))) {
            contract3Layout.setVisibility(View.GONE);
            contract5Layout.setVisibility(View.GONE);
            contract6Layout.setVisibility(View.GONE);
            contract7Layout.setVisibility(View.GONE);
        }
        // The chinaDeleteText line is hidden whenever the app language code is "zh", whatever the
        // country resource says.
        if(AchimentMissionApplication.languageCode.equals("zh")) {
            chinaDeleteText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime - AchimentMissionApplication.timestamp;
        // The timestamp is updated before the check, so even an ignored tap restarts the window.
        // Taps at 1000, 1300 and 1600 ms drop the last two, because each comes 300 ms after the
        // one before. Taps on other screens that use the same timestamp count too.
        AchimentMissionApplication.timestamp = currentTime;
        // Ignore taps that follow the previous one within 400 ms
        if(elapsedTime <= 400) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnBack:
                // Back explicitly starts LoginActivity and finishes this screen, instead of
                // returning to whatever launched it.
                startActivity(new Intent(AgreeContractNewActivity.this, LoginActivity.class));
                this.finish();
                break;
            case R.id.imgCheckAll:
                // Check-all toggles from its own tag, not from the contract tags. Checking sets
                // every contract that can show to 1, which is only 1 and 2 in CN. Unchecking
                // resets all six to 0 in any country.
                int state = (Integer)checkAllImage.getTag();
                if(state == 0) {
                    state = 1;
                    checkAllImage.setTag(state);
                    checkAllImage.setImageResource(R.drawable.btn_check_thum);
                    contract1CheckImage.setTag(state);
                    contract1CheckImage.setImageResource(R.drawable.btn_check_thum);
                    contract2CheckImage.setTag(state);
                    contract2CheckImage.setImageResource(R.drawable.btn_check_thum);
                    if(!"CN".equals(getString(R.string.country))) {
                        contract3CheckImage.setTag(state);
                        contract3CheckImage.setImageResource(R.drawable.btn_check_thum);
                        contract5CheckImage.setTag(state);
                        contract5CheckImage.setImageResource(R.drawable.btn_check_thum);
                        contract6CheckImage.setTag(state);
                        contract6CheckImage.setImageResource(R.drawable.btn_check_thum);
                        contract7CheckImage.setTag(state);
                        contract7CheckImage.setImageResource(R.drawable.btn_check_thum);
                        // Contract 7 is shown only outside CN builds, since onCreate hid it for
                        // CN.
                        contract7Layout.setVisibility(View.VISIBLE);
                    }
                    agreeButton.setBackgroundColor(Color.parseColor("#ffe400"));
                    agreeButton.setEnabled(true);
                } else {
                    state = 0;
                    checkAllImage.setTag(state);
                    checkAllImage.setImageResource(R.drawable.icon_no_check);
                    contract1CheckImage.setTag(state);
                    contract1CheckImage.setImageResource(R.drawable.icon_no_check);
                    contract2CheckImage.setTag(state);
                    contract2CheckImage.setImageResource(R.drawable.icon_no_check);
                    contract3CheckImage.setTag(state);
                    contract3CheckImage.setImageResource(R.drawable.icon_no_check);
                    contract5CheckImage.setTag(state);
                    contract5CheckImage.setImageResource(R.drawable.icon_no_check);
                    contract6CheckImage.setTag(state);
                    contract6CheckImage.setImageResource(R.drawable.icon_no_check);
                    contract7CheckImage.setTag(state);
                    contract7CheckImage.setImageResource(R.drawable.icon_no_check);
                    agreeButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                    contract7Layout.setVisibility(View.GONE);
                }
                // Both branches end by saving, which also recolors the agree button from the new
                // tags. For example, after check-all in KR, contracts 1 to 3 are 1 and the button
                // turns #ffe400.
                saveAgreementFlags();
                break;
            case R.id.layoutContract1:
                // Each row opens ContractActivity with a content type code and WEB_SHOW_AGREE set
                // to false. The codes do not follow the row numbers: row 3 sends 5, row 5 sends 2
                // and row 6 sends 4. A new row's code therefore cannot be derived from its number.
                Intent intent = new Intent(AgreeContractNewActivity.this, ContractActivity.class);
                intent.putExtra("WEB_CONTENT_TYPE", 0);
                intent.putExtra("WEB_SHOW_AGREE", false);
                startActivity(intent);
                break;
            case R.id.layoutContract2:
                intent = new Intent(AgreeContractNewActivity.this, ContractActivity.class);
                intent.putExtra("WEB_CONTENT_TYPE", 1);
                intent.putExtra("WEB_SHOW_AGREE", false);
                startActivity(intent);
                break;
            case R.id.layoutContract3:
                intent = new Intent(AgreeContractNewActivity.this, ContractActivity.class);
                intent.putExtra("WEB_CONTENT_TYPE", 5);
                intent.putExtra("WEB_SHOW_AGREE", false);
                startActivity(intent);
                break;
            case R.id.layoutContract5:
                intent = new Intent(AgreeContractNewActivity.this, ContractActivity.class);
                intent.putExtra("WEB_CONTENT_TYPE", 2);
                intent.putExtra("WEB_SHOW_AGREE", false);
                startActivity(intent);
                break;
            case R.id.layoutContract6:
                intent = new Intent(AgreeContractNewActivity.this, ContractActivity.class);
                intent.putExtra("WEB_CONTENT_TYPE", 4);
                intent.putExtra("WEB_SHOW_AGREE", false);
                startActivity(intent);
                break;
            case R.id.imgCheckContract1:
                // Each single-contract case flips its tag between 0 and 1 and swaps the drawable
                // to match. It then recomputes check-all before saving, so the check-all image
                // follows the change made here.
                int state1 = (Integer)contract1CheckImage.getTag();
                if(state1 == 0){
                    state1 = 1;
                    contract1CheckImage.setImageResource(R.drawable.btn_check_thum);
                } else {
                    state1 = 0;
                    contract1CheckImage.setImageResource(R.drawable.icon_no_check);
                }
                contract1CheckImage.setTag(state1);
                refreshCheckAllState();
                saveAgreementFlags();
                break;
            case R.id.imgCheckContract2:
                int state2 = (Integer)contract2CheckImage.getTag();
                if(state2 == 0){
                    state2 = 1;
                    contract2CheckImage.setImageResource(R.drawable.btn_check_thum);
                } else {
                    state2 = 0;
                    contract2CheckImage.setImageResource(R.drawable.icon_no_check);
                }
                contract2CheckImage.setTag(state2);
                refreshCheckAllState();
                saveAgreementFlags();
                break;
            case R.id.imgCheckContract3:
                int state3 = (Integer)contract3CheckImage.getTag();
                if(state3 == 0){
                    state3 = 1;
                    contract3CheckImage.setImageResource(R.drawable.btn_check_thum);
                } else {
                    state3 = 0;
                    contract3CheckImage.setImageResource(R.drawable.icon_no_check);
                }
                contract3CheckImage.setTag(state3);
                refreshCheckAllState();
                saveAgreementFlags();
                break;
            case R.id.imgCheckContract5:
                int state5 = (Integer)contract5CheckImage.getTag();
                if(state5 == 0){
                    state5 = 1;
                    contract5CheckImage.setImageResource(R.drawable.btn_check_thum);
                } else {
                    state5 = 0;
                    contract5CheckImage.setImageResource(R.drawable.icon_no_check);
                }
                contract5CheckImage.setTag(state5);
                refreshCheckAllState();
                saveAgreementFlags();
                break;
            case R.id.imgCheckContract6:
                int state6 = (Integer)contract6CheckImage.getTag();
                if(state6 == 0){
                    state6 = 1;
                    contract6CheckImage.setImageResource(R.drawable.btn_check_thum);
                    // Contract 7 depends on contract 6. Checking 6 reveals row 7 without ticking
                    // it. Unchecking 6 clears the tag and image of 7 before hiding the row, so a
                    // ticked contract 7 does not stay behind a hidden row on this path.
                    contract7Layout.setVisibility(View.VISIBLE);
                } else {
                    state6 = 0;
                    contract6CheckImage.setImageResource(R.drawable.icon_no_check);
                    contract7CheckImage.setTag(0);
                    contract7CheckImage.setImageResource(R.drawable.icon_no_check);
                    contract7Layout.setVisibility(View.GONE);
                }
                contract6CheckImage.setTag(state6);
                refreshCheckAllState();
                saveAgreementFlags();
                break;
            case R.id.imgCheckContract7:
                int state7 = (Integer)contract7CheckImage.getTag();
                if(state7 == 0){
                    state7 = 1;
                    contract7CheckImage.setImageResource(R.drawable.btn_check_thum);
                } else {
                    state7 = 0;
                    contract7CheckImage.setImageResource(R.drawable.icon_no_check);
                }
                contract7CheckImage.setTag(state7);
                refreshCheckAllState();
                saveAgreementFlags();
                break;
            case R.id.btnAgree:
                // Agree reads all six tags and writes each one to the session. setContractProvide
                // and setAgreeMarketing are called only here, never by the per-toggle saves.
                int state11 = (Integer)contract1CheckImage.getTag();
                int state12 = (Integer)contract2CheckImage.getTag();
                int state13 = (Integer)contract3CheckImage.getTag();
                int state15 = (Integer)contract5CheckImage.getTag();
                int state16 = (Integer)contract6CheckImage.getTag();
                int state17 = (Integer)contract7CheckImage.getTag();

                if(state11 == 1) {
                    userInfo.setAgreeNecessary(true);
                } else {
                    userInfo.setAgreeNecessary(false);
                }

                if(state12 == 1) {
                    userInfo.setAgreePrivate(true);
                } else {
                    userInfo.setAgreePrivate(false);
                }

                if(state13 == 1) {
                    userInfo.setAgreePosition(true);
                } else {
                    userInfo.setAgreePosition(false);
                }

                if(state15 == 1) {
                    userInfo.setContractProvide(true);
                } else {
                    userInfo.setContractProvide(false);
                }

                if(state16 == 1) {
                    userInfo.setAgreeMarketing(true);
                } else {
                    userInfo.setAgreeMarketing(false);
                }

                if(state17 == 1) {
                    userInfo.setUserReceiveSms(true);
                } else {
                    userInfo.setUserReceiveSms(false);
                }

                // Moving on needs contracts 1, 2 and 3 in KR, or 1 and 2 in CN. Any other country
                // resource falls through to the toast whatever is ticked. Example: in KR with 1
                // and 2 ticked but 3 not, the toast shows and the screen stays.
                if(state11 == 1 && state12 == 1 && state13 == 1 && "KR".equals(getString(R.string.country))) {
                    Intent intType = null;
                    if(joinFlag.equals("1")) {
                        intType = new Intent(AgreeContractNewActivity.this, MemberShipPhoneActivity.class);
                    } else {
                        intType = new Intent(AgreeContractNewActivity.this, MemberShipNicknameActivity.class);
                    }
                    // Both membership screens receive "pre" set to 0.
                    intType.putExtra("pre", 0);
                    intType.putExtra("clientJoinFlag", joinFlag);
                    startActivity(intType);
                    this.finish();
                } else if(state11 == 1 && state12 == 1 && "CN".equals(getString(R.string.country))) {
                    // The CN path always opens MemberShipNicknameActivity and, unlike the KR path,
                    // does not forward clientJoinFlag.
                    Intent intType = new Intent(AgreeContractNewActivity.this, MemberShipNicknameActivity.class);
                    intType.putExtra("pre", 0);
                    startActivity(intType);
                    this.finish();
                } else {
                    Toast.makeText(this, getString(R.string.agree_check), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies contracts 1 to 3 into the session and recolors the agree button by the same country
     * rule the agree press uses. The last branch changes only the color and leaves the enabled
     * state as it was.
     */
    public final void saveAgreementFlags() {
        int state11 = (Integer)contract1CheckImage.getTag();
        int state12 = (Integer)contract2CheckImage.getTag();
        int state13 = (Integer)contract3CheckImage.getTag();

        if(state11 == 1) {
            userInfo.setAgreeNecessary(true);
        } else {
            userInfo.setAgreeNecessary(false);
        }

        if(state12 == 1) {
            userInfo.setAgreePrivate(true);
        } else {
            userInfo.setAgreePrivate(false);
        }

        if(state13 == 1) {
            userInfo.setAgreePosition(true);
        } else {
            userInfo.setAgreePosition(false);
        }

        if(state11 == 1 && state12 == 1 && state13 == 1 && "KR".equals(getString(R.string.country))) {
            agreeButton.setBackgroundColor(Color.parseColor("#ffe400"));
            agreeButton.setEnabled(true);
        } else if(state11 == 1 && state12 == 1 && "CN".equals(getString(R.string.country))) {
            agreeButton.setBackgroundColor(Color.parseColor("#ffe400"));
            agreeButton.setEnabled(true);
        } else {
            agreeButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
        }
    }

    /**
     * Recomputes the check-all image from the contract tags and writes the contract 7 SMS flag. In
     * KR, check-all shows ticked only when 1, 2, 3, 6 and 7 are all 1; contract 5 is not read, so
     * with 5 unticked check-all can still show ticked. In CN, 1 and 2 are enough. The button color
     * set here is set again the same way by saveAgreementFlags.
     */
    public final void refreshCheckAllState() {
        int state11 = (Integer)contract1CheckImage.getTag();
        int state12 = (Integer)contract2CheckImage.getTag();
        int state13 = (Integer)contract3CheckImage.getTag();
        int state16 = (Integer)contract6CheckImage.getTag();
        int state17 = (Integer)contract7CheckImage.getTag();

        if(state17 == 1) {
            userInfo.setUserReceiveSms(true);
        } else {
            userInfo.setUserReceiveSms(false);
        }

        if(state11 == 1 && state12 == 1 && state13 == 1 && "KR".equals(getString(R.string.country))) {
            agreeButton.setBackgroundColor(Color.parseColor("#ffe400"));
            agreeButton.setEnabled(true);
        } else if(state11 == 1 && state12 == 1 && "CN".equals(getString(R.string.country))) {
            agreeButton.setBackgroundColor(Color.parseColor("#ffe400"));
            agreeButton.setEnabled(true);
        } else {
            agreeButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
        }

        if(state11 == 1 && state12 == 1 && state13 == 1 && state16 == 1 && state17 == 1 && "KR".equals(getString(R.string.country))) {
            checkAllImage.setTag(1);
            checkAllImage.setImageResource(R.drawable.btn_check_thum);
        } else if(state11 == 1 && state12 == 1 && "CN".equals(getString(R.string.country))) {
            checkAllImage.setTag(1);
            checkAllImage.setImageResource(R.drawable.btn_check_thum);
        } else {
            checkAllImage.setTag(0);
            checkAllImage.setImageResource(R.drawable.icon_no_check);
        }
    }

    @Override
    public final void refreshUi() {
        runOnUiThread(new UiRunnable(AgreeContractNewActivity.this, 26));
    }

    @Override
    public final void onResponse(int requestCode, String response) {
        // The switch has only a default case, so every request code takes the same path. A Message
        // from messageHandler, tagged with the code, is passed to AnalyticsUtil.sendData along
        // with the response body.
        switch (requestCode) {
            default:
                Message message = messageHandler.obtainMessage();
                message.what = requestCode;
                AnalyticsUtil.sendData("data", response, message, messageHandler, message);
        }
    }

    /**
     * As a field initializer, this handler is built while the activity is constructed, before
     * onCreate. It binds to the looper of the constructing thread, and onResponse relies on it
     * being set.
     */
    public final Handler messageHandler = new Handler(new MessageCallback(1));
}
