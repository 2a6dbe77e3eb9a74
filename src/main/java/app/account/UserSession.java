/*
 * Bundles many unrelated roles into one class: each constructor fixes kind and fills the two
 * untyped slots primary and secondary, and each method casts those slots to the types its role
 * expects, so calling a method on an instance built for another role fails with a
 * ClassCastException. The roles include a URL-encoded parameter list, a shared-preferences profile
 * store reached through getInstance, wrappers over a Camera2 capture session, a capture result and
 * a CameraManager, a binder client for a map delegate, an analytics event router, service-metadata
 * registrar discovery, an HTTP response handler and confirm-dialog actions. Some roles nest other
 * instances: the CameraManager wrapper keeps a second instance that holds a callback map and a
 * Handler, and the response and dialog handlers keep a profile-store instance in primary.
 */
package app.account;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import com.github.chrisbanes.photoview.PhotoView;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.ContractActivity;
import com.evrilin.achievementmissionlogin.ExitActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SettingKakaoWithDrawConnetActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import analytics.AnalyticsEventReceiver;
import animation.FrameTarget;
import app.ui.slidingpanel.ViewClickHandler;
import binder.MarkerDelegate;
import binder.MarkerDelegateProxy;
import binder.MarkerDelegateStub;
import binder.ParcelCodec;
import okio.ByteString;
import okio.Buffer;
import callbacks.ListenerAdapter;
import camera.AvailabilityListener;
import camera.CameraInfoEntry;
import camera.CaptureHolder;
import camera.CaptureSessionState;
import camera.DeviceStateCallbackWrapper;
import cameracompat.AvailabilityCallbackWrapper;
import cameracompat.CameraAccessFailure;
import cameracompat.CameraManagerAccess;
import cameraconfig.CameraSlots;
import kotlin.jvm.internal.Intrinsics;
import common.CameraInitException;
import common.CameraStateEvent;
import analytics.AnalyticsUtil;
import components.ValueHolder;
import concurrency.SerialExecutor;
import app.ui.ViewActionRunnable;
import core.BreadcrumbReceiver;
import core.CameraMove;
import app.ui.ConfirmDialogListener;
import core.HandlerHolder;
import com.google.android.gms.dynamic.ObjectWrapper;
import errors.RemoteCallException;
import flags.FeatureFlags;
import fonts.LoadResult;
import futures.FutureResultCallback;
import handlers.MainThread;
import json.JsonEscapes;
import logging.CameraLog;
import maps.MapUiSettings;
import maps.MarkerClickListener;
import maps.MarkerClickListenerStub;
import mapsinternal.MapDelegate;
import mapsinternal.UiSettingsProxy;
import markers.MapMarker;
import markers.MarkerSpec;
import markers.TypedMarker;
import measurement.EventTracker;
import measurement.ListenerRegistry;
import motion.MotionFrame;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import network.UrlEncoder;
import session.RequestParams;
import okio.Options;
import androidx.core.util.Preconditions;
import platform.LoggingOptions;
import quirks.QuirkRegistry;
import registry.ComponentRegistration;
import runnables.ResultRunnable;
import services.ApiKey;
import services.ApiSettings;
import support.CameraIdTag;
import support.IndexedCallbackRunnable;
import tasks.AeState;
import tasks.AfState;
import tasks.AwbState;
import tasks.CameraCaptureInfo;
import tasks.CameraHandle;
import tasks.CaptureTags;
import tasks.HttpRequestBuilder;
import telemetry.TelemetryClient;
import workers.CallbackExecutor;

import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;

public class UserSession implements Callback, ConfirmDialogListener, CameraCaptureInfo, FutureResultCallback {
    /**
     * Holds the profile-store instance built by getInstance; it stays null until the first
     * getInstance call and is then reused for every later call.
     */
    public static UserSession instance;
    // Selects which role this instance plays; primary and secondary hold that role's state
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 29 role: applyParams fills the MotionFrame kept in primary and returns secondary
     * through getOutput, so with this constructor that result is null.
     */
    public UserSession() {
        this.kind = 29;
        this.primary = new MotionFrame(0);
        this.secondary = null;
    }

    /**
     * Same frame role as the no-argument constructor, but getOutput returns the given target.
     */
    public UserSession(FrameTarget frameTarget) {
        this.kind = 29;
        this.primary = new MotionFrame(0);
        this.secondary = frameTarget;
    }

    public UserSession(int i, byte b) {
        this.kind = i;
    }

