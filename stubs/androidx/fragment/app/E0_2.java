package androidx.fragment.app;

/**
 * Stand-in for a fragment operation of the fragment library's SpecialEffectsController under an
 * invented name: the fragment it acts on (c).
 */
public class E0_2 {
    public final Fragment c;

    public E0_2(Fragment fragment) {
        this.c = fragment;
    }
}
