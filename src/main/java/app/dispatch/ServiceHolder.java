/*
 * Holds one deferred action in a single Runnable and picks what it does by the integer kind, using
 * payload and target as that branch's two operands. The branches cover several areas: task
 * continuations and callbacks, a serial executor's worker loop, IPC request timeouts,
 * connection-failure handling, list change animations, activity recreation, reference cleanup,
 * barcode scanner shutdown, measurement service calls and a few UI updates. For kind 18 the object
 * is the worker for one SerialTaskExecutor: run calls drainQueue, which claims the executor's
 * queue and runs its runnables one at a time, and payload holds the runnable now running. toString
 * reports that worker state for kind 18 and describes the interceptor for kind 0.
 */
package app.dispatch;

import tasks.CompletionCallback;
import tasks.ExceptionCallback;
import tasks.TaskException;
import tasks.SharedExecutors;
import tasks.ContinuationTask;
import tasks.TaskCompletion;
import tasks.TaskImpl;
import tasks.TaskTransform;
import tasks.ResultSetter;

import executor.TaskExecutor;

import futures.BaseFuture;
import futures.ResultFuture;
import futures.FutureResults;
import callbacks.FutureListener;
import tasks.HttpRequestBuilder;

import support.LessonUiTask;
import support.PendingCall;

import describe.DescriptionEntry;

import apiclient.ActivityStarter;
import apiclient.CallbackRunner;
import apiclient.DialogCallback;
import apiclient.EventPayload;
import apiclient.FailedConnection;
import apiclient.ItemListener;

import com.google.android.gms.common.internal.Preconditions;
import common.ErrorMessages;

import listanim.ItemAnimator;
import listanim.ChangeInfo;
import listanim.AnimatorEndListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ProgressBar;
import android.widget.Toast;


import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.measurement.A_2;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.evrilin.achievementmissionlogin.ManualLoginActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.WebActivity;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import caches.ClientCache;
import caches.OptionCache;

import app.ui.LinkHandlerClient;
import app.ui.ActionRunnable;
import app.ui.TaskHolder;
import app.ui.HomeFragment;

import util.BarcodeEvent;
import util.ClientHolder;
import util.ScanSource;
import util.Failures;
import util.TaskUtils;
import util.SelectListAdapter;
import app.util.StorageType;

import net.HttpResponse;

import concurrent.SerialTaskExecutor;

import measurement.MeasurementConstants;
import measurement.EventSender;
import measurement.ConnectionState;
import measurement.TriggerStore;
import measurement.MeasurementLogger;
import measurement.ScreenInfo;
import measurement.ReferrerTask;
import measurement.EventInterceptor;
import measurement.UploadWrapper;
import measurement.ServiceConnector;
import measurement.TaskQueue;
import measurement.MeasurementApp;
import measurement.UploadJobService;
import measurement.TriggerRecord;

import ipc.MessengerClient;
import ipc.PendingRequest;
import achievement.response.ResponseHandler;

import errors.RequestException;

import results.ResultHolder;

import availability.ConnectionOutcome;
import availability.ErrorDialogHelper;

import recreate.RecreationCallbacks;
import recreate.RecreateHelper;

import cleanup.CleanupRef;
import cleanup.BackgroundExecutor;

import barcode.BarcodeScanner;
import barcode.FormatConverter;

import logging.BarcodeRequest;

import calls.ServiceCallTask;

import app.camera.MultiTypeHandler;


import jobs.JobHandler;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.res.ResourcesCompat;

/**
 * Every branch casts payload and target to the types it expects, so the constructor used must pass
 * objects matching the kind, or run throws ClassCastException.
 */
public final class ServiceHolder implements Runnable {
    /**
     * Selects the branch in run and toString; any value not listed in run's switch, negative ones
     * included, takes the default branch and finishes an upload job.
     */
    public final int kind;
    /**
     * Not final because the kind 18 worker reuses it to hold the runnable it is running, which
     * toString then reports.
     */
    public Object payload;
    public final Object target;

