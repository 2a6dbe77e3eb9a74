/* Stand-in for barcode scanning internals (ML Kit / gms CloseGuard-style cleaner internals: role `BackgroundExecutor`) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package cleanup;

public class BackgroundExecutor {
    public static final java.util.concurrent.Executor INSTANCE = java.util.concurrent.Executors.newSingleThreadExecutor();
}
