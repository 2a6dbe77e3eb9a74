package androidx.fragment.app;

/**
 * Stand-in for the fragment library's transition implementation (FragmentTransitionImpl) under an
 * invented name.
 */
public class x0_2 {
}
