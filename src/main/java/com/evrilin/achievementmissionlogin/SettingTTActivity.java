/*
 * Shows and edits a trainer's practice settings: tee height, automatic shot-video popup, camera
 * angle, distance unit, player box and golf grade. On creation it wires the views, shows the grade
 * stored in shared preferences and posts a request for the trainer's stored config. Replies reach
 * onResponse, which hands them to a Handler whose ResponseHandler callback processes them. Each
 * switch keeps its current choice as a string tag on its own layout, and the two pickers write
 * their choice into a TextView. On save, those tags and texts are compared with the saved*
 * strings, and a request is posted only for each field that differs; the grade is posted on every
 * save.
 */
package com.evrilin.achievementmissionlogin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Acts as the listener for four sources: network results from ApiClient, view clicks, picker
 * selections and confirm-dialog buttons. Each one is registered in onCreate or just before its
 * dialog is shown.
 */
public class SettingTTActivity extends Activity implements listener.ResultListener, View.OnClickListener, app.ui.OnItemSelectedListener, app.ui.ConfirmDialogListener
{
    /**
     * Created in onCreate with this activity as its listener. Each request carries a code: 6002
     * loads the config, 6003 updates one config field and 6010 updates the grade.
     */
    public api.ApiClient networkClient = null;

    //비동기
    public final android.os.Handler handler = new android.os.Handler(new app.ui.ResponseHandler(this, 5));

    //유저 세션 데이터 관리
    public app.account.UserSession userSession = null;

    //티 높이
    public TextView teeHeightView = null;

    //샷 영상 자동 팝업 스위치
    public RelativeLayout popupSwitch = null;
    /**
     * The On and Off labels show the choice by which one carries the switch_on background, and
     * popupDescView describes it. The layout's tag, "on" or "off", is the value that save reads
     * and sends.
     */
    public TextView popupOnView = null;
    public TextView popupOffView = null;
    public TextView popupDescView = null;

    //촬영 앵글 스위치
    public RelativeLayout cameraSwitch = null;
    /**
     * Same pattern for the camera angle, with tag "fix" or "bird", and cameraDescView switching
     * between two description strings.
     */
    public TextView cameraFixView = null;
    public TextView cameraBirdView = null;
    public TextView cameraDescView = null;

    //거리 단위 스위치
    public RelativeLayout measureSwitch = null;
    /**
     * Tag "m" or "yd". On save it is sent as distview when changed, and it always sets the
     * session's meter flag.
     */
    public TextView meterView = null;
    public TextView yardView = null;
    public TextView unitDescView = null;

    //플레이어 박스 스위치
    public RelativeLayout playerBoxSwitch = null;
    /**
     * Tag "rbox" or "lbox", with no description text. On save it is sent as leftbox "0" for rbox
     * and "1" otherwise.
     */
    public TextView lBoxView = null;
    public TextView rBoxView = null;

    //골프 등급 Text
    public TextView golfGradeView = null;

    /**
     * Recreated on each tap of tee height or grade. Its category, 3 for tee height and 2 for
     * grade, comes back in the FilterEvent so onItemSelected knows which view to fill.
     */
    public app.ui.ShopFilterDialog filterDialog = null;
    /**
     * Built once in onCreate with this activity as actionListener, so its buttons land in
     * onConfirm, onCancel and onDismiss.
     */
    public app.ui.AlertPopupDialog alertDialog = null;

    /**
     * Reset to 0 at the start of each save and raised once per changed config field, so it ends
     * equal to the number of 6003 requests that save posted.
     */
    public int saveCount = 0;

