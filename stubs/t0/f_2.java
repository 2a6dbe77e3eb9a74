package t0;

/**
 * Stand-in for AndroidX core's ContentInfoCompat under its invented name: the compat wrapper around
 * the platform content built by the builder (compat).
 */
public final class f_2 {
    public final Object compat;

    public f_2(Object compat) {
        this.compat = compat;
    }
}