    /**
     * Kind 9 keeps the receiver in primary, and cancelTask later cancels it through that slot.
     */
    public UserSession(TimedEventReceiver receiver) {
        this.kind = 9;
        this.secondary = new EventTracker();
        this.primary = receiver;
        FeatureFlags.ensureLoaded();
    }

    /**
     * Chains roles: primary is another instance, and methods such as onResponse and onConfirm call
     * profile getters or setters on it.
     */
    public UserSession(Object secondary, UserSession userSession, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = userSession;
    }

    /**
     * Kind 22 pairs a listener-to-wrapper map with the Handler that callbacks run on; the
     * CameraManager role reaches both through its own secondary slot.
     */
    public UserSession(Handler handler) {
        this.kind = 22;
        this.primary = new HashMap<>();
        this.secondary = handler;
    }

    public UserSession(CameraCaptureSession session, HandlerHolder handlerHolder) {
        this.kind = 21;
        // getClass() works as a null check here: a null session throws NullPointerException before
        // either slot is set.
        session.getClass();
        this.primary = session;
        this.secondary = handlerHolder;
    }

    /**
     * Builds one CameraInfoEntry per camera id, in the set's iteration order, keyed by id in
     * primary, and all entries share the single CameraSlots object in secondary.
     */
    public UserSession(Context context, Object obj, LinkedHashSet set) throws CameraInitException {
        this.kind = 16;
        CameraSlots cameraSlots = new CameraSlots(15);
        this.primary = new HashMap<>();
        this.secondary = cameraSlots;
        // Reuses the passed object when it is already a CameraManagerAccess; any other value,
        // including null, makes a new one from the context and the main-thread handler.
        CameraManagerAccess managerAccess = obj instanceof CameraManagerAccess ? (CameraManagerAccess) obj : CameraManagerAccess.from(context, MainThread.get());
        for (String cameraId : (LinkedHashSet<String>) set) {
            CameraInfoEntry entry = new CameraInfoEntry(context, cameraId, managerAccess, (CameraSlots) this.secondary);
            ((HashMap) this.primary).put(cameraId, entry);
        }
    }

    /**
     * Kind 0 keeps two parallel lists, names in primary and values in secondary, which put fills
     * and build reads.
     */
    public UserSession(int i) {
        this.kind = 0;
        this.primary = new ArrayList<>();
        this.secondary = new ArrayList<>();
    }

    public UserSession(MapDelegate delegate) {
        this.kind = 24;
        new HashMap<>();
        new HashMap<>();
        Preconditions.checkNotNull(delegate);
        this.primary = delegate;
    }

    /**
     * Kind 17 holds the camera handle and a LiveData of state events.
     */
    public UserSession(CameraHandle cameraHandle) {
        this.kind = 17;
        this.primary = cameraHandle;
        MutableLiveData liveState = new MutableLiveData();
        this.secondary = liveState;
        // postValue delivers on the main thread later, so observers of secondary get this initial
        // event even though no camera state has been reported yet.
        liveState.postValue(new CameraStateEvent(5, null));
    }