    //세션 정보, 변경 저장 및 확인용
    public String savedTeeHeight = "";
    /**
     * Together with savedTeeHeight, these hold the values compared against at save time. They
     * start empty. The tee, popup, camera and distance branches store the new value here right
     * before posting it, so an unchanged second save sends nothing for those fields.
     */
    public String savedPopupTag = "";
    public String savedCameraTag = "";
    public String savedDistTag = "";
    public String savedBoxTag = "";

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_setting_tt);

        /*
        Google Analytics
         */
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "TrainingSetup", null);

        //네트워크 처리
        this.networkClient = new api.ApiClient(2);
        // Set before any request is made, so results are delivered to this activity's onResponse.
        this.networkClient.listener = this;

        //세션 정보
        userSession = app.account.UserSession.getInstance(this);

        //BackKey
        android.widget.ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        //Tee Height
        android.widget.LinearLayout layoutTeeHeight = findViewById(R.id.layoutTeeHeight);
        // The whole tee-height row is the tap target; the picker's result is written into
        // txtTeeHeight.
        layoutTeeHeight.setOnClickListener(this);
        teeHeightView = findViewById(R.id.txtTeeHeight);

        //Auto Popup Switch
        popupSwitch = findViewById(R.id.switchPopup);
        // Starting tags are set in code, not read from the layout. onClick flips the tag and the
        // highlight together, so on save the tag is the only thing read for each switch.
        popupSwitch.setTag("on");
        popupSwitch.setOnClickListener(this);
        popupOnView = findViewById(R.id.txtPopupOn);
        popupOffView = findViewById(R.id.txtPopupOff);
        popupDescView = findViewById(R.id.txtPopupDesc);

        //Camera Angle Switch
        cameraSwitch = findViewById(R.id.switchCamera);
        cameraSwitch.setTag("fix");
        cameraSwitch.setOnClickListener(this);
        cameraFixView = findViewById(R.id.txtCameraFix);
        cameraBirdView = findViewById(R.id.txtCameraBird);
        cameraDescView = findViewById(R.id.txtCameraDesc);

        //Meter Setting Switch
        measureSwitch = findViewById(R.id.switchMeasure);
        measureSwitch.setTag("m");
        measureSwitch.setOnClickListener(this);
        meterView = findViewById(R.id.txtMeter);
        yardView = findViewById(R.id.txtYard);
        unitDescView = findViewById(R.id.txtUnitDesc);

        //Player Box Setting Switch
        playerBoxSwitch = findViewById(R.id.switchPlayerBox);
        playerBoxSwitch.setTag("rbox");
        playerBoxSwitch.setOnClickListener(this);
        lBoxView = findViewById(R.id.txtLBox);
        rBoxView = findViewById(R.id.txtRBox);

        //Grade View
        golfGradeView = findViewById(R.id.txtGolfGrade);
        // The grade text itself is the tap target that opens the grade picker.
        golfGradeView.setOnClickListener(this);

        //Save Button
        android.widget.Button btnSaveTT = findViewById(R.id.btnSaveTT);
        btnSaveTT.setOnClickListener(this);

        alertDialog = new app.ui.AlertPopupDialog(this);
        alertDialog.actionListener = this;

        //저장된 골프 등급
        String prefsName = (String) userSession.primary;
        String getGolfGrade = ((Context) userSession.secondary).getSharedPreferences(prefsName, 4).getString("user_golf_grade", "");

        String golfGrade = "";

        //골프 등급에 따른 구분 텍스트 값 적용
        if (getGolfGrade.equals("beginner"))
        {
            golfGrade = getString(R.string.beginner);
        }
        else if (getGolfGrade.equals("hbogie"))
        {
            golfGrade = getString(R.string.hbogie);
        }
        else if (getGolfGrade.equals("dbogie"))
        {
            golfGrade = getString(R.string.dbogie);
        }
        else if (getGolfGrade.equals("bogie"))
        {
            golfGrade = getString(R.string.bogie);
        }
        else if (getGolfGrade.equals("single"))
        {
            golfGrade = getString(R.string.single);
        }
        else if (getGolfGrade.equals("pro"))
        {
            // The pro label depends on gender: "M" gets pro and any other value gets pro_2. Both
            // labels map back to "pro" on save.
            if (userSession.getUserGender().equals("M"))
            {
                golfGrade = getString(R.string.pro);
            }
            else
            {
                golfGrade = getString(R.string.pro_2);
            }
        }
        else
        {
            golfGrade = getString(R.string.bogie);
        }

        golfGradeView.setText(golfGrade);

        //티업 정보 불러오기
        try
        {
            // Asks the server for the trainer's stored config with mode tr_trainerconfig. Names
            // and values are URL-encoded into two lists and added in matching order, so each name
            // sits at the same index as its value.
            final app.account.UserSession session = app.account.UserSession.getInstance(this);

            java.util.ArrayList<String> encodeName = new java.util.ArrayList<>();
            java.util.ArrayList<String> encodeValue = new java.util.ArrayList<>();

            encodeName.add(network.UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            encodeValue.add(network.UrlEncoder.encode("tr_trainerconfig", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            final String trainerID = session.getUserTrainerId();

            //Encoding Trainer Id Value
            encodeName.add(network.UrlEncoder.encode("trainerid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            encodeValue.add(network.UrlEncoder.encode(trainerID, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            final session.RequestParams params = new session.RequestParams(encodeName, encodeValue);

            okhttp3.Request.Builder httpRequestBuilder = new okhttp3.Request.Builder();
            httpRequestBuilder.url("https://api.golfrange.example:4466/range");
            httpRequestBuilder.post(params);

            okhttp3.Request response = httpRequestBuilder.build();
            // Posted under code 6002. Any exception in this block is only printed, and the screen
            // keeps its starting tags and texts.
            networkClient.request(6002, response);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Taps arriving within 400 ms of the previous tap are ignored. The gap is measured against
     * AchimentMissionApplication.timestamp, which every tap updates, including ignored ones.
     */
    @Override
    public void onClick(View view)
    {
        long t = android.os.SystemClock.uptimeMillis();
        long ts = t - AchimentMissionApplication.timestamp;

        AchimentMissionApplication.timestamp = t;
        // Because the timestamp moved before this check, a rejected tap restarts the window. For
        // example, taps at 1000, 1300 and 1600 ms give gaps of 300 and 300, so the last two are
        // both dropped.
        if (ts > 400L)
        {
            switch (view.getId())
            {
                case R.id.btnBack:
                    //백키 클릭시 액티비티 종료
                    finish();
                    break;
                case R.id.layoutTeeHeight:

                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("팝업", "A_mypage_setting_Thigh", "티 높이");

                    // Category 3 selects the tee-height item list, and the same value is echoed
                    // back so onItemSelected fills teeHeightView.
                    int teeCategory = 3;

                    // A new dialog is created on every tap and replaces the one held in
                    // filterDialog.
                    filterDialog = new app.ui.ShopFilterDialog(this);
                    filterDialog.listener = this;
                    filterDialog.category = teeCategory;
                    filterDialog.loadItems(teeCategory);
                    filterDialog.show();

                    break;

                case R.id.switchPopup:

                    // Only "off" switches to on; any other tag, including the starting "on",
                    // switches to off.
                    if (((String) popupSwitch.getTag()).equals("off"))
                    {
                        /*
                        Google Analytics
                         */
                        AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_automaticpopup_On", "샷 스윙 영상 자동팝업 On");
                        
                        popupOnView.setBackgroundResource(R.drawable.switch_on);
                        // Resource 0 clears the background, leaving only the chosen label
                        // highlighted.
                        popupOffView.setBackgroundResource(0);
                        popupDescView.setText(getString(R.string.setting_swing_on));

                        popupSwitch.setTag("on");

                    }
                    else
                    {
                        /*
                        Google Analytics
                         */
                        AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_automaticpopup_Off", "샷 스윙 영상 자동팝업 Off");
                        
                        popupOnView.setBackgroundResource(0);
                        popupOffView.setBackgroundResource(R.drawable.switch_on);
                        popupDescView.setText(getString(R.string.setting_swing_off));

                        popupSwitch.setTag("off");
                    }

                    break;
                case R.id.switchCamera:

                    // Only "bird" switches back to fix; any other tag, such as the starting "fix",
                    // moves to bird.
                    if (((String) cameraSwitch.getTag()).equals("bird"))
                    {
                        /*
                        Google Analytics
                         */
                        AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_cameraview_fix", "카메라 뷰 고정");
                        
                        cameraFixView.setBackgroundResource(R.drawable.switch_on);
                        cameraBirdView.setBackgroundResource(0);
                        cameraDescView.setText(getString(R.string.t_box_camera));

                        cameraSwitch.setTag("fix");
                    }
                    else
                    {
                        /*
                        Google Analytics
                         */
                        AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_cameraview_bird", "카메라 뷰 버드뷰");
                        
                        cameraFixView.setBackgroundResource(0);
                        cameraBirdView.setBackgroundResource(R.drawable.switch_on);
                        cameraDescView.setText(getString(R.string.ball_camera));

                        cameraSwitch.setTag("bird");
                    }
                    break;
                case R.id.switchMeasure:

                    // Only "m" switches to yards; any other tag returns to meters.
                    if (((String) measureSwitch.getTag()).equals("m"))
                    {
                        /*
                        Google Analytics
                         */
                        AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_unit_yd", "단위 설정 야드");
                        
                        meterView.setBackgroundResource(0);
                        yardView.setBackgroundResource(R.drawable.switch_on);
                        unitDescView.setText(getString(R.string.unit_yard));

                        measureSwitch.setTag("yd");

                    }
                    else
                    {
                        /*
                        Google Analytics
                         */
                        AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_unit_m", "단위 설정 미터");
                        
                        meterView.setBackgroundResource(R.drawable.switch_on);
                        yardView.setBackgroundResource(0);
                        unitDescView.setText(getString(R.string.unit_meter));

                        measureSwitch.setTag("m");
                    }

                    break;

                case R.id.switchPlayerBox:

                    // Only "rbox" moves to the left box; any other tag returns to rbox.
                    if (((String) playerBoxSwitch.getTag()).equals("rbox"))
                    {
                        /*
                        Google Analytics
                         */
                        AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_bat_L", "좌타석");
                        
                        rBoxView.setBackgroundResource(0);
                        lBoxView.setBackgroundResource(R.drawable.switch_on);

                        playerBoxSwitch.setTag("lbox");

                    }
                    else
                    {
                        /*
                        Google Analytics
                         */
                        AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_bat_R", "우타석");
                        
                        rBoxView.setBackgroundResource(R.drawable.switch_on);
                        lBoxView.setBackgroundResource(0);

                        playerBoxSwitch.setTag("rbox");

                    }
                    break;

                case R.id.txtGolfGrade:

                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_level", "골프 등급");
                    
                    AchimentMissionApplication.instance.logEvent("팝업", "A_mypage_setting_level", "골프 등급");
                    
                    // Category 2 loads the grade list, and the same value is echoed back so
                    // onItemSelected writes into golfGradeView.
                    int gradeCategory = 2;

                    filterDialog = new app.ui.ShopFilterDialog(this);
                    filterDialog.listener = this;
                    filterDialog.category = gradeCategory;
                    filterDialog.loadItems(gradeCategory);
                    filterDialog.show();

                    break;

                case R.id.btnSaveTT:

                    //변경된 정보 업데이트
                    try
                    {
                        // Save reads the current screen state: tags for the four switches and
                        // TextView text for tee height and grade.
                        saveCount = 0;

                        //변경된 티높이
                        String updateTeeHeight = teeHeightView.getText().toString();
                        // Picker labels carry an mm suffix; stripping it sends the bare number, so
                        // "45mm" becomes "45".
                        updateTeeHeight = updateTeeHeight.replace("mm","");

                        //변경된 자동 팝업 설정
                        String updateBudiType = (String) popupSwitch.getTag();

                        //변경된 촬영 각도
                        String updateCameraType = (String) cameraSwitch.getTag();

                        //변경된 거리 뷰
                        String updateDistView = (String) measureSwitch.getTag();

                        //변경된 박스 인덱스
                        String updateBoxIndex = (String) playerBoxSwitch.getTag();

                        //변경된 골프등급
                        String getGolfGrade = golfGradeView.getText().toString();

                        // Reverses the mapping in onCreate, turning the localized label into its
                        // key. Text that matches no label is sent exactly as displayed.
                        if (getGolfGrade.equals(getString(R.string.beginner)))
                        {
                            getGolfGrade = "beginner";
                        }
                        else if (getGolfGrade.equals(getString(R.string.hbogie)))
                        {
                            getGolfGrade = "hbogie";
                        }
                        else if (getGolfGrade.equals(getString(R.string.dbogie)))
                        {
                            getGolfGrade = "dbogie";
                        }
                        else if (getGolfGrade.equals(getString(R.string.bogie)))
                        {
                            getGolfGrade = "bogie";
                        }
                        else if (getGolfGrade.equals(getString(R.string.single)))
                        {
                            getGolfGrade = "single";
                        }
                        else if (getGolfGrade.equals(getString(R.string.pro)) || getGolfGrade.equals(getString(R.string.pro_2)))
                        {
                            getGolfGrade = "pro";
                        }

                        // On every save the grade is stored locally, posted with code 6010 and
                        // marked manual. This happens whether or not it changed, and before the
                        // other fields are compared.
                        userSession.setUserGolfGrade(getGolfGrade);

                        //골프 등급 업데이트
                        updateGolfGrade(getGolfGrade);

                        //업데이트 상태 지정
                        userSession.setUserGolfGradeManual(true);

                        // When none of the five config values differ from the saved strings, only
                        // the grade was saved, so a toast is shown and the activity finishes.
                        if (savedTeeHeight.equals(updateTeeHeight) && savedPopupTag.equals(updateBudiType) && savedCameraTag.equals(updateCameraType) &&
                            savedDistTag.equals(updateDistView) && savedBoxTag.equals(updateBoxIndex))
                        {
                            Toast.makeText(this.getApplicationContext(), "골프 등급이 변경되었습니다.", Toast.LENGTH_SHORT).show();

                            finish();
                        }

                        // Each changed field is posted separately with code 6003. Example: saved
                        // tee "40" and dist "m", current "45" and "yd", all else equal. That gives
                        // two requests, teeheight=45 and distview=yd, and saveCount ends at 2.
                        if (savedTeeHeight.equals(updateTeeHeight) == false)
                        {
                            saveCount++;

                            savedTeeHeight = updateTeeHeight;

                            String tteHeight = savedTeeHeight;

                            updateTrainerConfig("teeheight", tteHeight);

                        }

                        if (savedPopupTag.equals(updateBudiType) == false)
                        {
                            saveCount++;

                            savedPopupTag = updateBudiType;

                            updateTrainerConfig("shotmoviepopup", savedPopupTag);

                        }
                        if (savedCameraTag.equals(updateCameraType) == false)
                        {
                            saveCount++;

                            savedCameraTag = updateCameraType;

                            updateTrainerConfig("cameraview", savedCameraTag);

                        }
                        if (savedDistTag.equals(updateDistView) == false)
                        {
                            saveCount++;

                            savedDistTag = updateDistView;

                            updateTrainerConfig("distview", savedDistTag);

                        }
                        if (savedBoxTag.equals(updateBoxIndex) == false)
                        {
                            saveCount++;

                            String leftBox;

                            // The server field is leftbox, so the tag becomes a flag: "rbox" sends
                            // "0" and anything else sends "1".
                            if (updateBoxIndex.equals("rbox"))
                            {
                                leftBox = "0";

                            }
                            else
                                leftBox = "1";

                            updateTrainerConfig("leftbox", leftBox);

                        }

                        // The local meter setting follows the current unit tag on every save, even
                        // when distview was not sent.
                        if (updateDistView.equals("m"))
                        {
                            app.account.UserSession session =  app.account.UserSession.getInstance(this);
                            session.setUserUnitMeter(true);
                        }
                        else
                        {
                            app.account.UserSession session =  app.account.UserSession.getInstance(this);
                            session.setUserUnitMeter(false);
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

    /**
     * Posts the grade key under mode tr_updategrade with code 6010. A new UserSession(0) serves
     * only as a name-value collector whose build() yields the request body, and the trainer id
     * comes from the shared session instance. Exceptions are printed here, so the save in onClick
     * continues to the config fields.
     */
    public final void updateGolfGrade(String grade)
    {
        try
        {
            final app.account.UserSession session = app.account.UserSession.getInstance(this);

            app.account.UserSession builder = new app.account.UserSession(0);
            builder.put("mode", "tr_updategrade");
            builder.put("trainerid", session.getUserTrainerId());

            builder.put("golfgrade", grade);

            final session.RequestParams params = builder.build();

            okhttp3.Request.Builder httpRequestBuilder = new okhttp3.Request.Builder();
            httpRequestBuilder.url("https://api.golfrange.example:4466/range");
            httpRequestBuilder.post(params);

            okhttp3.Request response = httpRequestBuilder.build();
            networkClient.request(6010, response);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Posts one setting as the pair modfield and modfievalue under mode tr_updatetrainerconfig
     * with code 6003. Each call is an independent request, so a save with three changes sends
     * three. Failures are only printed, and the caller has already stored the new value in its
     * saved* field.
     */
    public final void updateTrainerConfig(String field, String value)
    {
        try
        {
            final app.account.UserSession session = app.account.UserSession.getInstance(this);

            app.account.UserSession builder = new app.account.UserSession(0);
            builder.put("mode", "tr_updatetrainerconfig");
            builder.put("trainerid", session.getUserTrainerId());

            builder.put("modfield", field);
            builder.put("modfievalue", value);

            final session.RequestParams params = builder.build();

            okhttp3.Request.Builder httpRequestBuilder = new okhttp3.Request.Builder();
            httpRequestBuilder.url("https://api.golfrange.example:4466/range");
            httpRequestBuilder.post(params);

            okhttp3.Request response = httpRequestBuilder.build();
            networkClient.request(6003, response);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the raw reply in a Message: what carries the request code, so the handler can tell a
     * config load (6002) from an update reply, and the body rides in the bundle under "data".
     * Sending it through the handler moves the processing onto the thread that created the
     * activity, where views may be touched.
     */
    @Override
    public final void onResponse(int requestCode, String response)
    {
        android.os.Message message = this.handler.obtainMessage();
        message.what = requestCode;

        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("data", response);

        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    /**
     * Runs ViewActionRunnable(this, 28) through runOnUiThread, which runs it at once when already
     * on the UI thread and posts it otherwise.
     */
    @Override
    public final void refreshUi()
    {
        this.runOnUiThread(new app.ui.ViewActionRunnable(this, 28));
    }

    /**
     * Dismiss and cancel need no handling; only onConfirm reacts to the dialog.
     */
    @Override
    public final void onDismiss(int requestCode)
    {
    }

    /**
     * Code 1005 restarts at LogoActivity. NEW_TASK with CLEAR_TASK removes every activity in the
     * task, so back cannot return here, and finish() then ends this one. Every other code is
     * ignored.
     */
    @Override
    public final void onConfirm(int requestCode)
    {
        switch (requestCode)
        {
            case 1005:

                android.content.Intent intent = new android.content.Intent(this, LogoActivity.class);
                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);

                this.startActivity(intent);
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCancel(int requestCode)
    {
    }

    /**
     * Routes a picker choice by category: 2 fills the grade view and 3 the tee view. The label is
     * written as is, and an analytics event is logged only for the labels listed. Any other label
     * is still shown and later saved, just not logged. Nothing reaches the server until save.
     */
    @Override
    public final void onItemSelected(app.ui.FilterEvent event)
    {
        int category = event.category;
        String value = event.label;

        switch (category)
        {
            case 2:
                golfGradeView.setText(value);

                if (value.equals("초보"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_level_beginner", "초보");
                }
                else if (value.equals("더블보기 플레이어"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_level_doubleboggy", "더블보기 플레이어");
                }
                else if (value.equals("백돌이"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_level_+30", "백돌이");
                }
                else if (value.equals("보기 플레이어"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_level_boggy", "보기 플레이어");
                }
                else if (value.equals("싱글 플레이어"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_level_high", "싱글 플레이어");
                }
                else if (value.equals("LPGA 선수급"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_level_LPGA", "PGA 선수급");
                }

                break;

            // The listed tee labels run from 25mm to 60mm in 5 mm steps. Each ends in mm, which
            // save strips before sending.
            case 3:
                teeHeightView.setText(value);

                if (value.equals("25mm"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_Thigh25", "티 높이25");
                }
                else if (value.equals("30mm"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_Thigh30", "티 높이30");
                }
                else if (value.equals("35mm"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_Thigh35", "티 높이35");
                }
                else if (value.equals("40mm"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_Thigh40", "티 높이40");
                }
                else if (value.equals("45mm"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_Thigh45", "티 높이45");
                }
                else if (value.equals("50mm"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_Thigh50", "티 높이50");
                }
                else if (value.equals("55mm"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_Thigh55", "티 높이55");
                }
                else if (value.equals("60mm"))
                {
                    /*
                    Google Analytics
                     */
                    AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_setting_Thigh60", "티 높이60");
                }
        }

    }

}
