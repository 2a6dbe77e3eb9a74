/* Stand-in for a Firebase Crashlytics internal (needs Google Play services) under the name the merged code uses; no crash reporting is rebuilt: writes one line, at its offset from the session start, to the crash core's log. */
package crash;

public class LogWriteTask implements Runnable {
    public final CrashCore core;
    public final long offsetMillis;
    public final String line;
    public final int kind;

    public LogWriteTask(CrashCore core, long offsetMillis, String line, int kind) {
        this.core = core;
        this.offsetMillis = offsetMillis;
        this.line = line;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (core.log) {
            core.log.append(offsetMillis).append(' ').append(line).append('\n');
        }
    }
}
