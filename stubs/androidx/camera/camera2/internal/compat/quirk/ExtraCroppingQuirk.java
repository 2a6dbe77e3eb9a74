/* Stand-in for CameraX (androidx.camera, not served by the registry; needs a camera device): a device quirk the code looks up by class; no device here has it. */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public final class ExtraCroppingQuirk implements Quirk {
}
