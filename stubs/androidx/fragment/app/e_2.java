package androidx.fragment.app;

/**
 * Stand-in for the animation effect of the fragment library's DefaultSpecialEffectsController under
 * an invented name: its animation info (c), whose operation (a) is told when the effect has finished
 * (c(effect)).
 */
public class e_2 {
    public final Info c;

    public e_2(Info info) {
        this.c = info;
    }

    public static class Info {
        public final Operation a;

        public Info(Operation operation) {
            this.a = operation;
        }
    }

    public interface Operation {
        void c(e_2 effect);
    }
}
