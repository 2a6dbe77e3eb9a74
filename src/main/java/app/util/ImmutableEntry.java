/*
 * Holds a fixed key and value: both fields are final, and setValue always throws
 * UnsupportedOperationException, so neither can be reassigned after construction.
 */
package app.util;

import java.io.Serializable;

public final class ImmutableEntry extends ItemListener implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
