/* Stand-in for the camera stack (CameraX) internals (the lambda of ProcessCameraProvider.getInstance that holds the caller's context for the provider it hands back) under the name the merged code uses; no camera pipeline is rebuilt. */
package providers;

import android.content.Context;

public class ActivityProvider {
    public final Context context;
    public final int kind;

    public ActivityProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Once CameraX has started, the process camera provider holds it and is handed back. */
    public Object apply(Object cameraX) {
        lifecycle.CameraLifecycleProvider provider = lifecycle.CameraLifecycleProvider.instance;
        provider.cameraX = (api.ClubItem) cameraX;
        return provider;
    }
}
