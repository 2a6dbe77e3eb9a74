/*
 * Base for read-only collections that fill arrays through a subclass's copyIntoArray. Every
 * mutating method throws UnsupportedOperationException. A subclass that returns a backing array
 * from internalArray must also override getStartIndex and getEndIndex, which otherwise throw.
 */
package app.util;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Writes every element into destination from destinationOffset. toArray always passes offset 0
     * and an array at least size() long.
     */
    public abstract int copyIntoArray(int destinationOffset, Object[] destination);

    /**
     * Returns the backing array when one can be copied from directly, otherwise null.
     */
    public Object[] internalArray() {
        return null;
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] destination) {
        // Makes a null destination fail with a NullPointerException before any work is done.
        destination.getClass();
        int size = size();
        if (destination.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                // Copies the slice from start up to, but not including, end into a new array with
                // destination's runtime type.
                return Arrays.copyOfRange(
                        internal, getStartIndex(), getEndIndex(), destination.getClass());
            }
            // Shrinking to length 0 keeps only the component type, and copyOf then grows it to
            // size. For a String[2] and size 5, the result is a new String[5] that copyIntoArray
            // fills.
            if (destination.length != 0) {
                destination = Arrays.copyOf(destination, 0);
            }
            destination = Arrays.copyOf(destination, size);
        } else if (destination.length > size) {
            // The slot just after the last element is set to null. For a length-5 array and size
            // 3, index 3 becomes null.
            destination[size] = null;
        }
        copyIntoArray(0, destination);
        return destination;
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // ORDERED | NONNULL | IMMUTABLE
        return Spliterators.spliterator(this, 1296);
    }
}
