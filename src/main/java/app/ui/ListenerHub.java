/*
 * Implements many unrelated callback interfaces in one class. Each constructor sets the {@code
 * type} code, and each callback casts {@code target} to the owner that mode expects. UI callbacks
 * (confirm and cancel dialogs, item selection, an HTTP callback) act on activities and fragments.
 * Crash-reporting callbacks chain report and breadcrumb tasks onto a serial worker. Measurement
 * callbacks start and refresh sessions through an upload dispatcher, and the detected-code
 * accessors read fields of a DetectedCode. The only instance state is these two fields, so a hub
 * must be built with a type and target that match the interface method later invoked, or the cast
 * throws ClassCastException.
 */
package app.ui;

import okhttp3.Request;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evrilin.achievementmissionlogin.DistanceGraphActivity;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.PasswordChangeActivity;
import com.evrilin.achievementmissionlogin.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsEventListener;
import api.SessionHandle;
import api.TaskContinuation;
import session.RequestParams;
import okhttp3.Callback;
import okhttp3.Response;
import app.account.UserSession;
import app.util.DetectedCode;
import app.util.DetectionTask;
import async.CompletionListener;
import async.PendingTask;
import base.ComponentBase;
import breadcrumbs.BreadcrumbSource;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;
import camera.CaptureSessionWrapper;
import core.CounterConfig;
import crash.BreadcrumbReceiver;
import crash.CrashCore;
import crash.CrashHandler;
import crash.ExceptionReportTask;
import crash.LogWriteTask;
import crash.TaskWaiter;
import detection.DetectionCallback;
import okhttp3.Call;
import logging.LogWriter;
import measurement.LogChannels;
import measurement.LogDispatcher;
import measurement.MeasurementApp;
import measurement.PersistedState;
import measurement.TriggerStore;
import measurement.UploadDispatcher;
import providers.ValidatorProvider;
import settings.SettingsSource;
import tasks.CodeResult;
import tasks.PasswordValidator;
import workers.SerialWorker;

/**
 * Shared callback implementation; {@code type} selects which kind of owner {@code target} holds.
 */
