package androidx.fragment.app;

/**
 * Stand-in for the transition effect of the fragment library's DefaultSpecialEffectsController under
 * an invented name: whether the transaction is a pop (o).
 */
public class q_2 {
    public boolean o;
}
