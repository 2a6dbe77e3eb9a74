/*
 * Sets up location tracking for an activity. The constructor builds a high-accuracy
 * LocationRequest, then assembles and connects a Play services API client with this object
 * registered as its connection and failure callback. requestLocationUpdates first removes any
 * earlier subscription of locationCallback and then subscribes it again on the calling thread's
 * Looper. Each LocationResult is wrapped in an AuthCallback with a ValueLink back to this
 * provider. Callers read a fix through getBestLocation, which prefers lastLocation over
 * fallbackLocation.
 */
package app.ui;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import app.messaging.AuthCallback;
import appcallbacks.ValueLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Builds and connects a Play services client for location, using locationCallback as the location
 * callback; each new fix goes on to listener.
 */
public final class LocationProvider implements V1.i_2, V1.j {
    /**
     * getBestLocation reads this first; a fix at exactly 0,0 counts as no fix.
     */
    public Location lastLocation = null;
    /**
     * Returned only when lastLocation is at exactly 0,0 and this is non-null.
     */
    public Location fallbackLocation = null;
    public Object apiResult = null;
    public LocationRequest locationRequest = null;
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            // A new AuthCallback is built for every result, so no state carries over between
            // deliveries except through this provider.
            new AuthCallback(result, 0).onLocationResult(new ValueLink(LocationProvider.this));
        }
    };
    public LocationUpdateListener listener = null;
    public final Activity activity;

    public LocationProvider(Activity activity) {
        this.activity = activity;
        LocationManager locationManager = (LocationManager) activity.getSystemService("location");
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService("phone");
        LocationRequest request = new LocationRequest();
        locationRequest = request;
        long fastestInterval = request.getFastestInterval();
        long interval = request.getInterval();
        // A fastest interval still at one sixth of the interval, and a max wait time still equal
        // to the interval, are first replaced with fixed values. The explicit settings below then
        // set a 10 s interval and a 5 s fastest interval regardless.
        if (fastestInterval == interval / 6L) {
            request.setFastestInterval(1666L);
        }
        if (request.getMaxWaitTime() == interval) {
            request.setMaxWaitTime(10000L);
        }
        request.setInterval(10000L);
        request.setFastestInterval(5000L);
        t2.f_2.a(100);
        // Priority 100 is LocationRequest.PRIORITY_HIGH_ACCURACY.
        request.setPriority(100);
        Set scopes = new HashSet<>();
        Set requiredScopes = new HashSet<>();
        androidx.collection.ArrayMap optionalApis = new androidx.collection.ArrayMap(0);
        androidx.collection.ArrayMap apis = new androidx.collection.ArrayMap(0);
        Object availability = U1.e_2.c;
        A2.b_2 signInClientBuilder = A2.c_2.a;
        ArrayList connectionCallbacks = new ArrayList<>();
        ArrayList failedListeners = new ArrayList<>();
        Looper mainLooper = activity.getMainLooper();
        String packageName = activity.getPackageName();
        String name = activity.getClass().getName();
        // This object is both connection callback and failure listener, so J, b and d receive the
        // client's connection events; all three have empty bodies.
        connectionCallbacks.add(this);
        failedListeners.add(this);
        V1.e_2 api = t2.b_2.a;
        Preconditions.checkNotNull(api, "Api must not be null");
        apis.put(api, null);
        Preconditions.checkNotNull(api.a, "Base client builder must not be null");
        List noScopes = Collections.EMPTY_LIST;
        requiredScopes.addAll(noScopes);
        scopes.addAll(noScopes);
        Preconditions.checkArgument(!apis.isEmpty(), "must call addApi() to add at least one API");
        A2.a_2 defaultSignInOptions = A2.a_2.b;
        V1.e_2 signInApi = A2.c_2.b;
        // Falls back to the default sign-in options unless the sign-in API key was put into apis.
        A2.a_2 signInOptions = apis.containsKey(signInApi) ? (A2.a_2) apis.get(signInApi) : defaultSignInOptions;
        F3.d_2 settings = new F3.d_2(scopes, optionalApis, packageName, name, signInOptions);
        Map optionalApiSettings = (Map) settings.Y;
        androidx.collection.ArrayMap optionalFlags = new androidx.collection.ArrayMap(0);
        androidx.collection.ArrayMap clients = new androidx.collection.ArrayMap(0);
        ArrayList clientCallbacksList = new ArrayList<>();
        // For each added API, the API is marked optional only when the settings carry a per-API
        // entry for it. A client is then built on the main looper with its own callbacks object
        // and stored under apiKey.b.
        for (V1.e_2 apiKey : (Set<V1.e_2>) apis.keySet()) {
            Object options = apis.get(apiKey);
            boolean optional;
            if (optionalApiSettings.get(apiKey) != null) {
                optional = true;
            } else {
                optional = false;
            }
            optionalFlags.put(apiKey, optional);
            W1.Y_2 clientCallbacks = new W1.Y_2(apiKey, optional);
            clientCallbacksList.add(clientCallbacks);
            A2.b_2 builder = apiKey.a;
            Preconditions.checkNotNull(builder);
            V1.c_2 client = builder.a(activity, mainLooper, settings, options, clientCallbacks, clientCallbacks);
            clients.put(apiKey.b, client);
            client.getClass();
        }
        int signInMode = W1.y.b(clients.values(), true);
        W1.y apiClient = new W1.y(activity, new ReentrantLock(), mainLooper, settings, optionalFlags, connectionCallbacks,
                failedListeners, clients, signInMode, clientCallbacksList);
        // The client is added to a shared static set, and that set is guarded by its own monitor.
        Set allClients = V1.k.x;
        synchronized (allClients) {
            allClients.add(apiClient);
        }
        // The lock is taken here and again at the inner lock() call; being reentrant, it is
        // released once in each finally block, so the two acquisitions must stay paired.
        ReentrantLock lock = apiClient.y;
        lock.lock();
        try {
            int autoManageId = apiClient.Z;
            int mode = 2;
            // A client with an auto-manage id must already have a sign-in mode. Otherwise a
            // missing mode is derived from its clients, and a preset mode 2 is rejected with an
            // IllegalStateException.
            if (autoManageId >= 0) {
                Preconditions.checkState(apiClient.s0 != null, "Sign-in mode should have been set explicitly by auto-manage.");
            } else {
                Integer currentMode = apiClient.s0;
                if (currentMode == null) {
                    apiClient.s0 = W1.y.b(apiClient.m0.values(), false);
                } else if (currentMode.intValue() == 2) {
                    throw new IllegalStateException("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
                }
            }
            Integer resolvedMode = apiClient.s0;
            Preconditions.checkNotNull(resolvedMode);
            int intValue = resolvedMode;
            lock.lock();
            boolean valid;
            // Modes 1 and 3 pass through unchanged and mode 2 is accepted as 2. Any other value
            // fails the check below; for example, mode 5 throws IllegalArgumentException with the
            // message "Illegal sign-in mode: 5".
            if (intValue != 3 && intValue != 1) {
                if (intValue != 2) {
                    mode = intValue;
                    valid = false;
                } else {
                    valid = true;
                }
            } else {
                mode = intValue;
                valid = true;
            }
            try {
                Preconditions.checkArgument(valid, "Illegal sign-in mode: " + mode);
                apiClient.e(mode);
                apiClient.f();
            } finally {
                lock.unlock();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void J(Bundle bundle) {}

    /**
     * Removing the existing subscription first keeps locationCallback from being registered twice
     * when this is called repeatedly. Failures, including a SecurityException for missing location
     * permission, are only printed.
     */
    public final void requestLocationUpdates() {
        registerListener();
        try {
            Looper looper = Looper.myLooper();
            Activity currentActivity = activity;
            V1.e_2 locationApi = t2.b_2.a;
            V1.a_2 noOptions = V1.b_2.a;
            V1.g_2 clientSettings = V1.g_2.b;
            V1.e_2 clientApi = m2.a_2.i;
            // Updates are delivered on the caller's Looper, so the thread calling this decides
            // where onLocationResult runs.
            LocationServices.getFusedLocationProviderClient(currentActivity).requestLocationUpdates(locationRequest, locationCallback, looper);
            return;
        } catch (SecurityException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void b(int cause) {}

    /**
     * If lastLocation is null, the coordinate check throws, the catch returns lastLocation, and
     * the result is null whatever fallbackLocation holds.
     */
    public final Location getBestLocation() {
        try {
            if (lastLocation.getLatitude() == 0.0 && lastLocation.getLongitude() == 0.0) {
                Location fallback = fallbackLocation;
                if (fallback != null) {
                    return fallback;
                }
            }
            return lastLocation;
        } catch (Exception ex) {
            return lastLocation;
        }
    }

    @Override
    public final void d(U1.b_2 result) {}

    /**
     * Despite its name, this removes location updates for locationCallback; it does not register
     * anything. The not-empty check on a class's simple name always passes, and any exception is
     * printed and swallowed.
     */
    public final void registerListener() {
        try {
            Activity currentActivity = activity;
            V1.e_2 locationApi = t2.b_2.a;
            V1.a_2 noOptions = V1.b_2.a;
            V1.g_2 clientSettings = V1.g_2.b;
            V1.e_2 clientApi = m2.a_2.i;
            LocationCallback callback = locationCallback;
            String simpleName = TaskHolder.class.getSimpleName();
            Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
            LocationServices.getFusedLocationProviderClient(currentActivity).removeLocationUpdates(callback);
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }
}
