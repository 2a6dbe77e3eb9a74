/*
 * Maps animation progress through (input − 1)^5 + 1, a curve that starts fast and eases to rest at
 * 1; every curveType branch computes this same formula.
 */
package app.ui.slidingpanel;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int curveType;

    public EaseOutQuintInterpolator(int curveType) {
        this.curveType = curveType;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (this.curveType) {
            case 0:
                // For input 0.5, f = −0.5 and f^5 = −0.03125, giving 0.96875; inputs 0 and 1 map
                // to 0 and 1.
                float f = input - 1.0f;
                return (f * f * f * f * f) + 1.0f;
            case 1:
                float f2 = input - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
            case 2:
                float f3 = input - 1.0f;
                return (f3 * f3 * f3 * f3 * f3) + 1.0f;
            default:
                float f4 = input - 1.0f;
                return (f4 * f4 * f4 * f4 * f4) + 1.0f;
        }
    }
}
