/*
 * Joins two SinglePathValueFactory parts, x and y, into one e_2 value whose g builds a p1.o_2 from
 * a fresh value of each part.
 */
package app.animation;

import java.util.List;

import p1.o_2;

import app.animation.e_2;

public final class SplitDimensionPathValue implements e_2 {

    public final SinglePathValueFactory x;
    public final SinglePathValueFactory y;

    public SplitDimensionPathValue(SinglePathValueFactory singlePathValue, SinglePathValueFactory y) {
        this.x = singlePathValue;
        this.y = y;
    }

    @Override
    public final p1.e_2 g() {
        return new o_2(this.x.g(), this.y.g());
    }

    /**
     * There is no keyframe list of its own, so h throws on every call.
     */
    @Override
    public final List h() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * True only when both parts report true; x is checked first, and y is not asked when x reports
     * false.
     */
    @Override
    public final boolean i() {
        return this.x.i() && this.y.i();
    }
}
