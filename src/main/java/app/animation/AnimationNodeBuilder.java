/*
 * Holds a fixed set of animation value factories, an e_2 shape and a ResultHandler as public final
 * fields, all set once in the constructor. Only the dirty flag can change after construction.
 */
package app.animation;

import m1.i_2;
import m1.u_2;

import app.animation.e_2;

import app.ui.ResultHandler;

public final class AnimationNodeBuilder implements t1.b_2 {

    public final ResultHandler config;
    public final IndexedValueFactory opacity;
    public final e_2 shape;
    public final IndexedValueFactory stroke;
    public final SinglePathValueFactory trim;
    public boolean dirty = false;
    public final SinglePathValueFactory effect;
    public final SinglePathValueFactory fill;
    public final SinglePathValueFactory transform;
    public final SinglePathValueFactory blend;
    public final SinglePathValueFactory mask;
    public final SinglePathValueFactory matte;
    public final SinglePathValueFactory timing;

    /**
     * Every reference field ends up null here, so code reading this instance's fields must handle
     * null.
     */
    public AnimationNodeBuilder() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are stored by position, not by parameter name: the fourth goes to trim, the fifth
     * to stroke, the sixth to fill, the seventh to mask, the eighth to transform, the ninth to
     * blend, the tenth to matte, the eleventh to effect and the twelfth to timing.
     */
    public AnimationNodeBuilder(
            ResultHandler resultHandler,
            e_2 shape,
            IndexedValueFactory alpha,
            SinglePathValueFactory radialGradientAngle,
            IndexedValueFactory indexedValue,
            SinglePathValueFactory angle,
            SinglePathValueFactory base,
            SinglePathValueFactory length,
            SinglePathValueFactory position,
            SinglePathValueFactory points,
            SinglePathValueFactory volume,
            SinglePathValueFactory value3) {
        this.config = resultHandler;
        this.shape = shape;
        this.opacity = alpha;
        this.trim = radialGradientAngle;
        this.stroke = indexedValue;
        this.fill = angle;
        this.mask = base;
        this.transform = length;
        this.blend = position;
        this.matte = points;
        this.effect = volume;
        this.timing = value3;
    }

    @Override
    public final o1.c_2 a(u_2 owner, i_2 model, u1.a_2 parent) {
        return null;
    }
}
