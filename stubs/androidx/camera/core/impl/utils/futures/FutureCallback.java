/* Stand-in for CameraX (androidx.camera, not served by the registry; needs a camera device): the callback of a future. */
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
