/*
 * Combines camera and display rotations into a relative image rotation, logging inputs and result
 * when debug logging is on for this tag, and maps surface rotation codes 0 to 3 to degrees.
 */
package app.camera;
import analytics.AnalyticsUtil;


import logging.SelectListAdapter;

public abstract class CameraOrientationUtil {
    public static int getRelativeImageRotation(int destRotationDegrees, boolean isOppositeFacing, int sourceRotationDegrees) {
        int result;
        if (isOppositeFacing) {
            // The destination is subtracted here; adding 360 keeps the value non-negative, so
            // source 90 and destination 270 give (90 - 270 + 360) % 360 = 180.
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            // The angles add and wrap: source 270 and destination 180 give 450 % 360 = 90.
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }

        // The message is built only when this level is enabled, so disabled logging costs no
        // string work.
        if (SelectListAdapter.isLevelEnabled(2, "CameraOrientationUtil")) {
            String log = "getRelativeImageRotation: destRotationDegrees=" +
                    destRotationDegrees +
                    ", sourceRotationDegrees=" +
                    sourceRotationDegrees +
                    ", isOppositeFacing=" +
                    isOppositeFacing +
                    ", result=" +
                    result;
            SelectListAdapter.debug("CameraOrientationUtil", log);
        }

        return result;
    }

    public static int surfaceRotationToDegrees(int surfaceRotation) {
        if (surfaceRotation == 0) return 0;
        if (surfaceRotation == 1) return 90;
        if (surfaceRotation == 2) return 180;
        if (surfaceRotation == 3) return 270;
        // Any code outside 0 to 3 throws instead of returning a default angle.
        throw new IllegalArgumentException(AnalyticsUtil.withPrefix(surfaceRotation, "Unsupported surface rotation: "));
    }
}
