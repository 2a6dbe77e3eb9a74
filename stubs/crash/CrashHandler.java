/* Stand-in for a Firebase Crashlytics internal (needs Google Play services) under the name the merged code uses; no crash reporting is rebuilt: the uncaught exception handler's workers. */
package crash;

public class CrashHandler {
    public final CrashCore.Workers workers = new CrashCore.Workers();
}