    /**
     * Both parts must be non-null. The name and value are appended together so both lists stay the
     * same length, and build pairs them by index.
     */
    public void put(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        ((ArrayList) this.primary).add(UrlEncoder.encode(str, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
        ((ArrayList) this.secondary).add(UrlEncoder.encode(str2, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
    }

    public RequestParams build() {
        return new RequestParams((ArrayList) this.primary, (ArrayList) this.secondary);
    }

    public void cancelTask() {
        // Sets the cancelled flag before cancelling the future with interruption, so work that
        // checks the flag sees it even if it is already running.
        TimedEventReceiver receiver = (TimedEventReceiver) this.primary;
        if (receiver != null) {
            ((AtomicBoolean) receiver.cancelled).set(true);
            ((ScheduledFuture) receiver.task).cancel(true);
        }
        // Clearing primary makes a second call a no-op, because the null check above then skips
        // the cancel.
        this.primary = null;
    }

    /**
     * Wraps the callback with the executor so results are dispatched through it, and uses the
     * Handler from the HandlerHolder in secondary; the return value is the sequence id that
     * captureBurst reports.
     */
    public int captureBurstRequests(ArrayList arrayList, SerialExecutor executor, CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            CaptureHolder captureHolder = new CaptureHolder(executor, captureCallback);
            return ((CameraCaptureSession) this.primary).captureBurst(arrayList, captureHolder, (Handler) ((HandlerHolder) this.secondary).handler);
        } catch (Throwable thrown) {
            // Every throwable, including the checked CameraAccessException, is rethrown unchanged
            // and without wrapping, even though this method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public CaptureResult getCaptureResult() {
        // Capture-result role: secondary holds the TotalCaptureResult and primary holds the
        // capture tags.
        return (TotalCaptureResult) this.secondary;
    }

    @Override
    public long getSensorTimestamp() {
        // A result without a sensor timestamp yields -1 rather than throwing, so callers must
        // treat negative values as missing.
        Long l = (Long) ((TotalCaptureResult) this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        if (l == null) {
            return -1;
        }
        return l.longValue();
    }

    @Override
    public CaptureTags getCaptureTags() {
        return (CaptureTags) this.primary;
    }

    public Object getOutput(MotionFrame frame) {
        return ((FrameTarget) this.secondary);
    }

    @Override
    public AeState getAeState() {
        // Maps the raw AE value case by case: null gives UNKNOWN, 0 INACTIVE, 1 and 5 both
        // SEARCHING, 2 CONVERGED, 3 LOCKED, 4 FLASH_REQUIRED, and any other value logs a warning
        // and gives UNKNOWN.
        Integer num = (Integer) ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AE_STATE);
        AeState state = AeState.UNKNOWN;
        if (num == null) {
            return state;
        }
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    return AeState.CONVERGED;
                }
                if (intValue == 3) {
                    return AeState.LOCKED;
                }
                if (intValue == 4) {
                    return AeState.FLASH_REQUIRED;
                }
                if (intValue != 5) {
                    CameraLog.warn("C2CameraCaptureResult", "Undefined ae state: " + num);
                    return state;
                }
            }
            return AeState.SEARCHING;
        }
        return AeState.INACTIVE;
    }

    @Override
    public AwbState getAwbState() {
        // Only values 0 to 3 have a mapping; null returns UNKNOWN silently, while an out-of-range
        // value also returns UNKNOWN but logs a warning first.
        Integer num = (Integer) ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
        AwbState state = AwbState.UNKNOWN;
        if (num == null) {
            return state;
        }
        int intValue = num.intValue();
        if (intValue == 0) {
            return AwbState.INACTIVE;
        }
        if (intValue == 1) {
            return AwbState.METERING;
        }
        if (intValue == 2) {
            return AwbState.CONVERGED;
        }
        if (intValue == 3) {
            return AwbState.LOCKED;
        }
        CameraLog.warn("C2CameraCaptureResult", "Undefined awb state: " + num);
        return state;
    }

    @Override
    public AfState getAfState() {
        // Values 1 and 3 both map to SCANNING; for example, a raw 3 returns SCANNING, and 7 falls
        // to the default branch, logs a warning and returns UNKNOWN.
        Integer num = (Integer) ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_STATE);
        AfState state = AfState.UNKNOWN;
        if (num == null) {
            return state;
        }
        switch (num.intValue()) {
            case 0:
                return AfState.INACTIVE;
            case 1:
            case 3:
                return AfState.SCANNING;
            case 2:
                return AfState.PASSIVE_FOCUSED;
            case 4:
                return AfState.LOCKED_FOCUSED;
            case 5:
                return AfState.LOCKED_NOT_FOCUSED;
            case 6:
                return AfState.PASSIVE_NOT_FOCUSED;
            default:
                CameraLog.warn("C2CameraCaptureResult", "Undefined af state: " + num);
                return state;
        }
    }

    public MapUiSettings getUiSettings() {
        try {
            // Lazily builds the settings once and caches them in secondary, so only the first call
            // makes the binder transaction and later calls return the same object.
            if ((MapUiSettings) this.secondary == null) {
                com.google.android.gms.internal.measurement.x_2 delegate = (MapDelegate) this.primary;
                Parcel parcel = delegate.M(delegate.N(), 25);
                IBinder binder = parcel.readStrongBinder();
                UiSettingsProxy proxy;
                if (binder == null) {
                    proxy = null;
                } else {
                    // queryLocalInterface returns the delegate object itself when it lives in this
                    // process; otherwise calls go through a new proxy over the binder.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    proxy = localInterface instanceof UiSettingsProxy ? (UiSettingsProxy) localInterface
                            : new UiSettingsProxy(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4);
                }
                // The reply parcel is recycled only after the binder has been read from it; a null
                // binder still yields a MapUiSettings wrapping a null proxy.
                parcel.recycle();
                this.secondary = new MapUiSettings(proxy);
            }
            return (MapUiSettings) this.secondary;
        } catch (RemoteException e) {
            // Remote failures surface as the unchecked RemoteCallException, so callers need not
            // declare RemoteException.
            throw new RemoteCallException(e);
        }
    }

