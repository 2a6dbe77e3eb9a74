/*
 * Value type for a ball speed held as two strings, ms and mph, each starting as "0". equals,
 * hashCode and toString all use both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BallSpeed {
    private String ms = "0";
    private String mph = "0";

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BallSpeed)) {
            return false;
        }

        BallSpeed ballSpeed = (BallSpeed)object;
        if (!Intrinsics.areEqual(this.ms, ballSpeed.ms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mph, ballSpeed.mph)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ms hash times 31 plus mph hash, so swapping the two values gives a different
        // hash.
        return this.mph.hashCode() + (this.ms.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return "BallSpeed(ms=" + this.ms + ", mph=" + this.mph + ")";
    }
}
