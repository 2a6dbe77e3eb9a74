/*
 * Turns the value list held by the superclass into a new p1.i_2 on each call of g.
 */
package app.animation;

import h0.o_2;

import java.util.List;

import p1.i_2;

public final class SinglePathValueFactory extends o_2 {

    @Override
    public final i_2 g() {
        return new i_2((List) this.y);
    }

    public SinglePathValueFactory(List list) {
        super(list);
    }
}
