/* Stand-in for the camera stack (CameraX / camera2) internals: the pending capture request a
 * CameraController holds, named by the use case it belongs to. */
package platform;

public class HttpResponse {
    public String useCaseId;
}
