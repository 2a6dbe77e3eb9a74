/* Stand-in for Firebase Crashlytics' time provider (needs Google Play services) under the name the merged code uses: the current time in milliseconds. */
package clock;

public interface TimeSource {
    long getCurrentTimeMillis();
}
