package app.util;

import java.io.Closeable;

public abstract class Closeables {

    /**
     * Closes the closeable if it is non-null. When {@code id} is non-null, a failure while closing is
     * added to it as suppressed instead of being thrown.
     */
    public static final void closeAndSuppress(Closeable autoCloseable, Throwable id) {
        // When id is null, a failure from close propagates unchanged, checked exceptions included.
        try {
            if (autoCloseable != null) {
                if (id == null) {
                    autoCloseable.close();
                    return;
                }
                try {
                    autoCloseable.close();
                    return;
                } catch (Throwable th) {
                    // The original throwable stays the primary one, and the close failure travels
                    // with it.
                    kotlin.ExceptionsKt.addSuppressed(id, th);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so it never fails. The return type lets callers write throw.
        throw (T) thrown;
    }

}
