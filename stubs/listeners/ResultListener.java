/* Stand-in for a library worker's result listener (unidentified library internal, not the app's listener.ResultListener) under the name the merged code uses: is handed a worker's result. */
package listeners;

public interface ResultListener {
    void onResult(Object result);
}
