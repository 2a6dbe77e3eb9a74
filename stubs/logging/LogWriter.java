/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package logging;

public class LogWriter {
    public void write(String message) {
        android.util.Log.i("FA", message);
    }

    public void writeWithArg(Object value, String message) {
        android.util.Log.i("FA", message + ": " + value);
    }

    public void writeWithArgs(String message, Object first, Object second) {
        android.util.Log.i("FA", message + ": " + first + ", " + second);
    }

    public void writeWithThreeArgs(String message, Object first, Object second, Object third) {
        android.util.Log.i("FA", message + ": " + first + ", " + second + ", " + third);
    }
}
