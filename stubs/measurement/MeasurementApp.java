/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

import android.content.Context;

public class MeasurementApp {
    public UploadScheduler batchUploader;

    public static void checkActive(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkPresent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public Object clock;

    public MeasurementConfig config;

    public ServiceConnector connector;

    public Context context;

    public MeasurementDatabase database;

    public boolean enabled;

    public static void ensureLogChannels(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureState(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureTriggerStore(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AppForegroundState foreground;

    public ServiceConnector getConnector() {
        return connector;
    }

    public boolean isMeasurementEnabled() {
        return enabled;
    }

    public LogChannels logChannels;

    public MeasurementLogger logger;

    public ServiceConnector serviceConnector() {
        return connector;
    }

    public SessionManager sessionManager;

    public SessionManager sessionTracker() {
        return sessionManager;
    }

    public PersistedState state;

    public TaskQueue taskQueue;

    public TriggerStore triggerStore;

    public TriggerStore triggers;
}
