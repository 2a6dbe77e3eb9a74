package recreate;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Stand-in for the reflective handles of AndroidX core's ActivityRecreator under an invented name:
 * the activity thread's performStopActivity, with a reason argument (newer platforms) or without
 * (older ones). A handle is null where the platform has no such method.
 */
public final class RecreateHelper {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private RecreateHelper() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
