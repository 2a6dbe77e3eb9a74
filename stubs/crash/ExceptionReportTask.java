/* Stand-in for a Firebase Crashlytics internal (needs Google Play services) under the name the merged code uses; no crash reporting is rebuilt: the report of one uncaught exception, chained after the worker's earlier tasks; sending reports is not rebuilt. */
package crash;

public class ExceptionReportTask implements Runnable {
    public final CrashHandler handler;
    public final long timeMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final Object settingsSource;

    public ExceptionReportTask(CrashHandler handler, long timeMillis, Throwable throwable, Thread thread, Object settingsSource) {
        this.handler = handler;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsSource = settingsSource;
    }

    /**
     * Does nothing, unlike Crashlytics, which records the crash.
     */
    @Override
    public void run() {
    }
}
