/*
 * Runs one of twenty posted actions on a target object, picked by an integer kind that is set at
 * construction; `run` switches on it and casts the stored target to the type that branch needs.
 * The UI branches fill a shop image pager, show network-error toasts, refresh a video list, turn
 * main-screen paging back on, and start video downloads after a free-space check. One branch
 * drains a job queue in a loop. Another animates a list fling frame by frame by re-posting itself.
 * The measurement branches handle backgrounding, upload-component setup, trigger registration and
 * batch upload scheduling.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;
import com.evrilin.achievementmissionlogin.ShotDataActivity;
import com.evrilin.achievementmissionlogin.WebActivity;
import com.evrilin.achievementmissionlogin.WebLessonActivity;

import app.util.LogUtil;

import com.google.android.gms.common.internal.Preconditions;
import helper.ScrollHelper;
import app.tasks.MultiTaskRunnable;
import kotlin.jvm.internal.Intrinsics;
import measurement.AppContext;
import measurement.AppForegroundState;
import measurement.BundleFactory;
import measurement.ConfigLoader;
import measurement.ConnectionState;
import measurement.ConnectionTask;
import measurement.DelayedTaskHolder;
import measurement.EventDispatcher;
import measurement.FirstOpenTime;
import measurement.MeasurementApp;
import measurement.MeasurementConfig;
import measurement.MeasurementConstants;
import measurement.MeasurementDatabase;
import measurement.MeasurementLogger;
import measurement.PendingCall;
import measurement.ServiceConnector;
import measurement.ServiceTask;
import measurement.SessionManager;
import measurement.TaskQueue;
import measurement.TriggerRegistrar;
import measurement.TriggerStore;
import measurement.UploadController;
import measurement.UploadDispatcher;
import measurement.UploadHolder;
import measurement.UploadRunner;
import measurement.UploadScheduler;
import measurement.UploadWrapper;
import reference.ServiceReference;
import scroll.ListFlinger;
import scroll.ScrollerState;
import service.ServiceHolder;
import tasks.JobInfo;
import tasks.JobQueue;
import tasks.ScheduledJob;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

/**
 * A single Runnable type serves many call sites; the pair (kind, target) fully decides what `run`
 * does, and a target whose class does not match the branch for its kind fails with a
 * ClassCastException inside `run`.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Branch selector for `run`: values 0 to 19 each have a case, and any other value falls to the
     * default branch that schedules a batch upload.
     */
    public final int kind;

    /**
     * Receiver of the action, stored untyped and cast in each branch, so its runtime class must
     * match what the chosen kind expects.
     */
    public final Object target;

    /**
     * General constructor: the caller supplies both the target and the branch number directly.
     */
    public ActionRunnable(Object target, int action) {
        this.kind = action;
        this.target = target;
    }

    /**
     * Always selects kind 14, so running it calls `start()` on the holder's delegate; the boolean
     * argument is not stored.
     */
    public ActionRunnable(UploadHolder wrapper, boolean notifyOnly) {
        this.kind = 14;
        this.target = wrapper;
    }

    /**
     * Always selects kind 18, the upload-component setup branch; only the runner is kept as the
     * target.
     */
    public ActionRunnable(UploadRunner api, ResultHandler accessor) {
        this.kind = 18;
        this.target = api;
    }

    /**
     * Each case returns on its own, except kind 11, which loops until the queue yields no job, and
     * kind 12, which may re-post this same instance for the next animation frame.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The target is a multi-task wrapper whose handler points at the shop detail
                // screen; the pager, product list and indicator are all reached through that
                // chain.
                MultiTaskRunnable holderWrapper = (MultiTaskRunnable) target;
                ResponseHandler responseHandler = (ResponseHandler) holderWrapper.handler;
                ShopDetailActivity shopDetailActivity = (ShopDetailActivity) responseHandler.target;
                ViewPager viewPager = shopDetailActivity.swipeViewPager;
                ArrayList proList = shopDetailActivity.proList;
                shopDetailActivity.getApplicationContext();
                ImagePagerAdapter swipePagerAdapter = new ImagePagerAdapter(4);
                // The adapter gets a shallow copy of the product list (ArrayList.clone), so later
                // changes to the activity's list do not change the pager's item list.
                swipePagerAdapter.obj = (ArrayList) proList.clone();
                viewPager.setAdapter(swipePagerAdapter);
                ((ShopDetailActivity) responseHandler.target).swipeViewPager.setBackground(null);
                ((ShopDetailActivity) responseHandler.target).swipeViewPager.setCurrentItem(0, false);
                ShopDetailActivity shopDetailActivity3 = (ShopDetailActivity) responseHandler.target;
                // The indicator gets the current list size as its page count, so it matches the
                // adapter only if the list did not change after the clone above.
                shopDetailActivity3.circleIndicator.bindPager(shopDetailActivity3.proList.size(), ((ShopDetailActivity) responseHandler.target).swipeViewPager);
                return;
            case 1:
                // Kinds 1 and 2 show the same short network-error string; kind 1 uses the
                // activity's application context, kind 2 the fragment's host activity.
                ShotDataActivity shotDataActivity = (ShotDataActivity) target;
                Toast.makeText(shotDataActivity.getApplicationContext(), shotDataActivity.getString(R.string.txt_network_err), 0).show();
                return;
            case 2:
                StatisticsFragment statisticsFragment = (StatisticsFragment) target;
                Toast.makeText(statisticsFragment.getActivity(), statisticsFragment.getString(R.string.txt_network_err), 0).show();
                return;
            case 3:
                ((SwingVideoFragment) ((ResponseHandler) this.target).target).videoAdapter.notifyDataSetChanged();
                return;
            // Kinds 4, 5 and 6 do the same thing: they turn swiping back on for the main
            // activity's view pager, reached through the click listener's owner.
            case 4:
                ((MainActivity) ((ThrottledClickListener) this.target).owner.activity).viewPager.setPagingEnabled(true);
                return;
            case 5:
                ((MainActivity) ((ThrottledClickListener) this.target).owner.activity).viewPager.setPagingEnabled(true);
                return;
            case 6:
                ((MainActivity) ((ThrottledClickListener) this.target).owner.activity).viewPager.setPagingEnabled(true);
                return;
            case 7:
                // Kinds 7 and 8 differ only in file name and save-task mode: 7 names the file by
                // timestamp and passes mode 1, 8 always uses "share_my_swing" and passes mode 0.
                VideoSaveCallback videoSaveCallback = (VideoSaveCallback) this.target;
                // Both totals are refreshed first so the free-space comparison below uses current
                // numbers; the log line prints total minus available, the space in use.
                WebActivity.updateTotalMemory(videoSaveCallback.activity.activity);
                VideoJsBridge videoJsBridge = videoSaveCallback.activity;
                WebActivity.updateAvailableMemory(videoJsBridge.activity);
                WebActivity webActivity3 = videoJsBridge.activity;
                Log.i("log", "totla : " + (webActivity3.totalMemory - webActivity3.availableMemory));
                WebActivity webActivity4 = videoJsBridge.activity;
                // When available space is below the activity's minimum, a long toast is shown and
                // no fields are changed or download started.
                if (webActivity4.availableMemory < webActivity4.minFreeSpace) {
                    Toast.makeText(webActivity4, "다운로드 저장공간이 부족합니다.", 1).show();
                    return;
                }
                // Index 1 of the callback's path array is used as the download URL, so that array
                // must hold at least two entries.
                webActivity4.currentUrl = videoSaveCallback.paths[1];
                // The pattern yields an 8-digit date, an underscore and a 6-digit time, so two
                // saves in the same second map to the same .mp4 path.
                webActivity4.pendingTitle = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(System.currentTimeMillis()));
                WebActivity webActivity5 = videoJsBridge.activity;
                webActivity5.videoDir = new File(WebActivity.getVideoDirectory(videoJsBridge.activity), videoJsBridge.activity.pendingTitle + ".mp4");
                // The target file is set on the activity before the task starts, so the task is
                // expected to read `videoDir` from the activity rather than take it as an
                // argument.
                new WebSaveTask(videoJsBridge.activity, 1).execute(videoJsBridge.activity.currentUrl);
                return;
            case 8:
                VideoSaveCallback videoSaveCallback2 = (VideoSaveCallback) this.target;
                WebActivity.updateTotalMemory(videoSaveCallback2.activity.activity);
                VideoJsBridge videoJsBridge3 = videoSaveCallback2.activity;
                WebActivity.updateAvailableMemory(videoJsBridge3.activity);
                WebActivity webActivity6 = videoJsBridge3.activity;
                Log.i("log", "totla : " + (webActivity6.totalMemory - webActivity6.availableMemory));
                WebActivity webActivity7 = videoJsBridge3.activity;
                if (webActivity7.availableMemory < webActivity7.minFreeSpace) {
                    Toast.makeText(webActivity7, "다운로드 저장공간이 부족합니다.", 1).show();
                    return;
                }
                webActivity7.currentUrl = videoSaveCallback2.paths[1];
                // A fixed base name means every share download writes to the same
                // share_my_swing.mp4 in the video directory.
                webActivity7.pendingTitle = "share_my_swing";
                webActivity7.videoDir = new File(WebActivity.getVideoDirectory(videoJsBridge3.activity), videoJsBridge3.activity.pendingTitle + ".mp4");
                new WebSaveTask(videoJsBridge3.activity, 0).execute(videoJsBridge3.activity.currentUrl);
                return;
            case 9:
                // Kinds 9 and 10 repeat the kind 7 and 8 flow on the lesson web activity: same
                // free-space guard, index 1 of the callback array as the URL, timestamped name
                // with mode 1 versus fixed name with mode 0.
                PermissionCallback2 permissionCallback = (PermissionCallback2) this.target;
                WebLessonActivity.updateTotalMemory(permissionCallback.host.activity);
                ActivityHolder webVideoBridge = permissionCallback.host;
                WebLessonActivity.updateAvailableMemory(webVideoBridge.activity);
                WebLessonActivity webLessonActivity = webVideoBridge.activity;
                Log.i("log", "totla : " + (webLessonActivity.totalMemory - webLessonActivity.availableMemory));
                WebLessonActivity webLessonActivity2 = webVideoBridge.activity;
                if (webLessonActivity2.availableMemory < webLessonActivity2.minFreeSpace) {
                    Toast.makeText(webLessonActivity2, "다운로드 저장공간이 부족합니다.", 1).show();
                    return;
                }
                webLessonActivity2.title = permissionCallback.permissions[1];
                webLessonActivity2._extSt = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(System.currentTimeMillis()));
                WebLessonActivity webLessonActivity3 = webVideoBridge.activity;
                webLessonActivity3.staticPath = new File(WebLessonActivity.getVideoDirectory(webVideoBridge.activity), webVideoBridge.activity._extSt + ".mp4");
                WebLessonActivity webLessonActivity4 = webVideoBridge.activity;
                // The URL is kept in `title` and passed to the task, while the destination file
                // was stored in `staticPath` on the activity just before.
                new VideoDownloadTask(webLessonActivity4, 1).execute(webLessonActivity4.title);
                return;
            case 10:
                PermissionCallback2 permissionCallback2 = (PermissionCallback2) this.target;
                WebLessonActivity.updateTotalMemory(permissionCallback2.host.activity);
                ActivityHolder webVideoBridge2 = permissionCallback2.host;
                WebLessonActivity.updateAvailableMemory(webVideoBridge2.activity);
                WebLessonActivity webLessonActivity5 = webVideoBridge2.activity;
                Log.i("log", "totla : " + (webLessonActivity5.totalMemory - webLessonActivity5.availableMemory));
                WebLessonActivity webLessonActivity6 = webVideoBridge2.activity;
                if (webLessonActivity6.availableMemory < webLessonActivity6.minFreeSpace) {
                    Toast.makeText(webLessonActivity6, "다운로드 저장공간이 부족합니다.", 1).show();
                    return;
                }
                webLessonActivity6.title = permissionCallback2.permissions[1];
                webLessonActivity6._extSt = "share_my_swing";
                WebLessonActivity webLessonActivity7 = webVideoBridge2.activity;
                webLessonActivity7.staticPath = new File(WebLessonActivity.getVideoDirectory(webVideoBridge2.activity), webVideoBridge2.activity._extSt + ".mp4");
                WebLessonActivity webLessonActivity8 = webVideoBridge2.activity;
                new VideoDownloadTask(webLessonActivity8, 0).execute(webLessonActivity8.title);
                return;
            case 11:
                // Worker loop: keeps running jobs on this thread until `awaitJob` returns null,
                // then the runnable ends.
                while (true) {
                    ScheduledJob scheduledJob;
                    // Only fetching the next job holds the queue's lock; the job itself runs
                    // outside it, so other workers can take jobs meanwhile.
                    synchronized ((JobQueue) this.target) {
                        scheduledJob = ((JobQueue) this.target).awaitJob();
                    }
                    if (scheduledJob == null) {
                        return;
                    }
                    JobInfo task = scheduledJob.jobInfo;
                    Intrinsics.checkNotNull(task);
                    // The log level is checked once per job, so the start, finish and failure
                    // lines stay consistent even if the level changes during a run.
                    boolean loggable = JobQueue.logger.isLoggable(Level.FINE);
                    long startNanos;

                    if (loggable) {
                        Object backend = task.owner.backend;
                        startNanos = System.nanoTime();
                        LogUtil.log(scheduledJob, task, "starting");
                    } else {
                        // -1 marks that no start time was taken; it is never read, because every
                        // duration below is only computed when `loggable` is true.
                        startNanos = -1L;
                    }

                    try {
                        JobQueue.runJob((JobQueue) this.target, scheduledJob);
                    } catch (Throwable th) {
                        // On any failure this same runnable is submitted to the scheduler's
                        // executor before rethrowing, so the queue keeps being served by a fresh
                        // thread while this one ends; the finally block still logs the failure
                        // with its duration.
                        try {
                            // Hand the loop over to a new thread before failing this one.
                            ((ThreadPoolExecutor) ((JobQueue) this.target).scheduler.executor).execute(this);
                            throw th;
                        } finally {
                            if (loggable) {
                                Object backend = task.owner.backend;
                                LogUtil.log(scheduledJob, task, "failed a run in ".concat(LogUtil.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        Object backend = task.owner.backend;
                        LogUtil.log(scheduledJob, task, "finished run in ".concat(LogUtil.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            case 12:
                // Fling animation step: while `running` is set, each frame scrolls the list by a
                // computed amount and posts itself again on the view's animation timeline.
                ListFlinger flinger = (ListFlinger) target;
                if (flinger.running) {
                    // The first frame resets the scroller timing to now with no finish time (-1)
                    // and a velocity of 0.5, so the elapsed time measured on this frame starts
                    // from zero.
                    if (flinger.firstFrame) {
                        flinger.firstFrame = false;
                        long animationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        ScrollerState scrollerState = flinger.state;
                        scrollerState.startTime = animationTimeMillis;
                        scrollerState.finishTime = -1L;
                        scrollerState.lastTime = animationTimeMillis;
                        scrollerState.velocity = 0.5f;
                    }
                    ScrollerState scrollerState2 = flinger.state;
                    // Stops once a finish time is set and its settle delay has passed, or as soon
                    // as the flinger reports it is no longer scrolling; clearing `running` also
                    // stops later posted frames.
                    if ((scrollerState2.finishTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollerState2.finishTime + scrollerState2.settleDelay) || !flinger.isScrolling()) {
                        flinger.running = false;
                        return;
                    }
                    View view = flinger.view;
                    // Cancel the touch gesture the view may still be tracking.
                    if (flinger.needsCancel) {
                        flinger.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL at position 0,0; the event is
                        // recycled right after delivery because obtained events come from a shared
                        // pool.
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(obtain);
                        obtain.recycle();
                    }

                    // `lastTime` is set on the first frame, so this only throws if the state was
                    // never started that way.
                    if (scrollerState2.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long animationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();

                    // The per-frame step is the elapsed milliseconds times 4t−4t², which peaks at
                    // t = 0.5, times the state's scale; for example t = 0.5 and 16 ms elapsed with
                    // scale 2 gives 16 × 1 × 2 = 32 pixels, and t = 0.25 gives 16 × 0.75 × 2 = 24.
                    float interpolate = scrollerState2.interpolate(animationTimeMillis2);
                    long f2 = animationTimeMillis2 - scrollerState2.lastTime;
                    scrollerState2.lastTime = animationTimeMillis2;
                    flinger.recycler.scrollListBy((int) (f2 * ((interpolate * 4.0f) + (((-4.0f) * interpolate) * interpolate)) * scrollerState2.scale));
                    // Re-posting this instance keeps the animation going; it stops only through
                    // the return above or when `running` is found false.
                    view.postOnAnimation(this);
                }
                return;
            case 13:
                ((ScrollHelper) this.target).dispatch(0);
                return;
            case 14:
                ((UploadHolder) this.target).delegate.start();
                return;
            case 15:
                // Builds the component name of the measurement service within the app's own
                // package context and passes it to the connector's disconnect handling.
                ServiceConnector connector = ((UploadWrapper) this.target).connector;
                MeasurementApp measurementApp = (MeasurementApp) connector.app;
                Context context = measurementApp.context;
                ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
                ServiceConnector.handleDisconnect(connector, componentName);
                return;
            case 16:
                ServiceConnector connector2 = ((UploadWrapper) ((ServiceHolder) this.target).wrapper).connector;
                MeasurementApp measurementApp2 = (MeasurementApp) connector2.app;
                // The task queue is checked for initialization before use, then a service task of
                // kind 2 is posted for the connector.
                TaskQueue taskQueue = measurementApp2.taskQueue;
                MeasurementApp.checkInitialized(taskQueue);
                taskQueue.post(new ServiceTask(connector2, 2));
                return;
            case 17:
                // Background transition: marks the app as backgrounded, may schedule an upload,
                // logs the background time, refreshes the service connection when needed, and may
                // schedule a batch upload.
                DelayedTaskHolder holder = (DelayedTaskHolder) this.target;
                UploadDispatcher dispatcher = (UploadDispatcher) holder.owner.dispatcher;
                dispatcher.checkThread();
                MeasurementApp app = (MeasurementApp) dispatcher.app;
                MeasurementLogger logger = app.logger;
                MeasurementApp.checkInitialized(logger);
                logger.infoLogger.log("Application going to the background");
                AppForegroundState appForegroundState = app.foreground;
                MeasurementApp.checkPresent(appForegroundState);
                // Both the shared foreground-state flag and the dispatcher's own `isBackgrounded`
                // field are set, each after a thread check.
                appForegroundState.state.set(true);
                dispatcher.checkThread();
                dispatcher.isBackgrounded = true;
                MeasurementConfig config = app.config;
                // The delayed upload schedule and its timer only start when the config reports not
                // enabled, using the delay stored in the holder.
                if (!config.isEnabled()) {
                    long delay = holder.delay;
                    UploadScheduler uploadScheduler = dispatcher.scheduler;
                    uploadScheduler.schedule(delay, false, false);
                    uploadScheduler.timer.start();
                }
                MeasurementLogger logger2 = app.logger;
                MeasurementApp.checkInitialized(logger2);
                Long l = holder.timestamp;
                logger2.debugLogger.logValue(l, "Application backgrounded at: timestamp_millis");
                // The trigger store must be active and on its thread before its connector is
                // fetched for the refresh decision below.
                TriggerStore triggers = app.triggers;
                MeasurementApp.checkActive(triggers);
                triggers.checkThread();
                triggers.validate();
                MeasurementApp measurementApp3 = (MeasurementApp) triggers.app;
                ServiceConnector connector3 = measurementApp3.getConnector();
                connector3.checkThread();
                connector3.validate();
                // Skip the connection refresh when a ready connection reports a size below 242600.
                refresh: {
                    if (connector3.isReady()) {
                        MeasurementDatabase connectorDatabase = ((MeasurementApp) connector3.app).database;
                        MeasurementApp.checkPresent(connectorDatabase);
                        if (connectorDatabase.getSize() < 242600) {
                            break refresh;
                        }
                    }
                    // Reached when the connector is not ready or its database size is at least the
                    // limit; it takes the current connection state and dispatches a connection
                    // task of kind 1.
                    ServiceConnector connector4 = measurementApp3.getConnector();
                    connector4.checkThread();
                    connector4.validate();
                    ConnectionState state2 = connector4.getState(true);
                    connector4.dispatch(new ConnectionTask(connector4, state2, 1));
                }
                // Batch scheduling only happens when the batch upload flag is on in the global
                // config (null package).
                if (config.getBoolean(null, MeasurementConstants.BATCH_UPLOAD_FLAG)) {
                    MeasurementDatabase measurementDatabase = app.database;
                    MeasurementApp.checkPresent(measurementDatabase);
                    Context context2 = app.context;
                    long latency;
                    // A flag stored in the database for this package and config key forces a 1000
                    // ms minimum latency; otherwise the latency comes from the package's config
                    // value.
                    if (measurementDatabase.isFlagEnabled(context2.getPackageName(), config.configKey)) {
                        latency = 1000L;
                    } else {
                        latency = config.getLong(context2.getPackageName(), MeasurementConstants.BATCH_LATENCY_MS);
                    }
                    MeasurementApp.checkInitialized(logger2);
                    Long latencyValue = latency;
                    logger2.batchLogger.logValue(latencyValue, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementApp.checkCreated(app.batchUploader);
                    app.batchUploader.schedule(latency);
                }
                return;
            case 18:
                // Upload setup: builds each component in a fixed order, calls `init()` on it and
                // stores it on the runner, then starts the controller, clears stale triggers and
                // starts the runner; it runs on the runner's handler thread, checked first.
                final UploadRunner uploadRunner3 = (UploadRunner) target;
                uploadRunner3.getHandler().checkThread();
                ResultHandler resultHandler = new ResultHandler();
                // The result handler shares the runner's time source; it is created and stored
                // before the other components, which take the runner in their constructors.
                resultHandler.target = uploadRunner3.timeSource;
                uploadRunner3.resultHandler = resultHandler;
                UploadController uploadController = new UploadController(uploadRunner3);
                uploadController.init();
                uploadRunner3.controller = uploadController;
                MeasurementConfig config2 = uploadRunner3.getConfig();
                AppContext appContext = uploadRunner3.context;
                Preconditions.checkNotNull(appContext);
                // The app context is checked for null before being stored into the config, so a
                // missing context fails here, before the event dispatcher is built.
                config2.appContext = appContext;
                EventDispatcher eventDispatcher = new EventDispatcher(uploadRunner3);
                eventDispatcher.init();
                uploadRunner3.dispatcher = eventDispatcher;
                ConfigLoader configLoader = new ConfigLoader(uploadRunner3);
                configLoader.init();
                uploadRunner3.configLoader = configLoader;
                SessionManager sessionManager = new SessionManager(uploadRunner3, 1);
                sessionManager.init();
                uploadRunner3.sessionManager = sessionManager;
                BundleFactory bundleFactory = new BundleFactory(uploadRunner3);
                bundleFactory.init();
                uploadRunner3.bundleFactory = bundleFactory;
                uploadRunner3.holder = new UploadHolder(uploadRunner3);
                // A count mismatch is only logged as an error with both numbers; setup continues
                // and `initialized` is still set to true.
                if (uploadRunner3.initCount != uploadRunner3.expectedInitCount) {
                    MeasurementLogger logger3 = uploadRunner3.getLogger();
                    Integer num = uploadRunner3.initCount;
                    Integer num2 = uploadRunner3.expectedInitCount;
                    logger3.errorLogger.logError("Not all upload components initialized", num, num2);
                }
                uploadRunner3.initialized.set(true);
                uploadRunner3.getLogger().batchLogger.log("UploadController is now fully initialized");
                uploadRunner3.getHandler().checkThread();
                UploadController uploadControllerNonNull = uploadRunner3.controller;
                UploadRunner.requireNonNull(uploadControllerNonNull);
                // The controller is started before the stale-trigger cleanup, and the same
                // controller is fetched and null-checked again for that query.
                uploadControllerNonNull.start();
                uploadControllerNonNull = uploadRunner3.controller;
                UploadRunner.requireNonNull(uploadControllerNonNull);
                uploadControllerNonNull.checkThread();
                uploadControllerNonNull.validate();
                // Cleanup runs only when the controller is connected and the time-to-live is
                // non-zero, so a TTL of 0 keeps trigger rows forever.
                if (uploadControllerNonNull.isConnected() && ((Long) MeasurementConstants.TRIGGER_TTL.get(null)).longValue() != 0) {
                    SQLiteDatabase database = uploadControllerNonNull.getDatabase();
                    MeasurementApp measurementApp4 = (MeasurementApp) uploadControllerNonNull.app;
                    measurementApp4.clock.getClass();
                    // Rows whose timestamp differs from now by more than the TTL in either
                    // direction are removed; for example with a TTL of 86,400,000 ms, a row
                    // 100,000,000 ms old is deleted and one 50,000,000 ms old is kept.
                    int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(MeasurementConstants.TRIGGER_TTL.get(null))});
                    if (delete > 0) {
                        MeasurementLogger logger4 = measurementApp4.logger;
                        MeasurementApp.checkInitialized(logger4);
                        Integer valueOf3 = Integer.valueOf(delete);
                        logger4.batchLogger.logValue(valueOf3, "Deleted stale trigger uris. rowsDeleted");
                    }
                }
                // The first-open time is recorded only while it is still 0, so later runs keep the
                // earliest value.
                if (uploadRunner3.dispatcher.firstOpenTime.get() == 0) {
                    FirstOpenTime firstOpenTime = uploadRunner3.dispatcher.firstOpenTime;
                    uploadRunner3.getClock().getClass();
                    firstOpenTime.set(System.currentTimeMillis());
                }
                uploadRunner3.start();
                return;
            case 19:
                // Trigger registration: only when the database reports eligibility 1 is any
                // pending call cancelled and a registrar of kind 3 started on a new thread;
                // otherwise a warning is logged and nothing is registered.
                MeasurementApp measurementApp6 = (MeasurementApp) target;
                MeasurementDatabase measurementDatabase2 = measurementApp6.database;
                MeasurementApp.checkPresent(measurementDatabase2);
                measurementDatabase2.checkThread();
                if (measurementDatabase2.getEligibility() == 1L) {
                    TriggerStore triggers2 = measurementApp6.triggers;
                    MeasurementApp.checkActive(triggers2);
                    triggers2.checkThread();
                    PendingCall pendingCall = triggers2.pendingCall;
                    // Cancelling an earlier pending call first keeps it from running alongside the
                    // new registrar.
                    if (pendingCall != null) {
                        pendingCall.cancel();
                    }
                    MeasurementApp.checkActive(triggers2);
                    TriggerRegistrar registrar = new TriggerRegistrar(triggers2, 3);
                    new Thread(registrar).start();
                } else {
                    MeasurementLogger logger5 = measurementApp6.logger;
                    MeasurementApp.checkInitialized(logger5);
                    logger5.warningLogger.log("registerTrigger called but app not eligible");
                }
                return;
            default:
                // Any kind outside 0 to 19 lands here and schedules a batch upload on the app's
                // uploader with the default latency.
                MeasurementApp app2 = (MeasurementApp) ((ServiceReference) this.target).app;
                MeasurementApp.checkCreated(app2.batchUploader);
                app2.batchUploader.schedule((Long) MeasurementConstants.DEFAULT_LATENCY.get(null));
                return;
        }
    }
}
