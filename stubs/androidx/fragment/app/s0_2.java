package androidx.fragment.app;

/**
 * Stand-in for the fragment library's FragmentTransition holder under an invented name: the platform
 * transition implementation (a).
 */
public final class s0_2 {
    public static final x0_2 a = new x0_2();

    private s0_2() {
    }
}
