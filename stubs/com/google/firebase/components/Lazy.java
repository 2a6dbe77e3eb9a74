/* Stand-in for Firebase components (not served by the registry; needs Google Play services): a value made on first get() and then kept. */
package com.google.firebase.components;

import java.util.function.Supplier;

public final class Lazy<T> {
    private volatile Supplier<T> supplier;
    private volatile T value;

    public Lazy(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        T result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = supplier.get();
                    value = result;
                    supplier = null;
                }
            }
        }
        return result;
    }
}
