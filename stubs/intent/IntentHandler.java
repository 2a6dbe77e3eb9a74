/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.emoji2 / camera internal) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package intent;

public class IntentHandler {
    public void handleIntent(android.content.Intent p0) {}
}
