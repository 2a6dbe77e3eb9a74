/* Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps; needs the Play services host): the view that hosts a map. The map exists from onCreate on; getMapAsync callbacks run on the main thread once it does. The view forwards its lifecycle like the real one and saves the camera position in the state bundle. */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map is built at once in onCreate and draws nothing, so onStart, onStop and onLowMemory do
 * nothing. Only onResume and onPause change state, and after onDestroy, queued callbacks wait for
 * a later onCreate.
 */
public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;
    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            pending.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        final GoogleMap ready = map;
        mainHandler.post(() -> callback.onMapReady(ready));
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map != null) {
            return;
        }
        map = new GoogleMap(getContext());
        if (savedInstanceState != null && savedInstanceState.containsKey("MapView.lat")) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(savedInstanceState.getDouble("MapView.lat"),
                    savedInstanceState.getDouble("MapView.lng")), savedInstanceState.getFloat("MapView.zoom")));
        }
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        map = null;
        pending.clear();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null) {
            CameraPosition position = map.getCameraPosition();
            outState.putDouble("MapView.lat", position.target.latitude);
            outState.putDouble("MapView.lng", position.target.longitude);
            outState.putFloat("MapView.zoom", position.zoom);
        }
    }

    public boolean isResumed() {
        return resumed;
    }
}
