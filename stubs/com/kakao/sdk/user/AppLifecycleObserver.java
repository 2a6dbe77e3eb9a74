/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the observer the SDK hangs on the process lifecycle; the stand-in keeps no token to refresh, so it only records whether the app is in the foreground. */
package com.kakao.sdk.user;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AppLifecycleObserver implements LifecycleEventObserver {
    private static final AppLifecycleObserver INSTANCE = new AppLifecycleObserver();

    public boolean foreground;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            foreground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            foreground = false;
        }
    }
}
