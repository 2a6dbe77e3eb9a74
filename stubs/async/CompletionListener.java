/* Stand-in for a Firebase Crashlytics internal listener (needs Google Play services) under the name the merged code uses: told to close the session of a pending task. */
package async;

public interface CompletionListener {
    void closeSession(PendingTask task);
}
