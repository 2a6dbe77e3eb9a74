/*
 * Value type for a distance held as two strings, m and yd, each starting as "0". The class is
 * compared, hashed and printed on both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Dist {
    private String m = "0";
    private String yd = "0";

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Dist)) {
            return false;
        }

        Dist dist = (Dist)object;
        if (!Intrinsics.areEqual(this.m, dist.m)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yd, dist.yd)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes m hash times 31 plus yd hash, matching the two fields equals checks.
        return this.yd.hashCode() + (this.m.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return "Dist(m=" + this.m + ", yd=" + this.yd + ")";
    }
}
