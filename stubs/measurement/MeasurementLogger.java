/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

public class MeasurementLogger {
    public MeasurementLogger batchLogger;

    public MeasurementLogger debugLogger;

    public MeasurementLogger errorChannel;

    public MeasurementLogger errorLog;

    public MeasurementLogger errorLogger;

    public MeasurementLogger infoLogger;

    public void log(String message) {
        android.util.Log.i("FA", message);
    }

    public void logError(String p0, Object p1, Object p2) {
    }

    public void logValue(Object value, String message) {
        android.util.Log.i("FA", message + ": " + value);
    }

    public void logWithCause(Object cause, String message) {
        android.util.Log.w("FA", message + ": " + cause);
    }

    public MeasurementLogger triggerLog;

    public MeasurementLogger warningLogger;
}
