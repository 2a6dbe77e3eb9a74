/* Stand-in for barcode scanning internals (the map-entry base class of the Guava copy bundled with ML Kit, AbstractMapEntry) under the name the merged code uses; no barcode decoding is rebuilt. Subclasses give key and value; equality, hash code and text follow the Map.Entry contract. */
package app.util;

import java.util.Map;
import java.util.Objects;

public abstract class ItemListener implements Map.Entry {
    public ItemListener(int kind) {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
