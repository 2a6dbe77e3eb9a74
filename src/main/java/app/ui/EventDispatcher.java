/*
 * Bundles many unrelated callback implementations into one class: the int kind is final and set
 * only by the constructors, and it picks which branch a shared callback method runs. value holds
 * the object that branch casts and acts on, so each callback must be called only on an instance
 * built with the matching kind and value, or its casts fail. The behaviours cover an FCM token
 * result, ML Kit barcode results, pull-to-refresh, a distance-graph filter, a deferred deep link
 * network response, a consent-source map with its string encoding, a ContentInfo builder, camera
 * session failures and Crashlytics report tasks.
 */
package app.ui;

import android.app.Activity;
import android.app.BroadcastOptions;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.evrilin.achievementmissionlogin.DistanceGraphActivity;
import com.evrilin.achievementmissionlogin.LoginQRActivity;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.UserSession;

import app.util.A5_2;
import app.util.M5_2;
import app.util.N5_2;
import app.util.T7;
import androidx.core.util.Preconditions;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.util.StorageType;

/**
 * Shared implementation of several callbacks: {@link #kind} selects the behaviour of an instance
 * and {@link #value} holds the object that behaviour works on.
 */
public final class EventDispatcher
        implements androidx.core.widget.NestedScrollView.OnScrollChangeListener,
        OnItemSelectedListener,
        OnCompleteListener,
        OnSuccessListener,
        SwipeRefreshLayout.OnRefreshListener,
        FutureCallback,
        t0.c_2,
        T7,
        v5.a_2,
        x3.a_2,
        z2.T0_2,
        z2.Y_2,
        SuccessContinuation
{

    /**
     * Selects which behaviour this instance provides.
     */
    public final int kind;

    // Object the selected behaviour works on; the consent map for kind 18.
    public Object value;

    /**
     * Creates value for the kinds that need a fresh object: 7 gets an empty insertion-ordered set,
     * 14 a day-of-month formatter, 16 the result of a quirk lookup and 18 an empty consent map.
     * Every other kind leaves value null.
     */
    public EventDispatcher(final int kind) {
        this.kind = kind;
        switch (kind) {

            case 7:
                this.value = new LinkedHashSet<>();
                break;

            case 14: {
                Locale locale = Locale.getDefault();
                // Pattern "d" prints the day of month without padding, so the 5th formats as "5"
                // and the 25th as "25". The locale is the default captured at construction.
                org.threeten.bp.format.DateTimeFormatterBuilder dateTimeFormatterBuilder = new org.threeten.bp.format.DateTimeFormatterBuilder();
                dateTimeFormatterBuilder.appendPattern("d");
                org.threeten.bp.format.DateTimeFormatter formatter = dateTimeFormatterBuilder.toFormatter(locale);
                this.value = formatter;
                break;
            }

            case 16:
                ExtraSupportedSurfaceCombinationsQuirk value = (ExtraSupportedSurfaceCombinationsQuirk) w.a_2.a.b(ExtraSupportedSurfaceCombinationsQuirk.class);
                this.value = value;
                break;

            case 18: {
                this.value = new EnumMap<z2.A0_2, z2.h_2>(z2.A0_2.class);
                break;
            }

            default:
                this.value = null;
                break;
        }
    }

    // Stores the given object for the given kind.
    public EventDispatcher(Object activity, int kind) {
        this.kind = kind;
        this.value = activity;
    }

    /**
     * Kind 21 keeps only the controller and does not store url; then() later reads the
     * controller's e field.
     */
    public EventDispatcher(final z3.j controller, String url) {
        this.kind = 21;
        this.value = controller;
    }

    public EventDispatcher(g2.b_2 source) {
        this.kind = 15;
        // checkNotNull throws NullPointerException on a null source, so a kind-15 instance never
        // holds null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(source);
        this.value = source;
    }

    // Keeps a copy of the given consent map (kind 18).
    public EventDispatcher(EnumMap<z2.A0_2, z2.h_2> consent) {
        this.kind = 18;
        // Copies the entries into a new map, so later changes to the caller's map do not show
        // here, and changes here do not reach the caller's map.
        this.value = new EnumMap<z2.A0_2, z2.h_2>(z2.A0_2.class);
        ((EnumMap<z2.A0_2, z2.h_2>) this.value).putAll(consent);
    }

    public EventDispatcher(ClipData clip, int flags) {
        this.kind = 9;
        // Kind 9 wraps a ContentInfo builder. d, f and i set extras, link URI and flags on it, and
        // build() produces the result, so those setters have to run before build() for their
        // values to be included.
        this.value = new ContentInfo.Builder(clip, flags);
    }

    /**
     * Returns a kind-13 instance wrapping the camera's dynamic range profiles when the device runs
     * API 33 or later and reports them. Otherwise it returns the static v.d_2.a.
     */
    public static EventDispatcher fromCharacteristics(u.h_2 characteristics)
    {
        EventDispatcher result = null;
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                // The enclosing check already guarantees API 33, so this state check cannot fail
                // on this path.
                Preconditions.checkState(Build.VERSION.SDK_INT >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                result = new EventDispatcher(new v.c_2(dynamicRangeProfiles), 13);
            }
        }
        if (result != null) {
            return result;
        }
        return v.d_2.a;
    }

    public static EventDispatcher fromCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan)
    {
        // Heading is always false, and selected is passed last, after the row and column index and
        // span values.
        AccessibilityNodeInfo.CollectionItemInfo obtain = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
        return new EventDispatcher(obtain, 11);
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call. A null activity
     * does nothing.
     */
    public static void dialPhone(Activity activity, String phone) {
        if (activity != null) {
            int v = Build.VERSION.SDK_INT;
            // From API 33 the READ_PHONE_STATE permission must be granted (checkSelfPermission
            // returns 0 for granted). Without it, a W1.m_2 is filled with a title, message, button
            // text and the permission to request, b() is called on it, and the method returns
            // without dialing.
            if (v >= 33) {
                if(ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") != 0) {
                    //권한없음.
                    DialOnClickListener listener = new DialOnClickListener();
                    W1.m_2 dialog = new W1.m_2();
                    dialog.e = listener;
                    dialog.g = "알림";
                    dialog.h = "샘플 앱에서 전화를 걸고 관리하는 권한이 없습니다.\n설정 페이지로 이동하시겠습니까?";
                    dialog.i = "설정하기";
                    dialog.f = new String[]{"android.permission.READ_PHONE_STATE"};
                    dialog.b();
                    return;
                }
            }

            // The number is appended unchanged after "tel:", so "0101234" becomes "tel:0101234".
            activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone)));
        }
    }

    @Override
    public void onComplete(Task task) {
        // Every kind runs the single default branch, which treats value as the MainActivity. A
        // failed task only logs its exception; a successful one stores the token string in that
        // activity's UserSession.
        MainActivity mainActivity;
        switch (kind) {

            default:
                mainActivity = (MainActivity) value;
                if (!task.isSuccessful()) {
                    Log.w("FCM_TOKEN", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                String deviceToken = (String) task.getResult();
                Log.d("FCM_TOKEN", "Refreshed token: " + deviceToken);
                UserSession.getInstance(mainActivity).setFirebaseToken(deviceToken);
                break;
        }
    }

    @Override
    public W1.a0_2 a() {
        // Casts value to A5_2, so only an instance holding one may call this. The storage type is
        // TYPE_THICK when u4.a_2.c() returns true and TYPE_THIN otherwise, and the request is
        // wrapped in N5_2 and returned inside a W1.a0_2 with first argument 0.
        t.Q_2 challenge = new t.Q_2(5);
        challenge.d = u4.a_2.c() ? StorageType.TYPE_THICK : StorageType.TYPE_THIN;
        M5_2 selectItemRequest = new M5_2(0);
        selectItemRequest.y = (A5_2) value;
        challenge.f = new N5_2(selectItemRequest);
        return new W1.a0_2(0, challenge);
    }

    @Override
    public void b(int code, IOException body, byte[] questionId)
    {
        // Handles the deferred deep link network result, with value as the z2.p0_2: code is the
        // HTTP status, body the request exception and questionId the response bytes. Only status
        // 200, 204 or 304 with a null exception is processed. Status 500, or 200 with an
        // exception, both reach the failure log at the end.
        z2.p0_2 app = (z2.p0_2) this.value;

        // Only 200 / 204 / 304 without an exception carry a deferred deep link response.
        switch (code)
        {
            case 304:
                code = 304;
            case 200:
            case 204:
                if (body == null)
                {
                    // Calls t0.a(true) on the f0 holder before the body is examined, so this
                    // happens even when the body later proves empty or invalid.
                    z2.f0_2 app1 = app.f0;
                    z2.p0_2.i(app1);
                    app1.t0.a(true);
                    final z2.X_2 logger = app.g0;
                    // A null or empty byte array logs "response empty" and ends here. The bytes
                    // are decoded with the platform default charset.
                    if (questionId != null && questionId.length != 0) {
                        try {
                            String bodyStr = new String(questionId);
                            JSONObject jsonObject = new JSONObject(bodyStr);
                            // optString falls back to "" when the key is absent, so a missing
                            // deeplink is caught by the empty check below.
                            final String deeplink = jsonObject.optString("deeplink", "");
                            if (TextUtils.isEmpty(deeplink)) {
                                z2.p0_2.k(logger);
                                logger.l0.b("Deferred Deep Link is empty.");
                                return;
                            }
                            String gclid = jsonObject.optString("gclid", "");
                            final String gbraid = jsonObject.optString("gbraid", "");
                            final String adSource = jsonObject.optString("gad_source", "");
                            // A missing timestamp becomes 0.0.
                            final double timestamp = jsonObject.optDouble("timestamp", 0.0d);
                            final Bundle params = new Bundle();
                            h0.o_2 holder = app.j0;
                            z2.p0_2.i(holder);
                            final z2.p0_2 serviceInstance = (z2.p0_2) holder.y;
                            final Context context = serviceInstance.x;
                            // The link counts as valid only if at least one activity on the device
                            // resolves a VIEW intent for it. With none, the method logs gclid,
                            // gbraid and the link, then stops before logging an event or storing
                            // anything.
                            List<ResolveInfo> resolvedActivities = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deeplink)), 0);
                            if (TextUtils.isEmpty(deeplink) || resolvedActivities == null || resolvedActivities.isEmpty()) {
                                z2.p0_2.k(logger);
                                logger.h0.e("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deeplink);
                                return;
                            }
                            // gbraid and gad_source are added only when non-empty, while gclid is
                            // always put, possibly as an empty string. The bundle is then logged
                            // as event _cmp with origin auto through app.n0.
                            if (!TextUtils.isEmpty(gbraid)) {
                                params.putString("gbraid", gbraid);
                            }
                            if (!TextUtils.isEmpty(adSource)) {
                                params.putString("gad_source", adSource);
                            }
                            params.putString("gclid", gclid);
                            params.putString("_cis", "ddp");
                            app.n0.y("auto", "_cmp", params);
                            if (TextUtils.isEmpty(deeplink)) {
                                return;
                            }

                            try {
                                SharedPreferences prefs = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
                                SharedPreferences.Editor editor2 = prefs.edit();
                                editor2.putString("deeplink", deeplink);
                                // SharedPreferences has no double type, so the timestamp is stored
                                // as its raw bits. A reader must apply Double.longBitsToDouble to
                                // get a value such as 1.5 back from the stored long.
                                editor2.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                // A failed commit returns without sending the broadcast, so the
                                // broadcast is sent only for a link that was saved.
                                if (!editor2.commit()) {
                                    return;
                                }
                            } catch (RuntimeException e) {
                                // A RuntimeException while saving is logged through the service
                                // instance's logger and also skips the broadcast.
                                z2.X_2 persistLogger = serviceInstance.g0;
                                z2.p0_2.k(persistLogger);
                                persistLogger.e0.c(e, "Failed to persist Deferred Deep Link. exception");
                                return;
                            }

                            Intent broadcastIntent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                            Context context2 = serviceInstance.x;
                            // Below API 34 a plain broadcast is sent; from API 34 it goes through
                            // W0.b_2.m with a basic BroadcastOptions bundle.
                            if (Build.VERSION.SDK_INT < 34) {
                                context2.sendBroadcast(broadcastIntent);
                                return;
                            } else {
                                W0.b_2.m(context2, broadcastIntent, W0.b_2.e(BroadcastOptions.makeBasic()).toBundle());
                                return;
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is logged, and the method then ends at
                            // the return below.
                            z2.p0_2.k(logger);
                            logger.e0.c(e, "Failed to parse the Deferred Deep Link response. exception");
                        }
                    } else {
                        z2.p0_2.k(logger);
                        logger.l0.b("Deferred Deep Link response empty.");
                    }
                    return;
                }
                // A success status with a non-null exception leaves the switch here and reaches
                // the failure log.
                break;

            default:
                break;
        }
        // Reached for any status other than 200, 204 or 304, and for those statuses when an
        // exception is present. The log records both the status and the exception.
        final z2.X_2 logger2 = app.g0;
        z2.p0_2.k(logger2);
        logger2.h0.d("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(code), body);
    }

    @Override
    public t0.f_2 build() {
        // Kind 9 only: builds the ContentInfo from the builder in value, using the clip, flags,
        // extras and link URI set so far, then wraps it in M5_2 and t0.f_2.
        ContentInfo.Builder builder = (ContentInfo.Builder) this.value;
        M5_2 contentInfo = new M5_2(builder.build());
        return new t0.f_2(contentInfo);
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 2:
                // result = the scanned barcodes; value = the callback holding the LoginQRActivity.
                List<Barcode> faces = (List<Barcode>) result;
                callback.RefreshCallback callback = (callback.RefreshCallback) this.value;

                // Each barcode's raw value is written to scannedUrl before any check, so after the
                // loop scannedUrl holds the last value examined. Type 8 is ML Kit's
                // Barcode.TYPE_URL; other types get no further handling.
                for (Barcode shot : faces) {
                    int type = shot.getValueType();
                    String data = shot.getRawValue();
                    LoginQRActivity activity = (LoginQRActivity) callback.target;
                    activity.scannedUrl = data;
                    if (type == 8) {
                        // A URL containing "simulator" is returned to the caller with result code
                        // 3001 and the activity finishes, but the loop still goes on over the
                        // remaining barcodes.
                        if(data.contains("simulator") || activity.scannedUrl.contains("simulatorid")){
                            Intent intent = new Intent();
                            intent.putExtra("url", activity.scannedUrl);
                            activity.setResult(3001, intent);
                            activity.finish();
                            continue;
                        }else {
                            // Other URLs show the not-available toast at most once per 2 seconds
                            // of uptime, and lastClickTime is updated either way. Example: with
                            // lastClickTime 1000 and now 2500, the gap is 1500, so no toast is
                            // shown and the loop stops. At 3500 the gap is 2500 and the toast
                            // appears.
                            long currentTime = SystemClock.uptimeMillis();
                            long timeInterval = currentTime - activity.lastClickTime;

                            activity.lastClickTime = currentTime;
                            if (timeInterval > 2000) {  // 2000 밀리초 = 2초
                                Toast.makeText(activity, "" + activity.getString(R.string.not_available_qr), Toast.LENGTH_SHORT).show();
                            } else {
                                break;
                            }
                        }

                    }
                }
                // Reached after the loop finishes or breaks; logs every barcode received.
                Log.d("cameraSuccess::", faces.toString());
                return;
            default:
                // Other kinds ignore the result. The cast throws ClassCastException for any
                // non-null result, so only null passes.
                Void queue = (Void) result;
                return;
        }
    }

    /**
     * Kind 9 setter, like f and i: it changes the builder in value, and the change shows in the
     * next build().
     */
    @Override
    public void d(android.os.Bundle bundle) {
        ((ContentInfo.Builder) value).setExtras(bundle);
    }

    @Override
    public void e(final String id, int captureFlags, IOException pos2, byte[] data, Map props) {
        // Passes every argument unchanged to t on the z2.J1 held in value.
        final z2.J1 endpoint = (z2.J1) value;
        endpoint.t(id, captureFlags, pos2, data, props);
    }

    @Override
    public void f(Uri uri) {
        ContentInfo.Builder builder = (ContentInfo.Builder) value;
        builder.setLinkUri(uri);
    }

    @Override
    public void i(int option) {
        ContentInfo.Builder builder = (ContentInfo.Builder) value;
        builder.setFlags(option);
    }

    @Override
    public void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Kind 0 (the club measure detail scroll view): nothing in the tree reacts to the scroll.
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh: stop the spinner and reload the list.
        switch (kind)
        {
            case 5: {
                StatisticsFragment screen = (StatisticsFragment) value;
                screen.refreshLayout.setRefreshing(false);
                screen.loadRecords(screen.selectedCount);
                break;
            }
            default:
                SwingVideoFragment host = (SwingVideoFragment) value;
                host.swipeRefresh.setRefreshing(false);
                host.requestRangeList();
                break;
        }

    }

    // Stores the consent source matching the given code; unknown codes are stored as UNSET.
    public void putSourceForCode(z2.A0_2 type, int ednsResolution) {
        z2.h_2 ednsResolutionToPrivacyStatus;
        // Both -20 and 0 map to API. For example, 30 stores INITIALIZATION and 10 stores UNSET.
        switch (ednsResolution)
        {
            case -30:
                ednsResolutionToPrivacyStatus = z2.h_2.TCF;
                break;

            case -20:
                ednsResolutionToPrivacyStatus = z2.h_2.API;
                break;

            case -10:
                ednsResolutionToPrivacyStatus = z2.h_2.MANIFEST;
                break;

            case 0:
                ednsResolutionToPrivacyStatus = z2.h_2.API;
                break;

            case 30:
                ednsResolutionToPrivacyStatus = z2.h_2.INITIALIZATION;
                break;

            default:
                ednsResolutionToPrivacyStatus = z2.h_2.UNSET;
                break;
        }
        // value must be the kind-18 EnumMap. The put replaces any earlier source stored for the
        // same type.
        EnumMap lock =  (EnumMap) this.value;
        lock.put(type, ednsResolutionToPrivacyStatus);
    }

    @Override
    public Task then(Object settings) {
        // Runs as a continuation on loaded settings. Null settings log a warning and yield an
        // already-completed task with a null result. Otherwise it starts two tasks from the
        // controller in value and returns one that completes when both finish and fails if either
        // fails.
        if ((H3.c_2) settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        Task[] tasks = new Task[2];
        z3.l_2 controller = ((z3.j) value).e;
        tasks[0] = z3.l_2.a(controller);
        tasks[1] = controller.m.y(controller.e.a, null);
        return com.google.android.gms.tasks.Tasks.whenAll(tasks);
    }

    @Override
    public void onItemSelected(FilterEvent rating) {
        // Maps filter positions to shot counts: 0 to "10", 1 to "20", 2 to "30" and 3 to "300",
        // while any other position keeps the previous shotCount. Counts of 40 or more show the
        // "all" label, so position 3 shows it and position 1 shows "20" followed by the count
        // suffix. Records then reload for the selected club.
        int nRating = rating.position;
        DistanceGraphActivity activity = (DistanceGraphActivity) value;
        if (nRating == 0) {
            activity.shotCount = "10";
        } else if (nRating == 1) {
            activity.shotCount = "20";
        } else if (nRating == 2) {
            activity.shotCount = "30";
        } else if(nRating == 3){
            activity.shotCount = "300";
        }
        if(Integer.parseInt(activity.shotCount)>=40) {
            activity.shotCountText.setText(activity.getString(R.string.all));
        }else {
            activity.shotCountText.setText(activity.shotCount + activity.getString(R.string.count));
        }
        activity.btnRecentCount.setText(rating.label);
        activity.loadRecords(activity.selectedClub, activity.shotCount);
    }

    @Override
    public void o(Bundle bundle) {
        ((q3.b_2) (q3.a_2) value).a("clx", "_ae", bundle);
    }

    @Override
    public void onFailure(Throwable error) {
        // Runs under the session's lock a and calls q() on d first. Only for states 3, 5 or 6, and
        // only when the error is not a CancellationException, does it log the state name and call
        // d() on the session. A cancellation, or any other state, does nothing more.
        synchronized (((t.K_2) value).a) {
            ((t.K_2) value).d.q();
            int state = t.q_2.j(((t.K_2) value).i);
            if (state == 3 || state == 5 || state == 6) {
                if (!(error instanceof CancellationException)) {
                    C3.u0_2.f("CaptureSession", "Opening session with fail ".concat(t.q_2.l(((t.K_2) value).i)), error);
                    ((t.K_2) value).d();
                }
            }
        }
    }

    /**
     * Unlike putSourceForCode, stores the given source directly, replacing any earlier one for
     * perm.
     */
    public void putSource(z2.A0_2 perm, z2.h_2 type) {
        ((EnumMap<z2.A0_2, z2.h_2>) value).put(perm, type);
    }

    @Override
    public String toString() {
        // Kind 18 encodes the map as "1" followed by the x value of each z2.A0_2 constant in
        // declaration order, writing UNSET's x for missing entries, so n constants give 1 + n
        // appended parts. Other kinds use Object.toString.
        switch (kind) {
            case 18: {
                StringBuilder stringBuilder = new StringBuilder("1");
                for (z2.A0_2 per : z2.A0_2.values()) {
                    EnumMap<z2.A0_2, z2.h_2> permTypeMap = (EnumMap<z2.A0_2, z2.h_2>) value;
                    z2.h_2 per2 = permTypeMap.get(per);
                    if (per2 == null) {
                        per2 = z2.h_2.UNSET;
                    }
                    stringBuilder.append(per2.x);
                }
                return stringBuilder.toString();
            }
            default:
                return super.toString();
        }
    }

}