    /**
     * General constructor; the caller must pair kind with payload and target types that the
     * matching run branch casts to.
     */
    public ServiceHolder(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Stores listener as target and item as payload for the given kind.
     */
    public ServiceHolder(Object listener, Object item, int kind, boolean minimal) {
        this.kind = kind;
        this.target = listener;
        this.payload = item;
    }

    /**
     * Fixes kind 19, where run sends a request holding the task's package name to referrerService.
     */
    public ServiceHolder(ReferrerTask referrerTask, C_2 referrerService, ReferrerTask sameTask) {
        this.kind = 19;
        this.payload = referrerService;
        this.target = referrerTask;
    }

    /**
     * Fixes kind 18, the serial-executor worker; payload starts null, so toString shows the
     * executor state until drainQueue polls a runnable.
     */
    public ServiceHolder(SerialTaskExecutor executor) {
        this.kind = 18;
        this.target = executor;
    }

    /**
     * Runs queued runnables until the queue is empty, taking the queue lock only to claim the
     * executor and poll, never while a runnable runs, so other threads can keep enqueuing
     * meanwhile.
     */
    public void drainQueue() {
        // Claiming happens only on the first pass; later passes just poll, because this worker
        // already owns the RUNNING state.
        boolean claimed = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((SerialTaskExecutor) this.target).queue;
                synchronized (queue) {
                    if (!claimed) {
                        SerialTaskExecutor serialExecutor = (SerialTaskExecutor) this.target;
                        // state 4 means another worker is already running the queue
                        if (serialExecutor.state == 4) {
                            // Leaving here keeps a second worker from running the same queue, so
                            // queued runnables stay strictly one at a time.
                            return;
                        }
                        // runCount goes up once per successful claim, not once per runnable.
                        serialExecutor.runCount++;
                        serialExecutor.state = 4;
                        claimed = true;
                    }
                    this.payload = (Runnable) ((SerialTaskExecutor) this.target).queue.poll();
                    // An empty queue returns the executor to state 1, shown as IDLE by toString,
                    // while the lock is still held, so a later enqueue sees the idle state and can
                    // start a new worker.
                    if (this.payload == null) {
                        ((SerialTaskExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Clears the thread's interrupt flag before each runnable so an interrupt set by
                // one task does not leak into the next; the flags are OR-ed together and restored
                // once at exit.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // Only RuntimeException is logged and skipped, so the loop goes on with the
                    // next runnable; an Error leaves this method, and run's kind 18 branch then
                    // resets the state.
                    SerialTaskExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
                } finally {
                    // Cleared whatever the outcome, so toString stops naming a runnable that has
                    // finished.
                    this.payload = null;
                }
            }
        } finally {
            // Puts back any interrupt seen during the loop, on normal return as well as when an
            // Error leaves.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        TaskImpl task;
        // Each case ends in return or throw, so no branch falls into the next.
        switch (this.kind) {
            // The payload future has already completed; a failure is passed to the interceptor as
            // the ExecutionException's cause, while Error and RuntimeException thrown by getDone
            // are passed as they are.
            case 0:
                EventInterceptor eventInterceptor = (EventInterceptor) this.target;
                try {
                    TaskUtils.getDone((ListenableTask) this.payload);
                } catch (ExecutionException e) {
                    eventInterceptor.fail(e.getCause());
                    return;
                } catch (Error | RuntimeException e) {
                    eventInterceptor.fail(e);
                    return;
                }
                // On success the store is reset on its worker thread: no longer pending and at
                // stage 1, the trigger URI is logged, and finish is called last.
                TriggerStore triggerStore = (TriggerStore) eventInterceptor.store;
                triggerStore.assertOnWorker();
                eventInterceptor.complete();
                triggerStore.pending = false;
                triggerStore.stage = 1;
                MeasurementLogger logger = ((MeasurementApp) triggerStore.app).logger;
                MeasurementApp.checkInitialized(logger);
                TriggerRecord record = (TriggerRecord) eventInterceptor.record;
                logger.triggerLog.logValue(record.uri, "Successfully registered trigger URI");
                triggerStore.finish();
                return;
            // Runs the user continuation on the finished task in payload, then chains the
            // continuation's own result back into continuationTask.
            case 1:
                ContinuationTask continuationTask = (ContinuationTask) this.target;
                try {
                    task = (TaskImpl) continuationTask.continuation.then((TaskImpl) this.payload);
                } catch (TaskException e) {
                    // A TaskException is unwrapped when its cause is an Exception; otherwise the
                    // TaskException itself is the failure.
                    if (e.getCause() instanceof Exception) {
                        continuationTask.resultSource.setException((Exception) e.getCause());
                        return;
                    } else {
                        continuationTask.resultSource.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    continuationTask.resultSource.setException(e);
                    return;
                }
                // A continuation that returns null is reported as a NullPointerException instead
                // of being chained.
                if (task == null) {
                    continuationTask.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // Registers continuationTask as the success, failure and completion listener on
                // the immediate executor, then calls flushIfComplete after all three are in place.
                TaskExecutor executor = SharedExecutors.immediate;
                task.addOnSuccess(executor, continuationTask);
                task.addOnFailure(executor, continuationTask);
                task.listenerQueue.add(new TaskCompletion(executor, (CompletionCallback) continuationTask));
                task.flushIfComplete();
                return;
            // Calls the failure callback with the finished task's exception, under the lock held
            // in the completion's payload, and only if a callback is present.
            case 2:
                TaskCompletion taskCompletion = (TaskCompletion) this.target;
                synchronized (taskCompletion.payload) {
                    ExceptionCallback exceptionCallback = (ExceptionCallback) taskCompletion.listener;
                    if (exceptionCallback != null) {
                        Exception exception = ((TaskImpl) this.payload).getException();
                        // This branch is meant only for failed tasks, so a missing exception fails
                        // the precondition check.
                        Preconditions.checkNotNull(exception);
                        exceptionCallback.onFailure(exception);
                    }
                }
                return;
            // Like kind 1, but the transform gets the finished task's result, so getResult can
            // itself throw.
            case 3:
                TaskCompletion transformCompletion = (TaskCompletion) this.target;
                try {
                    task = ((TaskTransform) transformCompletion.payload).apply(((TaskImpl) this.payload).getResult());
                } catch (TaskException e) {
                    if (e.getCause() instanceof Exception) {
                        transformCompletion.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        transformCompletion.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    transformCompletion.onCanceled();
                    return;
                } catch (Exception e) {
                    transformCompletion.onFailure(e);
                    return;
                }
                if (task == null) {
                    transformCompletion.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                task.addOnSuccess(SharedExecutors.immediate, transformCompletion);
                task.addOnFailure(SharedExecutors.immediate, transformCompletion);
                task.listenerQueue.add(new TaskCompletion(SharedExecutors.immediate, (CompletionCallback) transformCompletion));
                task.flushIfComplete();
                return;
            // Passes the completed input future's outcome to the ResultFuture's listener;
            // cancellation is mirrored with cancel(false), which does not interrupt.
            case 4:
                try {
                    try {
                        BaseFuture futureTarget = (ResultFuture) this.target;
                        Object result = FutureResults.getDone((ListenableTask) this.payload);
                        FutureListener futureListener = futureTarget.listener;
                        if (futureListener != null) {
                            futureListener.onSuccess(result);
                        }
                    } catch (CancellationException e) {
                        ((ResultFuture) this.target).cancel(false);
                    } catch (ExecutionException e) {
                        // The listener receives the ExecutionException's cause, not the wrapper.
                        BaseFuture failedTarget = (ResultFuture) this.target;
                        Throwable cause = e.getCause();
                        FutureListener failureListener = failedTarget.listener;
                        if (failureListener != null) {
                            failureListener.onFailure(cause);
                        }
                    }
                    // The finally below clears input on every exit, including exceptions not
                    // caught here, so the finished input is no longer referenced.
                    return;
                } finally {
                    ((ResultFuture) this.target).input = null;
                }
            // Resumes the pending call with a failure result built from the exception held in
            // target.
            case 5:
                SelectListAdapter.unwrap((PendingCall) this.payload).resumeWith(Failures.of((Exception) this.target));
                return;
            // Timeout for one IPC request: it fails only if the request id is still in the
            // client's map, so a request already answered and removed is left untouched.
            case 6:
                MessengerClient messengerClient = (MessengerClient) this.payload;
                int requestId = ((PendingRequest) this.target).requestId;
                // Lookup, removal and failure happen under the client lock so a response arriving
                // at the same moment cannot also complete the request.
                synchronized (messengerClient) {
                    PendingRequest pendingRequest = (PendingRequest) messengerClient.requests.get(requestId);
                    if (pendingRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        messengerClient.requests.remove(requestId);
                        pendingRequest.fail(new RequestException("Timed out waiting for response", null));
                        messengerClient.finishIfIdle();
                    }
                }
                return;
            // Cancels the task held in the result holder; a null held task means nothing to
            // cancel.
            case 7:
                ResultHolder resultHolder = (ResultHolder) this.payload;
                CallbackRunner callbackRunner = (CallbackRunner) this.target;
                TaskHolder heldTask = (TaskHolder) resultHolder.result;
                if (heldTask != null) {
                    callbackRunner.cancel(heldTask);
                }
                return;
            // Handles a failed connection only while the listener is started; when stopped,
            // nothing happens.
            case 8:
                if (((ItemListener) this.target).started) {
                    ConnectionOutcome outcome = ((FailedConnection) this.payload).result;
                    // First choice: if the outcome has a resolution PendingIntent, launch
                    // GoogleApiActivity with it and the failing client id, request code 1.
                    if (outcome.hasResolution()) {
                        ItemListener resolvingListener = (ItemListener) this.target;
                        Object host = resolvingListener.host;
                        Activity hostActivity = resolvingListener.getActivity();
                        PendingIntent resolution = outcome.resolution;
                        Preconditions.checkNotNull(resolution);
                        int clientId = ((FailedConnection) this.payload).clientId;
                        Intent intent = new Intent(hostActivity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", resolution);
                        intent.putExtra("failing_client_id", clientId);
                        // notify_manager is false because the result is expected to come back
                        // through startActivityForResult.
                        intent.putExtra("notify_manager", false);
                        ((ActivityStarter) host).startActivityForResult(intent, 1);
                        return;
                    }
                    ItemListener checkingListener = (ItemListener) this.target;
                    // Second choice: if the availability helper can build a resolution intent for
                    // this error code, show its error dialog with the listener as the result
                    // target.
                    if (checkingListener.availability.getErrorResolutionIntent(checkingListener.getActivity(), null, outcome.errorCode) != null) {
                        ItemListener dialogListener = (ItemListener) this.target;
                        Activity dialogActivity = dialogListener.getActivity();
                        Object dialogHost = dialogListener.host;
                        int errorCode = outcome.errorCode;
                        ItemListener resultListener = (ItemListener) this.target;
                        dialogListener.availability.showErrorDialog(dialogActivity, (ActivityStarter) dialogHost, errorCode, resultListener);
                        return;
                    }
                    // Third choice: any code other than 18 clears the stored failure and hands the
                    // outcome and client id to handleFailure.
                    if (outcome.errorCode != 18) {
                        ItemListener failingListener = (ItemListener) this.target;
                        int failedClientId = ((FailedConnection) this.payload).clientId;
                        failingListener.failure.set(null);
                        failingListener.handleFailure(outcome, failedClientId);
                        return;
                    }
                    // Code 18 with no resolution: show an indeterminate large progress bar in a
                    // dialog with the message for code 18 and register an update receiver that
                    // gets the dialog.
                    ItemListener updatingListener = (ItemListener) this.target;
                    ErrorDialogHelper updatingHelper = updatingListener.availability;
                    Activity updatingActivity = updatingListener.getActivity();
                    updatingHelper.getClass();
                    ProgressBar progressBar = new ProgressBar(updatingActivity, null, android.R.attr.progressBarStyleLarge);
                    progressBar.setIndeterminate(true);
                    // 0 is View.VISIBLE.
                    progressBar.setVisibility(0);
                    AlertDialog.Builder builder = new AlertDialog.Builder(updatingActivity);
                    builder.setView(progressBar);
                    builder.setMessage(ErrorMessages.getMessage(updatingActivity, 18));
                    builder.setPositiveButton("", null);
                    AlertDialog dialog = builder.create();
                    ErrorDialogHelper.showDialog(updatingActivity, dialog, "GooglePlayServicesUpdatingDialog", updatingListener);
                    ItemListener notifyListener = (ItemListener) this.target;
                    Context applicationContext = notifyListener.getActivity().getApplicationContext();
                    DialogCallback dialogCallback = new DialogCallback(this, dialog);
                    notifyListener.availability.getClass();
                    ErrorDialogHelper.registerUpdateReceiver(applicationContext, dialogCallback);
                    return;
                }
                return;
            // Starts the change animation for each queued ChangeInfo; each holder is added to
            // changeAnimations before its animator starts, and the end listener is tagged 0 for
            // the old view and 1 for the new view.
            case 9:
                ArrayList changes = (ArrayList) this.payload;
                int size = changes.size();
                for (int index = 0; index < size; index++) {
                    ChangeInfo changeInfo = (ChangeInfo) changes.get(index);
                    ItemAnimator itemAnimator = (ItemAnimator) this.target;
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        // The old view slides by the change offset while fading out; for example
                        // fromX 10, toX 40, fromY 5, toY 5 moves it 30 on X and 0 on Y to alpha 0.
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(itemAnimator.getChangeDuration());
                        itemAnimator.changeAnimations.add(changeInfo.oldHolder);
                        oldAnimator.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnimator.translationY(changeInfo.toY - changeInfo.fromY);
                        oldAnimator.alpha(0.0f).setListener(new AnimatorEndListener(itemAnimator, changeInfo, oldAnimator, oldView, 0)).start();
                    }
                    if (newView != null) {
                        // The new view is animated back to zero translation and full alpha, over
                        // the same change duration.
                        ViewPropertyAnimator newAnimator = newView.animate();
                        itemAnimator.changeAnimations.add(changeInfo.newHolder);
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(itemAnimator.getChangeDuration()).alpha(1.0f).setListener(new AnimatorEndListener(itemAnimator, changeInfo, newAnimator, newView, 1)).start();
                    }
                }
                // The batch is emptied and dropped from changesList so it is not started again.
                changes.clear();
                ((ItemAnimator) this.target).changesList.remove(changes);
                return;
            // Stores target as the callbacks' token.
            case 10:
                ((RecreationCallbacks) this.payload).token = this.target;
                return;
            // Calls the activity's stop through reflection, preferring the method that also takes
            // a reason string and falling back to the one without it.
            case 11:
                try {
                    Method method = RecreateHelper.performStopWithReason;
                    if (method != null) {
                        method.invoke(this.payload, this.target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateHelper.performStop.invoke(this.payload, this.target, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses or other messages are swallowed.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable error) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                    return;
                }
            // Cleanup loop that runs until the set in target is empty, blocking on the reference
            // queue for each enqueued reference.
            case 12:
                ReferenceQueue referenceQueue = (ReferenceQueue) this.payload;
                while (!((Set) this.target).isEmpty()) {
                    try {
                        CleanupRef cleanupRef = (CleanupRef) referenceQueue.remove();
                        // If the reference was already removed from its set, it has been handled,
                        // so it is skipped instead of running its action twice.
                        if (!cleanupRef.refs.remove(cleanupRef)) {
                            continue;
                        }
                        // The reference is cleared before its action runs.
                        cleanupRef.clear();
                        ((Runnable) cleanupRef.action).run();
                    } catch (InterruptedException e) {
                    }
                }
                return;
            // Releases one user of the barcode scanner; the shared counter must not go below zero,
            // and only the call that brings it to zero closes the scanner.
            case 13:
                BarcodeScanner barcodeScanner = (BarcodeScanner) this.payload;
                ResultSetter taskCompletionSource = (ResultSetter) this.target;
                // For example, with pending at 2 the first call leaves 1 and skips the close
                // block, and the second call reaches 0 and closes.
                int remaining = barcodeScanner.pending.decrementAndGet();
                Preconditions.checkState(remaining >= 0);
                if (remaining == 0) {
                    // Under the scanner lock: close the sink, set the static released flag and log
                    // a close event with thick or thin storage type and the converted options on
                    // the background executor.
                    synchronized (barcodeScanner) {
                        barcodeScanner.sink.close();
                        BarcodeScanner.released = true;
                        HttpResponse httpResponse = new HttpResponse(5);
                        StorageType storageType = barcodeScanner.thickClient ? StorageType.TYPE_THICK : StorageType.TYPE_THIN;
                        ScanSource scanSource = barcodeScanner.scanSource;
                        httpResponse.type = storageType;
                        logging.ScannerOptionsLog httpRequestBuilder = new logging.ScannerOptionsLog(11, false);
                        httpRequestBuilder.value = FormatConverter.convert(barcodeScanner.options);
                        httpResponse.client = new ClientHolder(httpRequestBuilder);
                        EventPayload eventPayload = new EventPayload(0, httpResponse);
                        BarcodeEvent barcodeEvent = BarcodeEvent.ON_DEVICE_BARCODE_CLOSE;
                        String sessionId = scanSource.nextSessionId();
                        BackgroundExecutor.INSTANCE.execute(new BarcodeRequest(scanSource, eventPayload, barcodeEvent, sessionId, 2, false));
                    }
                    // The closing flag is reset only after the close block finishes.
                    barcodeScanner.closing.set(false);
                }
                // Both caches are cleared and the result is set on every call, whatever the
                // counter value.
                ClientCache.entries.clear();
                OptionCache.entries.clear();
                taskCompletionSource.setResult(null);
                return;
            // Shows the network error string as a short toast, since 0 is Toast.LENGTH_SHORT.
            case 14:
                Toast.makeText((FragmentActivity) this.payload, ((HomeFragment) this.target).getString(R.string.txt_network_err), 0).show();
                return;
            // Chooses by source: "booking" and "golfshop" each get their own short toast, and any
            // other source starts the login request in the activity held by the handler.
            case 15:
                String source = (String) this.payload;
                if (source.equals("booking")) {
                    Toast.makeText((ManualLoginActivity) ((ResponseHandler) this.target).target, "한울 서비스에서 휴면 해제 후,\n회원가입을 다시 시도해주세요.", 0).show();
                    return;
                }
                if (source.equals("golfshop")) {
                    Toast.makeText((ManualLoginActivity) ((ResponseHandler) this.target).target, "누리 스토어에서 휴면 해제 후,\n회원가입을 다시 시도해주세요.", 0).show();
                    return;
                } else {
                    ((ManualLoginActivity) ((ResponseHandler) this.target).target).requestKakaoLogin();
                    return;
                }
            // Sets the web activity's title view to the string in payload.
            case 16:
                ((WebActivity) ((LinkHandlerClient) this.target).host).titleView.setText((String) this.payload);
                return;
            // Passes the loaded typeface to the font callback only if one is set.
            case 17:
                ResourcesCompat.FontCallback fontTarget = (ResourcesCompat.FontCallback) ((MultiTypeHandler) this.payload).target;
                if (fontTarget != null) {
                    fontTarget.onFontRetrieved((Typeface) this.target);
                    return;
                }
                return;
            // Worker entry for a SerialTaskExecutor.
            case 18:
                try {
                    // If an Error escapes, the state is set back to IDLE under the queue lock
                    // before rethrowing, so the executor is not left marked RUNNING with no
                    // worker.
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialTaskExecutor) this.target).queue) {
                        ((SerialTaskExecutor) this.target).state = 1;
                    }
                    throw e;
                }
            // Checks the measurement worker thread, then sends the referrer service a bundle
            // holding only the task's package name.
            case 19:
                ReferrerTask referrerTask = (ReferrerTask) this.target;
                MeasurementApp measurementApp = (MeasurementApp) referrerTask.helper.app;
                TaskQueue taskQueue = measurementApp.taskQueue;
                MeasurementApp.checkInitialized(taskQueue);
                taskQueue.assertOnWorker();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", referrerTask.packageName);
                C_2 referrerService = (C_2) this.payload;
                try {
                    x_2 binder = (A_2) referrerService;
                    Parcel request = binder.N();
                    z_2.c(request, bundle);
                    Parcel reply = binder.O(request, 1);
                    Bundle response = (Bundle) z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null Bundle in the reply is logged as an error, not thrown.
                    if (response == null) {
                        MeasurementLogger nullLogger = measurementApp.logger;
                        MeasurementApp.checkInitialized(nullLogger);
                        nullLogger.errorLog.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementLogger failureLogger = measurementApp.logger;
                    MeasurementApp.checkInitialized(failureLogger);
                    String message = e.getMessage();
                    failureLogger.errorLog.logValue(message, "Exception occurred while retrieving the Install Referrer");
                }
                TaskQueue finalQueue = measurementApp.taskQueue;
                MeasurementApp.checkInitialized(finalQueue);
                finalQueue.assertOnWorker();
                throw new IllegalStateException("Unexpected call on client side");
            // On the measurement worker, builds connection metadata and runs a ServiceCallTask
            // with kind 17 and the payload on the service.
            case 20:
                ServiceConnector dynamiteConnector = ((AppMeasurementDynamiteService) this.target).b.serviceConnector();
                dynamiteConnector.assertOnWorker();
                dynamiteConnector.assertInitialized();
                ConnectionState connectionState = dynamiteConnector.buildMetadata(false);
                dynamiteConnector.runOnService(new ServiceCallTask(dynamiteConnector, connectionState, (M_2) this.payload, 17));
                return;
            // Sets the trigger store's enabled state to the Boolean in payload, passing true as
            // the second argument.
            case 21:
                ((TriggerStore) this.target).setEnabled((Boolean) this.payload, true);
                return;
            // Installs the event interceptor on the worker thread: setting the same instance again
            // is allowed, but replacing it with a different one, null included, fails unless none
            // is set yet.
            case 22:
                TriggerStore dynamiteStore = ((AppMeasurementDynamiteService) this.target).b.triggerStore;
                MeasurementApp.checkActive(dynamiteStore);
                EventInterceptor newInterceptor = (EventInterceptor) this.payload;
                dynamiteStore.assertOnWorker();
                dynamiteStore.assertInitialized();
                EventInterceptor currentInterceptor = dynamiteStore.interceptor;
                if (newInterceptor != currentInterceptor) {
                    Preconditions.checkState(currentInterceptor == null, "EventInterceptor already set.");
                }
                dynamiteStore.interceptor = newInterceptor;
                return;
            // Sends the current screen to the measurement service and logs an error instead when
            // no service is connected.
            case 23:
                ServiceConnector connector = (ServiceConnector) this.target;
                EventSender eventSender = connector.service;
                MeasurementApp connectorApp = (MeasurementApp) connector.app;
                if (eventSender == null) {
                    MeasurementLogger missingLogger = connectorApp.logger;
                    MeasurementApp.checkInitialized(missingLogger);
                    missingLogger.errorLog.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) this.payload;
                    // A null screen is sent as id 0 with null name and class, which still reports
                    // the package name.
                    if (screenInfo == null) {
                        eventSender.setCurrentScreen(0L, null, null, connectorApp.context.getPackageName());
                    } else {
                        eventSender.setCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass, connectorApp.context.getPackageName());
                    }
                    // The idle timer is reset only after a successful send.
                    connector.resetIdleTimer();
                    return;
                } catch (RemoteException e) {
                    MeasurementLogger failureLogger = ((MeasurementApp) connector.app).logger;
                    MeasurementApp.checkInitialized(failureLogger);
                    failureLogger.errorLog.logValue(e, "Failed to send current screen to the service");
                    return;
                }
            // Forwards the disconnect of the given component to the connector.
            case 24:
                ServiceConnector.onServiceDisconnected(((UploadWrapper) this.target).connector, (ComponentName) this.payload);
                return;
            // On a connection failure the service reference is cleared first; with the retry flag
            // on and error code 7777, a retry is scheduled instead of handling the disconnect.
            case 25:
                ServiceConnector serviceConnector = ((UploadWrapper) this.target).connector;
                serviceConnector.service = null;
                if (((MeasurementApp) serviceConnector.app).config.isEnabled(null, MeasurementConstants.retryFlag) && ((ConnectionOutcome) this.payload).errorCode == 7777) {
                    // The single-thread scheduler is created lazily and then reused for later
                    // retries.
                    if (serviceConnector.retryExecutor == null) {
                        serviceConnector.retryExecutor = Executors.newScheduledThreadPool(1);
                    }
                    // The retry runs after the configured delay in milliseconds, as an
                    // ActionRunnable of kind 16 that wraps this object.
                    serviceConnector.retryExecutor.schedule(new ActionRunnable(this, 16), ((Long) MeasurementConstants.retryDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                serviceConnector.handleDisconnect();
                return;
            default:
                // Any other kind logs and finishes the upload job with the JobParameters in
                // target.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((UploadJobService) (Service) ((JobHandler) this.payload).service).finishJob((JobParameters) this.target);
                return;
        }
    }

    @Override
    public String toString() {
        String str;
        switch (this.kind) {
            case 0:
                // Appends an entry holding the interceptor after the helper's current tail and
                // moves the tail to it, so the result names this class and the interceptor.
                LessonUiTask helper = new LessonUiTask(ServiceHolder.class.getSimpleName());
                DescriptionEntry entry = new DescriptionEntry(26, false);
                ((DescriptionEntry) helper.tail).next = entry;
                helper.tail = entry;
                entry.value = (EventInterceptor) this.target;
                return helper.toString();
            case 18:
                // A running runnable is shown in preference to the state.
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    str = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    // State codes map as 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING; any other value
                    // prints "null".
                    int state = ((SerialTaskExecutor) this.target).state;
                    str = "SequentialExecutorWorker{state="
                            + (state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE")
                            + "}";
                }
                return str;
            default:
                return super.toString();
        }
    }
}
