/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera / firebase provider internal) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package provider;

public class ProviderHandler {
}
