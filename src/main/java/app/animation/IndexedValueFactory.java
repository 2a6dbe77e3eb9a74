/*
 * Turns the value list held by the superclass into one of three p1 value types, chosen by the kind
 * code given at construction.
 */
package app.animation;

import h0.o_2;

import java.util.List;

import p1.f_2;
import p1.j;
import p1.n_2;

public final class IndexedValueFactory extends o_2 {

    public final int kind;

    public IndexedValueFactory(int n, List list) {
        super(list);
        this.kind = n;
    }

    /**
     * Kinds 0 and 2 give f_2 with 0 and 1; kinds 1, 3 and 4 give j with 0, 1 and 2; kind 5 gives
     * n_2; any other kind, negatives included, gives f_2 with 2. For example, kind 3 builds new
     * j(1, y).
     */
    @Override
    public final p1.e_2 g() {
        switch (this.kind) {
            case 0:
                return new f_2(0, (List) this.y);
            case 1:
                return new j(0, (List) this.y);
            case 2:
                return new f_2(1, (List) this.y);
            case 3:
                return new j(1, (List) this.y);
            case 4:
                return new j(2, (List) this.y);
            case 5:
                return new n_2((List) this.y);
            default:
                return new f_2(2, (List) this.y);
        }
    }
}
