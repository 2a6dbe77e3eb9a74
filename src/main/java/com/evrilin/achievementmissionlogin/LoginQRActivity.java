/*
 * Runs a two-tab QR login screen: one tab feeds camera frames to an analyzer callback, the other
 * shows a server-issued QR code that is re-requested when its countdown ends. onCreate wires
 * views, the confirm dialog and the ApiClient, which both report back here, and then starts the
 * camera once permission is held. startCamera reuses or creates a shared camera initialization
 * future; bindCameraUseCases rebinds preview, capture and analysis for the current lensFacing.
 * Replies reach onResponse by request id: 1002 carries the QR link, and 6008/6016 report
 * certification. Certification then runs onConfirm, a web activity (request 4001),
 * onActivityResult and checkCertified.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.AnalysisProcessor;
import api.ApiClient;
import api.CameraBinder;
import api.CameraChooser;
import api.CaptureUseCase;
import api.ClubItem;
import api.CompositeConsumer;
import api.ImagePagerAdapter;
import api.LocationUpdateListener;
import api.ResultForwarder;
import api.UseCase;

import listener.ResultListener;

import core.CameraConfig;
import core.ConfigWrapper;
import core.ItemInfo3ViewHolder;
import core.LensFacingFilter;
import core.MutableConfig;
import core.OutputConfig;

import app.tasks.BookmarkDatabase;
import app.tasks.IMeasurementService;

import app.ui.ActivityActionRunnable;
import app.ui.AlertPopupDialog;
import app.ui.ConfirmDialogListener;
import app.ui.LoginQrTabListener;
import app.ui.TaskHolder;

import app.util.TaskFactory;
import app.util.ThreadChecks;
import app.util.TraceNames;
import app.util.WrappedResponse;

import concurrent.ClubItemFragment;

import timer.CountdownTask;

import lifecycle.CameraLifecycleProvider;

import providers.ActivityProvider;

import executors.CallbackExecutor;

import callbacks.CallbackWrapper;
import callback.RefreshCallback;

import app.messaging.AuthCallback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import handler.MessageCallback;

import base.BaseActivity;



import java.net.URLEncoder;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import session.RequestParams;
import app.account.UserSession;

import org.json.JSONObject;

import common.CameraSetup;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.ActionBar;
import androidx.core.util.Preconditions;

public class LoginQRActivity extends BaseActivity implements View.OnClickListener, ResultListener, ConfirmDialogListener {
    public LinearLayout qrLoginTab;
    public LinearLayout qrCreateTab;
    public LinearLayout qrLoginTabUnderLine;
    public LinearLayout qrCreateTabUnderLine;
    public TextView qrLoginTabText;
    public TextView qrCreateTabText;
    public LinearLayout countLayout;
    public TextView qrLoginInfoText;
    public TextView countValue;
    public RelativeLayout qrCreateTabLayout;
    public RelativeLayout surfaceBackground;
    public ImageButton switchButton = null;
    public ImageButton refreshButton = null;
    public int qrRefreshSeconds = 15;
    public int remainingSeconds;
    /**
     * Toggled between 1 and 0 by the switch button and passed to LensFacingFilter when the camera
     * is bound; the value -1 is rejected by the Preconditions check in bindCameraUseCases.
     */
    public int lensFacing = 1;
    public PreviewView previewView;
    /**
     * Single-thread executor on which the image analyzer is run, so frames are analyzed one at a
     * time off the main thread.
     */
    public ExecutorService executor;
    /**
     * Analyzer callback handed to the analysis use case; it is created once in onCreate and reused
     * on every rebind.
     */
    public RefreshCallback cameraCallback;
    public ImageView qrImage;

    public ApiClient networkClient = null;
    /**
     * Only touched in onDestroy, where it is interrupted if still running so it does not outlive
     * the activity.
     */
    public CountdownTask workerThread = null;
    public long lastClickTime = 0;
    /**
     * Confirm dialog whose button callbacks (onConfirm, onCancel, onDismiss) come back to this
     * activity through actionListener.
     */
    public AlertPopupDialog userSession = null;

    /**
     * Holds the transformed camera-provider future from the latest startCamera call; its
     * completion listener runs on the main executor.
     */
    public IMeasurementService cameraFuture;

    static {
        SparseIntArray array = new SparseIntArray();
        array.append(0, 90);
        array.append(1, 0);
        array.append(2, 270);
        array.append(3, 180);
    }

    public LoginQRActivity() {
        new Handler(new MessageCallback(2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_login_layout);

        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The dialog and the network client both take this activity as their listener, so their
        // results arrive in the ConfirmDialogListener and ResultListener methods below.
        userSession = new AlertPopupDialog((Context) this);
        userSession.actionListener = this;

        networkClient = new ApiClient(2);
        networkClient.listener = this;

        qrLoginTab = findViewById(R.id.qrLoginTab);
        qrCreateTab = findViewById(R.id.qrCreateTab);
        qrLoginTabText = findViewById(R.id.qrLoginTabText);
        qrCreateTabText = findViewById(R.id.qrCreateTabText);
        qrLoginTabUnderLine = findViewById(R.id.qrLoginTabUnderLine);
        qrCreateTabUnderLine = findViewById(R.id.qrCreateTabUnderLine);
        countLayout = findViewById(R.id.countLayout);
        qrLoginInfoText = findViewById(R.id.qrLoginInfoText);
        TextView countTitle = findViewById(R.id.countTitle);
        countValue = findViewById(R.id.countValue);
        surfaceBackground = findViewById(R.id.surfaceBackground);
        previewView = findViewById(R.id.camerax_preview);
        // Created before cameraCallback and before any startCamera call, because
        // bindCameraUseCases reads both fields when it wires the analyzer.
        executor = Executors.newSingleThreadExecutor();
        cameraCallback = new RefreshCallback(this, 26);
        qrImage = findViewById(R.id.qrImg);

        // One listener type serves both tabs and the close button; the int argument selects which
        // action it performs.
        qrLoginTab.setOnClickListener(new LoginQrTabListener(this, 0));
        qrCreateTab.setOnClickListener(new LoginQrTabListener(this, 1));
        ImageView btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new LoginQrTabListener(this, 2));
        qrCreateTabLayout = findViewById(R.id.qrCreateTabLayout);

        switchButton = findViewById(R.id.btnSwitch);
        switchButton.setOnClickListener(this);
        refreshButton = findViewById(R.id.btnQrCreateRefresh);
        refreshButton.setOnClickListener(this);

        previewView = findViewById(R.id.camerax_preview);

        String[] perms = {
            "android.permission.CAMERA"
        };

        // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the grant, the camera waits
        // until onRequestPermissionsResult reports request code 1001.
        if (ContextCompat.checkSelfPermission(this, perms[0]) == 0) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, perms, 1001);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (workerThread != null && workerThread.isAlive()) {
            workerThread.interrupt();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // An empty grantResults array counts as a denial and leads to the toast instead of
            // opening the camera.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, getString(R.string.string__more__sync_message_allow_access_camera), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Debounces taps through a timestamp held on the application, so the 400 ms window is
        // shared with every other place that updates it. For example, taps at 1000 ms and 1300 ms
        // give an elapsed time of 300, and the second tap is dropped. The timestamp is updated
        // even for dropped taps, so a steady stream of fast taps keeps being ignored.
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = currentClickTime;
        // ignore clicks that follow the previous one within 400 ms
        if(elapsedTime <= 400){
            return;
        }
        int id = v.getId();
        if(id == R.id.btnQrCreateRefresh) {
            requestQrCode();
        } else if(id == R.id.btnSwitch) {
            // Flips the lens value and restarts the camera so the new value reaches
            // LensFacingFilter; bindCameraUseCases unbinds the previous use cases first.
            if(lensFacing == 1) {
                lensFacing = 0;
            } else {
                lensFacing = 1;
            }
            startCamera();
        }
    }

    @Override
    public void onResponse(int requestId, String data) {
        try {
            // Each branch parses the JSON body and acts only when resultCode is "E000"; any other
            // code is ignored without feedback, and a parse failure falls into the catch below. UI
            // changes go through runOnUiThread, so they reach the main thread whichever thread
            // delivers the reply.
            if (requestId == 6016) {
                JSONObject jsonObject = new JSONObject(data);
                String resultCode = jsonObject.getString("resultCode");
                if (resultCode.equals("E000")) {
                    String certified = jsonObject.getJSONObject("resultData").getString("certified");

                    // A certified value of "1" shows the success UI and immediately requests a QR
                    // code; any other value shows the not-certified UI.
                    if (certified.equals("1")) {
                        runOnUiThread(new ActivityActionRunnable(this, 5));
                        requestQrCode();
                    } else {
                        runOnUiThread(new ActivityActionRunnable(this, 6));
                    }
                }
            }
            else if (requestId == 6008){
                JSONObject jsonObject = new JSONObject(data);
                String resultCode = jsonObject.getString("resultCode");
                if (resultCode.equals("E000")) {
                    String certified = jsonObject.getJSONObject("resultData").getString("certified");

                    if (certified.equals("1")) {
                        runOnUiThread(new ActivityActionRunnable(this, 0));
                        requestQrCode();
                    } else {
                        runOnUiThread(new ActivityActionRunnable(this, 1));
                    }
                }
            }
            else if(requestId == 1002){
                JSONObject jsonObject = new JSONObject(data);
                String resultCode = jsonObject.getString("resultCode");

                if (resultCode.equals("E000")) {
                    JSONObject resultData = jsonObject.getJSONObject("resultData");
                    String qrLink = resultData.getString("qrLink");

                    // Stored on the field before action 2 is posted, so that runnable can read the
                    // new link when it runs on the UI thread.
                    this.qrLink = qrLink;

                    runOnUiThread(new ActivityActionRunnable(this, 2));
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public String qrLink;
    public String scannedUrl;

    /**
     * The QR code shown has run out: while its tab is open a new one is requested, which starts a
     * new countdown.
     */
    public final void onCountdownFinished() {
        // The refresh happens only while the QR tab is visible, so an expired code on the hidden
        // tab is not re-requested.
        if (qrCreateTabLayout.getVisibility() == View.VISIBLE) {
            requestQrCode();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void refreshUi() {

    }

    public final void startCamera() {
        CameraLifecycleProvider cameraLifecycleProvider = CameraLifecycleProvider.instance;

        ClubItemFragment cameraProviderFuture;
        // The lock makes every caller share one initialization future: the first call creates it
        // through TaskFactory and stores it on the provider, and later calls reuse the stored one.
        synchronized (cameraLifecycleProvider.lock) {
            cameraProviderFuture = cameraLifecycleProvider.initFuture;
            if (cameraProviderFuture == null) {
                ClubItem cameraProviderHelper = new ClubItem(this);
                CompositeConsumer sCameraXInitializeFuture = new CompositeConsumer(cameraLifecycleProvider, cameraProviderHelper);
                cameraProviderFuture = TaskFactory.create(sCameraXInitializeFuture);
                cameraLifecycleProvider.initFuture = cameraProviderFuture;
            }
        }

        // The completion chain is built here: the shared future is transformed through the wrapped
        // listeners on the WrappedResponse executor, and action 3 is then run on the main thread
        // once the transformed future completes.
        ActivityProvider listener = new ActivityProvider(LoginQRActivity.this, 1);

        ResultForwarder listener2 = new ResultForwarder(listener, 13);
        CallbackExecutor executor = WrappedResponse.getExecutor();

        CallbackWrapper mapper = new CallbackWrapper(listener2, 6);
        cameraFuture = BookmarkDatabase.transform(cameraProviderFuture, mapper, executor);
        ActivityActionRunnable action = new ActivityActionRunnable(this, 3);
        cameraFuture.addListener(action, ContextCompat.getMainExecutor(this));
    }

    // Builds the preview, capture and analysis use cases and binds them to the activity's lifecycle.
    public static void bindCameraUseCases(LoginQRActivity loginQRActivity, CameraLifecycleProvider provider) {
        // The analysis use case's config is wrapped and validated, and its setSurfaceProvider
        // below attaches it to the PreviewView.
        ImagePagerAdapter imageAnalysis =
                new ImagePagerAdapter(1);
        ConfigWrapper analysiswconfig = new ConfigWrapper(ItemInfo3ViewHolder.from(imageAnalysis.config));
        OutputConfig.validate(analysiswconfig);

        LocationUpdateListener regionProvider = new LocationUpdateListener(analysiswconfig);
        regionProvider.option = LocationUpdateListener.DEFAULT_OPTION;

        LinkedHashSet checker = new LinkedHashSet();

        int lensfacing = loginQRActivity.lensFacing;
        // Throws IllegalArgumentException when lensFacing is -1; otherwise the lens filter is the
        // only criterion that CameraChooser selects on.
        Preconditions.checkArgument(
                lensfacing != -1, "The specified lens facing is invalid.");
        checker.add(new LensFacingFilter(lensfacing));
        CameraChooser build = new CameraChooser(checker);

        final CaptureUseCase preview = new AuthCallback(2).buildCameraConfig();

        // The config puts 3 under OPTION_TARGET and 0 under OPTION_MODE and is validated before
        // CameraBinder is constructed from it.
        TaskHolder LensFacingBuilder = new TaskHolder(1);
        ((MutableConfig)LensFacingBuilder.target).put(OutputConfig.OPTION_TARGET, 3);
        ((MutableConfig)LensFacingBuilder.target).put(CameraConfig.OPTION_MODE, 0);

        CameraConfig cameraConfig = new CameraConfig(ItemInfo3ViewHolder.from((MutableConfig)LensFacingBuilder.target));
        OutputConfig.validate(cameraConfig);

        CameraBinder cameraBinder = new CameraBinder(cameraConfig);

        regionProvider.setSurfaceProvider(loginQRActivity.previewView.getSurfaceProvider());

        ExecutorService executor = loginQRActivity.executor;
        final RefreshCallback callback = loginQRActivity.cameraCallback;

        // The locks are taken in binder-then-processor order. The processor gets the forwarding
        // analyzer and the single-thread executor. activate runs only on the first assignment,
        // while the binder's analyzer is still null, so rebinding does not activate it twice.
        synchronized(cameraBinder.lock) {
            AnalysisProcessor o = cameraBinder.processor;
            ResultForwarder c = new ResultForwarder(callback, 0);
            synchronized(o.lock) {
                o.analyzer = c;
                o.executor = executor;
            }
            if (cameraBinder.analyzer == null) {
                cameraBinder.activate();
            }
            cameraBinder.analyzer = callback;
        }

        // Everything bound before is removed on the main thread, with the mode reset to 0 first,
        // so each call starts from an empty set of bound use cases.
        Trace.beginSection(TraceNames.format("CX:unbindAll"));
        try {
            ThreadChecks.checkMainThread();
            CameraLifecycleProvider.setMode(provider, 0);
            provider.cameraRepository.unbindAll();
        } finally {
            Trace.endSection();
        }

        UseCase[] bindcases = new UseCase[]{regionProvider, preview, cameraBinder};
        Trace.beginSection(TraceNames.format("CX:bindToLifecycle"));
        try {
            ClubItem provides = provider.cameraX;
            // With no cameraX instance, the mode stays 0 and binding goes ahead. An instance whose
            // setup is null throws IllegalStateException instead.
            int lensFacing = 0;
            if (provides != null)
            {
                CameraSetup provides1 = provides.setup;

                if (provides1 == null)
                {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }

                lensFacing = provides1.coordinator.operatingMode;
            }

            // Operating mode 2 makes single-camera binding throw UnsupportedOperationException.
            // Any other mode is switched to 1 before the three use cases are bound to the
            // activity's lifecycle.
            if (lensFacing == 2)
            {
                throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
            }
            else
            {
                CameraLifecycleProvider.setMode(provider, 1);
            }

            provider.bindToLifecycle(loginQRActivity, build, Arrays.copyOf(bindcases, 3));
        } finally {
            Trace.endSection();
        }
    }

    public final void requestQrCode() {
        // The POST carries mode, cno, the user id and the token from the shared session. The reply
        // comes back through onResponse with id 1002.
        UserSession userSession = UserSession.getInstance(this);

        RequestParams params;

        UserSession mParam = new UserSession(0);
        mParam.put("mode", "tr_requestcertify");
        mParam.put("cno", "1");
        mParam.put("id", userSession.getUserId());
        mParam.put("token", userSession.getUserToken());

        params = mParam.build();

        String url;

        // Endpoint choice by the country string resource: "CN" gets the account path, and "KR" or
        // any other value gets the range path.
        if(!"KR".equals(getString(R.string.country)))
        {
            if("CN".equals(getString(R.string.country))) {
                url = "https://api.service.example:4466/account";
            } else {
                url = "https://api.service.example:4466/range";
            }
        } else {
            url = "https://api.service.example:4466/range";
        }

        Request.Builder httpRequest = new Request.Builder();
        httpRequest.url(url);
        httpRequest.post(params);
        Request httpResponse = httpRequest.build();

        networkClient.request(1002, httpResponse);
    }

    @Override
    public void onConfirm(int requestId) {
        String email;
        try {
            UserSession session = UserSession.getInstance(this);
            // The first id is used when it is non-empty, otherwise getUserId. Each value is
            // URL-encoded as UTF-8 and joined into a query-style string that the web activity
            // receives as WEB_PARAMS.
            if (session.getKakaoId().length() > 0) {
                email = "user_id=" + URLEncoder.encode(session.getKakaoId(), "UTF-8") + "&account_id=" + URLEncoder.encode(session.getAccountId(), "UTF-8") + "&token=" + URLEncoder.encode(session.getUserToken(), "UTF-8");
            } else {
                email = "user_id=" + URLEncoder.encode(session.getUserId(), "UTF-8") + "&account_id=" + URLEncoder.encode(session.getAccountId(), "UTF-8") + "&token=" + URLEncoder.encode(session.getUserToken(), "UTF-8");
            }

            Intent i = new Intent(this, WebAuthActivity.class);
            i.putExtra("WEB_TITLE", this.getString(R.string.certi_my));
            i.putExtra("WEB_URL", "https://www.service.example:4447/app/certificate");
            i.putExtra("WEB_PARAMS", email);
            // Request code 4001 is what onActivityResult checks to re-query certification,
            // whatever result code the web screen returns.
            startActivityForResult(i, 4001);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(int requestId) {

    }

    @Override
    public void onDismiss(int requestId) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4001)
        {
            try {
                this.checkCertified();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public final void checkCertified()
    {
        try
        {
            UserSession mSession = UserSession.getInstance(this);

            RequestParams param;
            UserSession mParam = new UserSession(0);
            // A SELECT query on the account's sub-info; its reply comes back as request 6016 and
            // is handled in onResponse, where a "1" certified value leads to a new QR code.
            mParam.put("mode", "tv2_modifysubinfo");
            mParam.put("accountid", mSession.getAccountId());
            mParam.put("execflag", "SELECT");
            param = mParam.build();
            Request.Builder httpRequest = new Request.Builder();
            httpRequest.url("https://api.service.example:4466/api2");
            httpRequest.post(param);
            Request httpResponse = httpRequest.build();
            this.networkClient.request(6016, httpResponse);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
