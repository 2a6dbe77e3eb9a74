/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class UploadRunner {
    public Object bundleFactory;

    public Object clock;

    public MeasurementConfig config;

    public Object configLoader;

    public AppContext context;

    public UploadController controller;

    public UploadDispatcher dispatcher;

    public Integer expectedInitCount;

    public Object getClock() {
        return clock;
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public TaskQueue getHandler() {
        return handler;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public TaskQueue handler;

    public UploadHolder holder;

    public Integer initCount;

    public final java.util.concurrent.atomic.AtomicBoolean initialized = new java.util.concurrent.atomic.AtomicBoolean();

    public MeasurementLogger logger;

    public static void requireNonNull(Object p0) {
    }

    public Object resultHandler;

    public Object sessionManager;

    public void start() {
    }

    public Object timeSource;
}