    public Set getViewInfos() throws CameraAccessFailure {
        // Returns the shared immutable empty set no matter what the instance holds.
        return Collections.EMPTY_SET;
    }

    /**
     * Every profile getter reads the file named by primary. A missing string reads as "" and a
     * missing flag as false, except isMetric, which defaults to true.
     */
    public String getKakaoId() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("kakao_id", "");
    }

    public Boolean isContractProvide() {
        return Boolean.valueOf(((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getBoolean("contract_provide", false));
    }

    public String getUserId() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("user_id", "");
    }

    public String getUserAccountNm() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("user_Account_nm", "");
    }

    public String getUserAccountHp() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("user_Account_hp", "");
    }

    public String getUserBirthday() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("user_birthday", "");
    }

    public String getUserToken() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("user_token", "");
    }

    public void setKakaoId(String str) {
        // String values go through AnalyticsUtil.putString with the same file name and mode that
        // the getters read, so each getter sees what its setter stored under the same key.
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "kakao_id", str);
    }

    public void setUserToken(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_token", str);
    }

    public void setUserId(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_id", str);
    }

    public void setUserNickname(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_nickname", str);
    }

    public void setFirebaseToken(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "firebase_token", str);
    }

    public void setUserAccountId(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_account_id", str);
    }

    public void setUserAccountHp(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_Account_hp", str);
    }

    /**
     * Boolean setters edit the preferences directly; apply updates the in-memory values at once
     * and writes to disk asynchronously, so a getter called right after sees the new value.
     */
    public void setUserGolfGradeManual(boolean z) {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("user_golf_grade_manual", z).apply();
    }

    public void setUserValidHp(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_valid_hp", str);
    }

    public void setAgreeMarketing(boolean z) {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("contract_marketing", z).apply();
    }

    public void setAgreeNecessary(boolean z) {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("contract_agree", z).apply();
    }

    public void setUserReceiveSms(boolean z) {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("user_receive_sms", z).apply();
    }

    public Boolean isUserReceiveSms() {
        return Boolean.valueOf(((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getBoolean("user_receive_sms", false));
    }

    public void setReSignUp(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "reSignUp", str);
    }

    public void setContractProvide(boolean z) {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("contract_provide", z).apply();
    }

    public void setUserBirthday(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_birthday", str);
    }

    public void setUserExposeFlag(boolean z) {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("user_expose_flag", z).apply();
    }

    public void sendCallback(MarkerClickListener listener) {
        // Map-delegate role: primary holds the delegate, N() creates the request parcel, P sends a
        // one-way call and M returns a reply parcel.
        com.google.android.gms.internal.measurement.x_2 delegate = (MapDelegate) this.primary;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A null listener is sent as a null binder under the same transaction code, which
            // replaces whatever listener was set before; a non-null one is wrapped in a stub so
            // the remote side can call back into it.
            if (listener == null) {
                Parcel parcel = delegate.N();
                ParcelCodec.writeBinder(parcel, null);
                delegate.P(parcel, 30);
                return;
            }
            MarkerClickListenerStub stub = new MarkerClickListenerStub(listener);
            Parcel parcel2 = delegate.N();
            ParcelCodec.writeBinder(parcel2, stub);
            delegate.P(parcel2, 30);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public void sendRemoteEvent() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            com.google.android.gms.internal.measurement.x_2 delegate = (MapDelegate) this.primary;
            // The request carries one int written after the empty parcel from N(); the value read
            // from ParcelCodec.ready is not written.
            Parcel parcel = delegate.N();
            int ready = ParcelCodec.ready;
            parcel.writeInt(1);
            delegate.P(parcel, 22);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void releaseSurfaces(Object obj) {
        // The argument is only cast; the method releases the Surface in primary before the
        // SurfaceTexture in secondary.
        Void voidR = (Void) obj;
        ((Surface) this.primary).release();
        ((SurfaceTexture) this.secondary).release();
    }

    public void sendRemoteRefreshEvent() {
        // The same method does two different jobs depending on kind, so the caller must know which
        // role the instance holds.
        switch (this.kind) {
            case 4:
                // Kind 4 clears the stored profile: every string field listed here becomes "", and
                // the flags are set one by one below.
                setKakaoId("");
                setUserToken("");
                setUserId("");
                setUserTrainerId("");
                setUserAccountId("");
                setUserNickname("");
                setUserGolfGrade("");
                setUserPhone("");
                setFirebaseToken("");
                setUserAccountNm("");
                setUserAccountHp("");
                setUserBirthday("");
                setAgreeMarketing(false);
                setContractProvide(false);
                // The reset is not all-false: position, private, over-14 and necessary consent are
                // set to true, while marketing, provide and manual grade are set to false.
                setAgreePosition(true);
                setAgreePrivate(true);
                setContractOver14();
                setAgreeNecessary(true);
                setUserGolfGradeManual(false);
                return;
            default:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Every kind except 4 sends a parameterless call to the map delegate instead.
                    com.google.android.gms.internal.measurement.x_2 delegate = (MapDelegate) this.primary;
                    delegate.P(delegate.N(), 14);
                    return;
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
        }
    }

    public void setCallback(CameraMove cameraMove) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            com.google.android.gms.internal.measurement.x_2 delegate = (MapDelegate) this.primary;
            // Sends the binder from the move's wrapper, so the move object must already carry its
            // ObjectWrapper.
            ObjectWrapper wrapper = (ObjectWrapper) cameraMove.wrapper;
            Parcel parcel = delegate.N();
            ParcelCodec.writeBinder(parcel, wrapper);
            delegate.P(parcel, 4);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public MapMarker addMarker(MarkerSpec spec) {
        try {
            com.google.android.gms.internal.measurement.x_2 delegate = (MapDelegate) this.primary;
            Parcel parcel = delegate.N();
            // The marker spec is written as a parcelable and the reply carries the new marker
            // delegate's binder.
            ParcelCodec.writeParcelable(parcel, spec);
            Parcel reply = delegate.M(parcel, 11);
            IBinder binder = reply.readStrongBinder();
            int loaded = MarkerDelegateStub.loaded;
            MarkerDelegate markerDelegate;
            if (binder == null) {
                markerDelegate = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (localInterface instanceof MarkerDelegate) {
                    markerDelegate = (MarkerDelegate) localInterface;
                } else {
                    markerDelegate = new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
                }
            }
            // The reply is recycled before wrapping, since only the binder read from it is kept.
            reply.recycle();
            // A null binder in the reply makes this method return null instead of a marker.
            if (markerDelegate != null) {
                // A spec with markerType 1 gets the TypedMarker subclass; any other type gets a
                // plain MapMarker over the same delegate.
                if (spec.markerType == 1) {
                    return new TypedMarker(markerDelegate);
                }
                return new MapMarker(markerDelegate);
            }
            return null;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public void setCertified(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "certified", str);
    }

    public void setAgreePrivate(boolean z) {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("contract_collect", z).apply();
    }

    public void setAgreePosition(boolean z) {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("contract_location", z).apply();
    }

    /**
     * Takes no argument: it can only record the over-14 flag as true.
     */
    public void setContractOver14() {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("contract_over_14years_old", true).apply();
    }

    public void setPrivateInfoNew(boolean z) {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("private_info_new", z).apply();
    }

    public void markPermissionNotified() {
        // Writes to the fixed file "permission" instead of the profile file in primary, so
        // clearing the profile leaves it alone; afterwards getUserPermissionNotify returns "1",
        // and before any call it returns "".
        AnalyticsUtil.putString((Context) this.secondary, "permission", 4, "user_permission_notify", "1");
    }

    public Boolean isContractMarketing() {
        return Boolean.valueOf(((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getBoolean("contract_marketing", false));
    }

    public Boolean isMetric() {
        return Boolean.valueOf(((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getBoolean("user_unit_meter", true));
    }

    public String getAccountId() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("user_account_id", "");
    }

    public String getUserGender() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("user_gender", "");
    }

    public String getUserNickname() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("user_nickname", "");
    }

    public String getUserPermissionNotify() {
        return ((Context) this.secondary).getSharedPreferences("permission", 4).getString("user_permission_notify", "");
    }

    public String getUserTrainerId() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("user_trainer_id", "");
    }

    public boolean isUserGolfGradeManual() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getBoolean("user_golf_grade_manual", false);
    }

    public void setUserTrainerId(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_trainer_id", str);
    }

    public void setKakaoConnectFlag(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "kakao_connect_flag", str);
    }

    public void setUserGolfGrade(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_golf_grade", str);
    }

    public void setUserAccountNm(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_Account_nm", str);
    }

    public void setUserUnitMeter(boolean z) {
        ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).edit().putBoolean("user_unit_meter", z).apply();
    }

    public void setUserPhone(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_phone", str);
    }

    public void setGender(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_gender", str);
    }

    public String getUserPhone() {
        return ((Context) this.secondary).getSharedPreferences((String) this.primary, 4).getString("user_phone", "");
    }

    public void setEmail(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_email", str);
    }

    public void setZipCode(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_zipcode", str);
    }

    public void setAddress1(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_address1", str);
    }

    public void setAddress2(String str) {
        AnalyticsUtil.putString((Context) this.secondary, (String) this.primary, 4, "user_address2", str);
    }

    public Object applyParams(float a, float b, Object f, Object g, float c, float d, float e) {
        // Overwrites all seven fields of the one MotionFrame kept in primary, so each call
        // replaces the values set by the previous call rather than making a new frame.
        MotionFrame frame = (MotionFrame) this.primary;
        frame.a = a;
        frame.b = b;
        frame.f = f;
        frame.g = g;
        frame.c = c;
        frame.d = d;
        frame.e = e;
        return getOutput(frame);
    }

    /**
     * Same wrapping as captureBurstRequests; the returned sequence id identifies the repeating
     * request.
     */
    public int startRepeating(CaptureRequest captureRequest, SerialExecutor executor, CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            CaptureHolder captureHolder = new CaptureHolder(executor, captureCallback);
            return ((CameraCaptureSession) this.primary).setRepeatingRequest(captureRequest, captureHolder, (Handler) ((HandlerHolder) this.secondary).handler);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void openCamera(String cameraId, SerialExecutor executor, CameraDevice.StateCallback callback) throws CameraAccessFailure {
        // Null executor or callback throws NullPointerException before the camera is touched.
        executor.getClass();
        callback.getClass();
        DeviceStateCallbackWrapper wrapper = new DeviceStateCallbackWrapper(executor, callback);
        // Secondary is the kind 22 instance, and its secondary Handler is where the framework
        // delivers the device state calls to the wrapper.
        UserSession handlerSession = (UserSession) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(cameraId, wrapper, (Handler) handlerSession.secondary);
            return;
        } catch (CameraAccessException e) {
            // The checked CameraAccessException is converted to CameraAccessFailure, as in
            // getCameraCharacteristics.
            throw new CameraAccessFailure(e);
        }
    }

    public void registerAvailabilityCallback(SerialExecutor executor, AvailabilityListener listener) {
        UserSession callbacks = (UserSession) this.secondary;
        AvailabilityCallbackWrapper wrapper;
        // Looks up and creates the wrapper under the map's lock, so one listener always maps to
        // one wrapper and registering it again passes the same wrapper object to CameraManager.
        synchronized ((HashMap) callbacks.primary) {
            wrapper = (AvailabilityCallbackWrapper) ((HashMap) callbacks.primary).get(listener);
            if (wrapper == null) {
                wrapper = new AvailabilityCallbackWrapper(executor, listener);
                ((HashMap) callbacks.primary).put(listener, wrapper);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(wrapper, (Handler) callbacks.secondary);
    }

    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
        AvailabilityCallbackWrapper wrapper;
        if (callback != null) {
            UserSession callbacks = (UserSession) this.secondary;
            synchronized ((HashMap) callbacks.primary) {
                // The wrapper is removed under the same lock that register uses, so the two cannot
                // race on one listener's entry.
                wrapper = (AvailabilityCallbackWrapper) ((HashMap) callbacks.primary).remove(callback);
            }
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            // The wrapper's disabled flag is set under its own lock before unregistering; a null
            // callback or one never registered leaves wrapper null, and null is still passed to
            // CameraManager.
            synchronized (wrapper.lock) {
                wrapper.disabled = true;
            }
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(wrapper);
    }

    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessFailure {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessFailure(e);
        }
    }

    public void onAnalyticsEvent(int i, Bundle bundle) {
        // The message is formatted on every call, but it is only logged when verbose logging is
        // enabled for the tag.
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(i), bundle});
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String string = bundle.getString("name");
        // An event without a "name" is dropped; missing "params" are replaced by an empty bundle
        // so the receivers always get a non-null bundle.
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            AnalyticsEventReceiver receiver;
            // Routing depends on the "_o" origin param: "clx" events go to the receiver in primary
            // and every other origin goes to the breadcrumb receiver in secondary; a null receiver
            // drops the event.
            if ("clx".equals(bundle2.getString("_o"))) {
                receiver = (TimedEventReceiver) this.primary;
            } else {
                receiver = (BreadcrumbReceiver) this.secondary;
            }
            if (receiver != null) {
                receiver.onEvent(bundle2, string);
            }
        }
    }

    public void deliverResult(LoadResult result) {
        int status = result.status;
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        ValueHolder holder = (ValueHolder) this.primary;
        // Status 0 means success and sends the loaded value to the holder; any other status is
        // passed on as is, and both cases run on the executor in secondary rather than on the
        // caller's thread.
        if (status == 0) {
            executor.execute(new ResultRunnable(holder, 17, result.value));
            return;
        }
        executor.execute(new IndexedCallbackRunnable(holder, status, 5));
    }

    public ArrayList getComponentRegistrars() {
        ArrayList list = new ArrayList<>();
        ValueHolder holder = (ValueHolder) this.secondary;
        Context context = (Context) this.primary;
        Class serviceClass = (Class) holder.value;
        // Metadata stays null when there is no PackageManager, no service info or no such
        // component, and each of these cases logs a warning instead of throwing.
        BaseBundle metadata = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                // Flag 128 asks for the service's meta-data bundle; the service class comes from
                // the holder in secondary.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", serviceClass + " has no service info.");
                } else {
                    metadata = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List names;
        if (metadata == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            names = Collections.EMPTY_LIST;
        } else {
            ArrayList found = new ArrayList<>();
            names = found;
            for (String key : metadata.keySet()) {
                // Keeps only keys with the registrar prefix whose value is the registrar marker
                // string; other meta-data entries are ignored.
                if ("com.google.firebase.components.ComponentRegistrar".equals(metadata.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    // Strips the 31-character prefix: for example, the key
                    // "com.google.firebase.components:a.b.Reg" yields "a.b.Reg".
                    found.add(key.substring(31));
                }
            }
        }
        // An empty names list yields an empty result list, never null.
        for (String name : (List<String>) names) {
            list.add(new ComponentRegistration(name, 1));
        }
        return list;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Response role: secondary is the activity whose checkbox tag is read and primary is the
        // profile store that is updated.
        ContractActivity contractActivity = (ContractActivity) this.secondary;
        try {
            ResponseBody body = response.body();
            // A response without a body is only logged; no callback and no UI update follow.
            if (body == null) {
                Log.e("debugLog", "Response body is null");
                return;
            }
            JSONObject jSONObject = new JSONObject(body.string());
            // getString throws when "resultCode" is missing, and the catch below then just prints
            // the stack trace.
            String string = jSONObject.getString("resultCode");
            Log.e("debugLog", "resultCode : " + string);
            Log.e("debugLog", "value : " + jSONObject);
            // Only "E000" updates state; any other result code is logged and otherwise ignored.
            if (string.equals("E000")) {
                ((UserSession) this.primary).setUserReceiveSms(contractActivity.imgCheckSms.getTag().toString().equals("1"));
                contractActivity.runOnUiThread(new ViewActionRunnable(this, 1));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onFutureFailure(Throwable th) {
        // Every failure is rethrown as IllegalStateException, so callers get no recoverable
        // failure path.
        throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
    }

    @Override
    public void onCancel(int i) {
        int i2 = this.kind;
    }

    @Override
    public void onDismiss(int i) {
        int i2 = this.kind;
    }

    private final void skipEvent(int i) {}

    private final void skipUpdate(int i) {}

    private final void skipOpen(int i) {}

    private final void skipClose(int i) {}

    @Override
    public void onConfirm(int i) {
        // Kind 2 handles the exit screen's confirm; every other kind runs the default branch.
        switch (this.kind) {
            case 2: {
                HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder((ExitActivity) this.secondary);
                UserSession userSession = (UserSession) this.primary;
                // The request name falls back to the nickname when no account name is stored, so
                // for example an empty account name with nickname "n" sends "n".
                if (userSession.getUserAccountNm().equals("")) {
                    httpRequestBuilder.sendQuitRequest(userSession.getAccountId(), userSession.getUserId(), userSession.getUserNickname());
                } else {
                    httpRequestBuilder.sendQuitRequest(userSession.getAccountId(), userSession.getUserId(), userSession.getUserAccountNm());
                }
                return;
            }
            default: {
                // The default branch logs an analytics event first, then builds the request from
                // the activity held by the click handler in secondary and sends the other quit
                // request, using a different stored id in place of the user id but the same name
                // fallback.
                AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_account_quit_yes", "확인");
                HttpRequestBuilder httpRequestBuilder2 = new HttpRequestBuilder((SettingKakaoWithDrawConnetActivity) ((ViewClickHandler) this.secondary).target);
                UserSession userSession2 = (UserSession) this.primary;
                if (userSession2.getUserAccountNm().equals("")) {
                    httpRequestBuilder2.sendKakaoQuitRequest(userSession2.getAccountId(), userSession2.getKakaoId(), userSession2.getUserNickname());
                } else {
                    httpRequestBuilder2.sendKakaoQuitRequest(userSession2.getAccountId(), userSession2.getKakaoId(), userSession2.getUserAccountNm());
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 19 prints the two slots as lower and upper bounds; every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 19:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 27 pairs the quirk found in the current registry, which may be null, with a tag for the
     * camera id.
     */
    public UserSession(String cameraId) {
        this.kind = 27;
        this.primary = (ExtraSupportedOutputSizeQuirk) QuirkRegistry.current.get(ExtraSupportedOutputSizeQuirk.class);
        this.secondary = new CameraIdTag(cameraId);
    }

    /**
     * General constructor that sets all three fields directly; escapeStrings uses it with kind 28.
     */
    public UserSession(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public UserSession(CaptureSessionState sessionState) {
        // Kind 15 starts with primary empty and keeps the session state in secondary.
        this.kind = 15;
        this.secondary = sessionState;
        this.primary = null;
    }

    /**
     * Kind 11 keeps the image view in primary and the photo view in secondary; the layout is not
     * stored.
     */
    public UserSession(RelativeLayout layout, ImageView imageView, PhotoView photoView) {
        this.kind = 11;
        this.primary = imageView;
        this.secondary = photoView;
    }

    public UserSession(Context context, int kind) {
        this.kind = kind;
        // Kind 26 only keeps the context; every other kind builds a telemetry client with fixed
        // logging options and starts an AtomicLong at -1 in secondary.
        switch (kind) {
            case 26:
                this.primary = context;
                this.secondary = null;
                return;
            default: {
                this.secondary = new AtomicLong(-1L);
                LoggingOptions loggingOptions = new LoggingOptions("mlkit:vision");
                ApiSettings settings = ApiSettings.DEFAULT;
                ApiKey apiKey = TelemetryClient.API;
                this.primary = new TelemetryClient(context, null, apiKey, loggingOptions, settings);
                return;
            }
        }
    }

    public UserSession(Context context, UserSession handlerSession) {
        this.kind = 23;
        // Kind 23 wraps the system CameraManager and keeps the kind 22 instance that openCamera
        // and the availability methods use for their Handler and callback map.
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = handlerSession;
    }

    public UserSession(ListenerRegistry registry, UserSession userSession) {
        this.kind = 10;
        this.secondary = userSession;
        // The adapter wraps this instance and is registered with the registry before primary is
        // assigned its HashSet.
        registry.addListener(new ListenerAdapter(this, 0));
        this.primary = new HashSet<>();
    }

    public static UserSession getInstance(Context context) {
        // The singleton is built only on the first call; later calls ignore their context
        // argument.
        if (instance == null) {
            UserSession session = new UserSession(4, (byte) 0);
            session.primary = "";
            session.secondary = null;
            // Keeps the application context, not the caller's context, so the singleton holds no
            // reference to a short-lived activity.
            session.secondary = context.getApplicationContext();
            // The preferences file name is the app name resource, so every profile getter and
            // setter shares that one file.
            session.primary = context.getString(R.string.app_name);
            instance = session;
        }
        return instance;
    }

    // Encodes each name as a quoted JSON string for option matching
    public static UserSession escapeStrings(String... strArr) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // One shared buffer is reused for every name; it is emptied at the end of each pass by
            // the readByteString call, so each name starts from an empty buffer.
            ByteString[] encoded = new ByteString[strArr.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
                // Byte 34 is written before and after the escaped text, matching the quoted form
                // described above.
                buffer.writeByte(34);
                int length = str.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char charAt = str.charAt(j);
                    String replacement;
                    // Characters below 0x80 use the replacement table, where null means no escape;
                    // U+2028 and U+2029 are always escaped, and every other non-ASCII character is
                    // copied as is.
                    if (charAt < '\u0080') {
                        replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (charAt == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (charAt != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < j) {
                        buffer.writeUtf8(str, last, j);
                    }
                    buffer.writeUtf8(replacement);
                    last = j + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(str, last, length);
                }
                buffer.writeByte(34);
                // Dropping the first byte removes the leading byte 34, so each encoded option
                // holds the escaped text followed only by the closing byte.
                buffer.readByte();
                encoded[i] = buffer.readByteString(buffer.size());
            }
            // Keeps a clone of the names next to the Options built from them, so later changes to
            // the caller's array do not alter the stored names.
            return new UserSession((String[]) strArr.clone(), 28, Options.of(encoded));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so a checked throwable passes through
     * methods that do not declare it; the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