public class ListenerHub implements ConfirmDialogListener, CompletionListener, OnItemSelectedListener,
        Callback, BreadcrumbSource, WeekDayFormatter, AnalyticsEventListener, ValidatorProvider,
        CodeResult {

    /**
     * Mode code fixed at construction. onConfirm, onCancel and onItemSelected switch on it; the
     * other callbacks rely only on the runtime class of target.
     */
    public final int type;
    /**
     * Owner object for the current mode. It is not final because setEventReceiver replaces it
     * after construction, and every callback casts it without a type check.
     */
    public Object target;

    /**
     * Leaves target null, so only callbacks that never read target, or recordBreadcrumb before
     * setEventReceiver runs, can be used with this instance.
     */
    public ListenerHub(int type) {
        this.type = type;
    }

    public ListenerHub(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Mode 6 holds the session in target and registers a DetectionCallback tagged 1 that wraps
     * this hub, so the task gains a reference to this object while the constructor is still
     * running.
     */
    public ListenerHub(DetectionTask detectionTask, UserSession target) {
        type = 6;
        this.target = target;
        detectionTask.addListener(new DetectionCallback(this, 1));
    }

    /**
     * Mode 13 stores weekday labels for format(). Exactly seven entries are required because
     * format indexes them with dayOfWeek - 1, so days 1 to 7 map to indexes 0 to 6.
     */
    public ListenerHub(CharSequence[] labels) {
        type = 13;
        if (labels == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        if (labels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.target = labels;
    }

    /**
     * Mode 8 starts target as a fresh AtomicInteger at zero.
     */
    public ListenerHub(CounterConfig config) {
        type = 8;
        target = new AtomicInteger(0);
    }

    /**
     * Mode 9 picks a session wrapper by platform level. From API 28 onward, CaptureSessionWrapper
     * gets no executor; earlier levels get a UserSession whose handler is wrapped in a
     * HandlerExecutor tagged 10.
     */
    public ListenerHub(CameraCaptureSession session, Handler handler) {
        type = 9;
        if (Build.VERSION.SDK_INT >= 28) {
            target = new CaptureSessionWrapper(session, null);
        } else {
            target = new UserSession(session, new HandlerExecutor(handler, 10));
        }
    }

    private final void onUnusedCode(int code) {}

    private final void onUnusedState(int state) {}

    private final void onUnusedResult(int result) {}

    @Override
    public void onDismiss(int mode) {
        int i = this.type;
    }

    /**
     * Parses the response body as JSON and reads resultMessage. On "Success" it starts the
     * password change; otherwise it posts a PasswordValidationRunnable with code 0 for "Wrong
     * Password", 1 for "Wrong Parameter" and 2 for any other text. A JSONException, including a
     * missing resultMessage key, only prints a stack trace, so the screen gets no feedback.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            // OkHttp's body().string() reads the whole body and consumes it, so the body cannot be
            // read a second time after this.
            JSONObject jon = new JSONObject(response.body().string());

            String resultMessage = jon.getString("resultMessage");
            // The match is exact and case-sensitive; any other text, such as "success", takes the
            // failure branch.
            boolean isSuccess = resultMessage.equals("Success");

            // Target must be a PasswordChangeClickListener; its activity supplies both the
            // follow-up call and the UI thread for the error runnables.
            PasswordChangeActivity act = ((PasswordChangeClickListener) target).activity;

            if (isSuccess) {
                PasswordChangeActivity.requestPasswordChange(act);
            } else {
                if (resultMessage.equals("Wrong Password")){
                    // runOnUiThread is needed because OkHttp delivers this callback on a
                    // background thread, where views must not be touched.
                    act.runOnUiThread(new PasswordValidationRunnable(this, 0));
                } else if (resultMessage.equals("Wrong Parameter")) {
                    act.runOnUiThread(new PasswordValidationRunnable(this, 1));
                } else{
                    act.runOnUiThread(new PasswordValidationRunnable(this, 2));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the SessionHandle held in target, whatever task is passed in.
     */
    @Override
    public void closeSession(PendingTask task) {
        ((SessionHandle) target).close();
    }

    /**
     * Mode 2 clears the MainActivity notice flag and shows the startup popups again. Every other
     * mode treats target as a SwingVideoFragment and acts on the dialog mode: 1006 deletes the
     * selected videos on the server, 1004 downloads them, and any other value does nothing.
     */
    @Override
    public void onConfirm(int mode) {
        switch (this.type) {
            case 2:
                MainActivity act2 = ((MainActivity) target);
                act2.noticePopupFlag = "";
                act2.showStartupPopups();
                break;

            default:
                final SwingVideoFragment fragment = (SwingVideoFragment)
                        target;

                if (mode == 1006) {
                    // Resetting first keeps ids from an earlier confirmation out of this request.
                    fragment.selectedYear = "";
                    for (int i = 0; i < fragment.videoAdapter.items.size(); i++) {
                        SwingItem data = fragment.videoAdapter.getItem(i);
                        // Only rows of view type 1 count. Each selected id is followed by its
                        // paired id, so selected rows A (paired with B) and C give "A,B,C".
                        if (data.viewType == 1) {
                            if (data.selected) {
                                // The length check avoids a leading comma before the first id.
                                if (fragment.selectedYear.length() == 0) {
                                    fragment.selectedYear = data.movieId;
                                } else {
                                    fragment.selectedYear = fragment.selectedYear + "," + data.movieId;
                                }
                                // An empty pairedMovieId means the row has no pair, so nothing is
                                // appended.
                                if (!data.pairedMovieId.equals("")) {
                                    fragment.selectedYear = fragment.selectedYear + "," + data.pairedMovieId;
                                }
                            }
                        }
                    }
                    fragment.deleteButton.setText(
                            fragment.getString(R.string.txt_delete_title));

                    // Selection mode is turned off before the request is sent, so the list leaves
                    // selection even if building or sending the request fails below.
                    fragment.videoAdapter.selectionMode
                            = false;
                    String ids = fragment.selectedYear;
                    try {
                        String trainerId = UserSession.getInstance(
                                fragment.getActivity()).getUserTrainerId();
                        // UserSession(0) serves here as a parameter builder. build() yields the
                        // RequestParams posted with mode tr_deleteswinglist, the trainer id and
                        // the comma-separated ids.
                        UserSession builder = new UserSession(0);
                        builder.put("mode", "tr_deleteswinglist");
                        builder.put("trainerid", trainerId);
                        builder.put("movieids", ids);
                        RequestParams params = builder.build();

                        Request.Builder request = new Request.Builder();
                        request.url("https://api.service.example:4466/api");
                        request.post(params);

                        Request response
                                = request.build();
                        // The request goes through the fragment's networkManager under code 4002.
                        // Any exception while building or sending it is only printed.
                        fragment.networkManager.request(
                                4002,
                                response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (mode == 1004) {
                    // Unlike the delete path, every selected row counts here regardless of view
                    // type. leftPageIndex receives the URL count; for example, two selected rows,
                    // one of them paired, give 3.
                    fragment.rightPageIndex = 0;
                    List<String> downloadVideos
                            = new ArrayList<>();
                    for (int i = 0; i < fragment.videoAdapter.items.size(); i++) {
                        if (fragment.videoAdapter.getItem(i).selected) {
                            downloadVideos.add(
                                    fragment.videoAdapter.getItem(i).videoUrl);
                            if (!fragment.videoAdapter.getItem(i)
                                    .pairedVideoUrl.equals("")) {
                                downloadVideos.add(fragment
                                        .videoAdapter.getItem(i).pairedVideoUrl);
                            }
                        }
                    }
                    fragment.leftPageIndex
                            = downloadVideos.size();
                    for (int i = 0; i < downloadVideos.size(); i++) {
                        String videoUrl =
                                downloadVideos.get(i);
                        try {
                            SimpleDateFormat dateFormat = new
                                    SimpleDateFormat(
                                    "yyyy_MM_dd_HH_mm_ss");
                            String currentDateAndTime =
                                    dateFormat.format(new Date());

                            String title = fragment.getString(
                                    R.string.app_name);
                            // File names share a timestamp with one-second resolution, so an index
                            // suffix keeps them distinct: the first file is stamp.mp4, then
                            // stamp_1.mp4, stamp_2.mp4.
                            String fileName =
                                    currentDateAndTime +
                                            (i > 0 ? "_" + i : "") + ".mp4";
                            DownloadManager downloadManager
                                    = (DownloadManager) fragment.getActivity()
                                    .getSystemService(
                                            Context.DOWNLOAD_SERVICE);

                            Uri downloadUri =
                                    Uri.parse(videoUrl);
                            DownloadManager.Request request =
                                    new DownloadManager.Request(
                                            downloadUri);
                            // Each file lands in the public Downloads directory, in a folder named
                            // after app_name. The notification appears only on completion, and the
                            // file is hidden from the Downloads UI.
                            request.setTitle(fragment
                                    .getString(R.string.app_name2))
                                    .setDescription(
                                            "Downloading")
                                    .setNotificationVisibility(
                                            DownloadManager
                                                    .Request
                                                    .VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
                                    .setVisibleInDownloadsUi(false)
                                    .setDestinationInExternalPublicDir(
                                            Environment.DIRECTORY_DOWNLOADS,
                                            title  + "/" +fileName);

                            ConnectivityManager connectivityManager =
                                    (ConnectivityManager) fragment
                                            .getActivity()
                                            .getSystemService(
                                                    Context
                                                            .CONNECTIVITY_SERVICE
                                            );
                            NetworkInfo activeNetwork
                                    = connectivityManager
                                    .getActiveNetworkInfo();
                            // Enqueues only when the active network is Wi-Fi or mobile. With
                            // another connected type nothing is enqueued and nothing is shown, and
                            // with no connection a NetworkErrorToast is posted on the UI thread
                            // once for each URL.
                            if (activeNetwork != null &&
                                    activeNetwork.isConnected()) {
                                if (activeNetwork.getType()
                                        == ConnectivityManager
                                        .TYPE_WIFI) {
                                    downloadManager.enqueue
                                            (request);
                                } else if (activeNetwork
                                        .getType() ==
                                        ConnectivityManager
                                                .TYPE_MOBILE) {
                                    downloadManager.enqueue(
                                            request);
                                }
                            } else {
                                fragment.getActivity().runOnUiThread(
                                        new
                                                NetworkErrorToast
                                                        (fragment, 0));
                            }

                        } catch (SecurityException e) {
                            // Either failure is only printed and the loop moves on, so one bad URL
                            // does not stop the remaining downloads.
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Once the loop ends, the menu and button bars are hidden, refresh is shown,
                    // and every row is deselected before notifyDataSetChanged redraws the list.
                    fragment.menuLayout.setVisibility(
                            View.GONE);
                    fragment.buttonLayout.setVisibility(
                            View.GONE);
                    fragment.refreshButton.setVisibility(
                            View.VISIBLE);
                    fragment.videoAdapter.selectionMode
                            = false;
                    for (int i = 0; i < fragment
                            .videoAdapter.items.size(); i++) {
                        SwingItem data =
                                fragment.videoAdapter.getItem(i);
                        if (data.selected) {
                            data.selected = false;
                        }
                    }
                    fragment.videoAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    /**
     * Mode 2 ignores cancellation. In other modes only dialog mode 1007 acts, setting
     * swing_video_delete_alarm to true in the preferences file named by the fragment's preferences
     * pair.
     */
    @Override
    public void onCancel(int mode) {
        switch (this.type) {
            case 2:
                break;

            default:
                if (mode == 1007) {
                    // preferences carries the file name in primary and a Context in secondary;
                    // both casts must hold.
                    UserSession preferences = ((SwingVideoFragment) target).preferences;
                    String name = (String) preferences.primary;

                    // Mode 4 is Context.MODE_MULTI_PROCESS. apply() updates memory at once but
                    // writes to disk asynchronously.
                    SharedPreferences.Editor editor
                            = ((Context) preferences.secondary).getSharedPreferences(name, 4).edit();
                    editor.putBoolean(
                            "swing_video_delete_alarm",
                            true);
                    editor.apply();

                }
        }
    }


    /**
     * Records an uncaught exception by chaining an ExceptionReportTask after the work already
     * queued on the crash handler's common worker, then blocks until that task settles. Holding
     * the handler's monitor makes crashes from several threads queue their reports one after
     * another. A timeout or other failure is logged rather than rethrown, so the caller's own
     * handling continues.
     */
    public void handleUncaughtException(SettingsSource settingsSource, Thread
            thread, Throwable throwable) {
        CrashHandler handler = (CrashHandler
                ) target;
        synchronized (handler) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG; the message string is built even when debug logging is off.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            SerialWorker worker = handler.workers.common;
            ExceptionReportTask reportTask = new ExceptionReportTask(handler, currentTimeMillis, throwable, thread, settingsSource);
            PendingTask task;
            // Chain the report after the tasks already queued on the worker.
            synchronized (worker.lock) {
                // Replacing tail inside the worker lock keeps the chain linear: the next submitter
                // chains onto this report, not onto the previous tail.
                task = worker.tail = worker.tail.chain(worker.executor, new TaskContinuation(reportTask, 2));
            }
            try {
                // Waiting keeps the crashing thread alive until the report finishes. A
                // TimeoutException is reported as a settings-fetch timeout.
                TaskWaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Must run on the dispatcher's worker thread. If the stored session has expired at the current
     * time, it marks a new session pending. It starts that session only when process importance is
     * 100 (IMPORTANCE_FOREGROUND). In the background the pending flag stays set for onSessionTick
     * to act on later.
     */
    public void checkForegroundSession() {
        final UploadDispatcher dispatcher = (UploadDispatcher) target;
        dispatcher.checkOnWorkerThread();
        MeasurementApp measurementApp = (MeasurementApp) dispatcher.owner;
        PersistedState state = measurementApp.state;
        // ensureState is called before each use of state, here and throughout the measurement
        // methods.
        MeasurementApp.ensureState(state);
        if (state.isSessionExpired(System.currentTimeMillis())) {
            final PersistedState currentState = measurementApp.state;
            MeasurementApp.ensureState(currentState);
            currentState.newSessionPending.setPending(true);
            final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                final LogChannels logChannels = measurementApp.logChannels;
                MeasurementApp.ensureLogChannels(logChannels);
                logChannels.verboseLog.write("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }


    /**
     * Routes a log call to one channel chosen by event: 1 trace, 2 error, 4 verbose, 5 warning,
     * and any other value, such as 3, info. For error and warning, monitored takes precedence over
     * fromService, selecting the monitored, plain or service variant. The list size then picks the
     * writer: one to three entries are passed as arguments, and any other size writes only the
     * key. For example, event 5 with monitored false, fromService true and two items calls
     * warningServiceLog.writeWithArgs(key, a, b).
     */
    public void logEvent(int event, String key, List list, boolean monitored, boolean fromService) {
        final ComponentBase dispatcher = (LogDispatcher) target;
        LogWriter channel;
        switch (event - 1) {
            default:
                final LogChannels infoChannels = ((MeasurementApp) dispatcher.owner).logChannels;
                MeasurementApp.ensureLogChannels(infoChannels);
                channel = infoChannels.infoLog;
                break;
            case 1:
                if (monitored) {
                    final LogChannels errorChannels = ((MeasurementApp) dispatcher.owner).logChannels;
                    MeasurementApp.ensureLogChannels(errorChannels);
                    channel = errorChannels.errorMonitoredLog;
                    break;
                } else if (!fromService) {
                    final LogChannels errorChannels = ((MeasurementApp) dispatcher.owner).logChannels;
                    MeasurementApp.ensureLogChannels(errorChannels);
                    channel = errorChannels.errorLog;
                    break;
                } else {
                    final LogChannels errorChannels = ((MeasurementApp) dispatcher.owner).logChannels;
                    MeasurementApp.ensureLogChannels(errorChannels);
                    channel = errorChannels.errorServiceLog;
                    break;
                }
            case 0:
                final LogChannels traceChannels = ((MeasurementApp) dispatcher.owner).logChannels;
                MeasurementApp.ensureLogChannels(traceChannels);
                channel = traceChannels.traceLog;
                break;
            case 3:
                final LogChannels verboseChannels = ((MeasurementApp) dispatcher.owner).logChannels;
                MeasurementApp.ensureLogChannels(verboseChannels);
                channel = verboseChannels.verboseLog;
                break;
            case 4:
                if (monitored) {
                    final LogChannels warningChannels = ((MeasurementApp) dispatcher.owner).logChannels;
                    MeasurementApp.ensureLogChannels(warningChannels);
                    channel = warningChannels.warningMonitoredLog;
                    break;
                } else if (!fromService) {
                    final LogChannels warningChannels = ((MeasurementApp) dispatcher.owner).logChannels;
                    MeasurementApp.ensureLogChannels(warningChannels);
                    channel = warningChannels.warningLog;
                    break;
                } else {
                    final LogChannels warningChannels = ((MeasurementApp) dispatcher.owner).logChannels;
                    MeasurementApp.ensureLogChannels(warningChannels);
                    channel = warningChannels.warningServiceLog;
                    break;
                }
        }
        switch (list.size()) {
            case 3:
                channel.writeWithThreeArgs(key, list.get(0), list.get(1), list.get(2));
                break;
            case 2:
                channel.writeWithArgs(key, list.get(0), list.get(1));
                break;
            case 1:
                // The single-argument writer takes the argument before the key, unlike the two-
                // and three-argument writers.
                channel.writeWithArg(list.get(0), key);
                break;
            default:
                channel.write(key);
                break;
        }
    }

    /**
     * Worker-thread only, and also requires an initialized dispatcher. An expired session is
     * flagged pending and the session tracker reset; the expiry check runs before lastActiveTime
     * is overwritten with timeMillis. A pending flag, whether set here or earlier by
     * checkForegroundSession, then starts a session with this timestamp.
     */
    public void onSessionTick(final long timeMillis) {
        final UploadDispatcher dispatcher = (UploadDispatcher) target;
        dispatcher.checkOnWorkerThread();
        dispatcher.checkInitialized();
        final MeasurementApp measurementApp = (MeasurementApp) dispatcher.owner;
        final PersistedState state = measurementApp.state;
        MeasurementApp.ensureState(state);
        if (state.isSessionExpired(timeMillis)) {
            MeasurementApp.ensureState(state);
            state.newSessionPending.setPending(true);
            measurementApp.sessionTracker().resetSession();
        }
        MeasurementApp.ensureState(state);
        state.lastActiveTime.store(timeMillis);
        if (state.newSessionPending.isPending()) {
            startSession(timeMillis);
        }
    }

    /**
     * Does nothing while measurement is disabled, which leaves any pending flag set. Otherwise it
     * stores the timestamp and derives the session id as whole seconds: 12,345,678 ms gives
     * 12,345. That id becomes the _sid user property and the stored session id, the pending flag
     * is cleared, and an _s event carrying _sid is recorded.
     */
    public void startSession(long timeMillis) {
        final UploadDispatcher dispatcher = (UploadDispatcher) target;
        dispatcher.checkOnWorkerThread();
        final MeasurementApp measurementApp = (MeasurementApp) dispatcher.owner;
        if (measurementApp.isMeasurementEnabled()) {
            final PersistedState state = measurementApp.state;
            MeasurementApp.ensureState(state);
            state.lastActiveTime.store(timeMillis);
            // elapsedRealtime is only logged; stored times use the wall-clock timeMillis passed
            // in.
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final LogChannels logChannels = measurementApp.logChannels;
            MeasurementApp.ensureLogChannels(logChannels);
            logChannels.verboseLog.writeWithArg(elapsedRealtime, "Session started, time");
            final long sessionId = timeMillis / 1000L;
            final TriggerStore triggerStore = measurementApp.triggerStore;
            MeasurementApp.ensureTriggerStore(triggerStore);
            triggerStore.setUserProperty(timeMillis, sessionId, "auto", "_sid");
            MeasurementApp.ensureState(state);
            state.sessionId.store(sessionId);
            state.newSessionPending.setPending(false);
            final Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementApp.ensureTriggerStore(triggerStore);
            triggerStore.recordEvent(timeMillis, bundle, "auto", "_s");
            // A non-empty stored referrer also records an _ssr event carrying it as _ffr; null or
            // empty skips it.
            final String referrer = state.firebaseReferrer.load();
            if (!TextUtils.isEmpty(referrer)) {
                final Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                MeasurementApp.ensureTriggerStore(triggerStore);
                triggerStore.recordEvent(timeMillis, bundle2, "auto", "_ssr");
            }
        }
    }



    /**
     * Exposes the detected code's format field as the level.
     */
    @Override
    public int getLevel() {
        return ((DetectedCode) target).format;

    }

    /**
     * Replaces target with the receiver, so any earlier owner is lost. recordBreadcrumb forwards
     * events only after this has run.
     */
    @Override
    public void setEventReceiver(BreadcrumbReceiver receiver) {
        target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Mode 0 loads records for the club at the selected position in a DistanceGraphActivity,
     * clears the previous club selection, then highlights this club. Other modes map positions 0
     * to 4 of a StatisticsFragment selector to counts 1, 5, 10, 20 and 30.
     */
    @Override
    public void onItemSelected(FilterEvent event){
        switch (this.type) {
            case 0:{
                DistanceGraphActivity activity = (DistanceGraphActivity) target;
                ClubCount clubCount = (ClubCount) activity.clubs.get(event.position);
                activity.loadRecords(clubCount.name, activity.shotCount);
                activity.resetClubSelection();
                activity.highlightClub(clubCount);

                break;
            }


            default:{
                StatisticsFragment f = (StatisticsFragment) target;
                switch (event.position) {
                    case 0:
                        f.selectedCount = "1";
                        f.defaultCount = 1;
                        break;
                    case 1:
                        f.selectedCount = "5";
                        f.defaultCount = 5;
                        break;
                    case 2:
                        f.selectedCount = "10";
                        f.defaultCount = 10;
                        break;
                    case 3:
                        f.selectedCount = "20";
                        f.defaultCount = 20;
                        break;
                    case 4:
                        f.selectedCount = "30";
                        f.defaultCount = 30;
                        break;
                }
                // Any position outside 0 to 4 leaves both fields unchanged, so the previous count
                // is applied and reloaded again.
                f.adapter.maxCount = f.defaultCount;
                f.loadRecords(f.selectedCount);
            }
        }
    }

    /**
     * Transport failures are only printed; onResponse does not run, so the user sees no message.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    /**
     * Returns the detected code's raw value unchanged.
     */
    @Override
    public String getRawText() {
        return ((DetectedCode) target).rawValue;
    }

    /**
     * Returns target cast to PasswordValidator; the cast fails unless this hub was built with one.
     */
    @Override
    public PasswordValidator getSettings() {
        return (PasswordValidator) target;
    }

    /**
     * Drops events silently while no receiver is set. Otherwise the JSON is prefixed with "$A$:"
     * and handed to a LogWriteTask on the common background worker, along with the milliseconds
     * since the crash core started, so the write happens off the calling thread. A serialization
     * failure logs a warning and drops that breadcrumb.
     */
    @Override
    public void recordBreadcrumb(Bundle bundle, String name) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) target;

        if (receiver != null) {
            try{
                String string = 				"$A$:" + buildEventJson(bundle, name);
                CrashCore crashCore = receiver.core;
                final long elapsed = System.currentTimeMillis() - crashCore.startTimeMillis;
                crashCore.backgroundWorkers.common.submit(new
                        LogWriteTask(crashCore, elapsed, string, 0));
            } catch (JSONException e) {
                Log.w(
                        "FirebaseCrashlytics",
                        "Unable to serialize Firebase Analytics event to breadcrumb.",
                        null);
            }
        }
    }


    /**
     * Builds an object with "name" set to s and "parameters" holding each bundle entry under its
     * own key. For example, name "tap" with a bundle of x=1 gives name tap and parameters {x:1}.
     * JSONObject.put throws JSONException for NaN or infinite doubles, which recordBreadcrumb
     * turns into a warning.
     */
    public static String buildEventJson(final Bundle bundle, final String s) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        for (final String s2 : bundle.keySet()) {
            jsonObject2.put(s2, bundle.get(s2));
        }
        jsonObject.put("name", s);
        jsonObject.put("parameters", jsonObject2);
        return jsonObject.toString();
    }

    /**
     * Maps weekday numbers 1 to 7 onto the labels given to the mode-13 constructor, so 1 returns
     * labels[0]. Values outside 1 to 7 throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public CharSequence format(int dayOfWeek){
        return ((CharSequence[]) target)[dayOfWeek - 1];
    }



    /**
     * Returns the display value, as opposed to the raw value returned by getRawText.
     */
    @Override
    public String getText() {
        return ((DetectedCode) target).displayValue;
    }

    /**
     * Computes the axis-aligned box enclosing every corner point by tracking the minimum and
     * maximum x and y. For example, corners (2,5), (8,1) and (6,9) give Rect(2, 1, 8, 9). A null
     * array returns null; an empty array yields a Rect with left MAX_VALUE and right MIN_VALUE.
     */
    @Override
    public Rect getBounds() {
        final DetectedCode code = (DetectedCode) target;
        if (code.cornerPoints != null) {
            int min = Integer.MAX_VALUE;
            int min2 = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            int max2 = Integer.MIN_VALUE;
            for (int i = 0; i < code.cornerPoints.length; ++i) {
                final Point point = code.cornerPoints[i];
                min = Math.min(min, point.x);
                max = Math.max(max, point.x);
                min2 = Math.min(min2, point.y);
                max2 = Math.max(max2, point.y);
            }
            return new Rect(min, min2, max, max2);
        }
        return null;
    }
    /**
     * Exposes the detected code's valueType as the score.
     */
    @Override
    public int getScore() {
        return ((DetectedCode) target).valueType;
    }

    /**
     * Returns target's array reference itself, so changes made through it are seen by target too.
     */
    @Override
    public Point[] getCornerPoints() {
        return ((DetectedCode) target).cornerPoints;
    }

}
