/*
 * Walks a ModelAUpper list in both directions by index, without allowing changes. The size is read
 * once in the constructor, so hasNext compares against that snapshot rather than the list's
 * current size. add and set always throw UnsupportedOperationException.
 */
package app.util;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListIndexIterator extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.O_2 implements ListIterator {
    public final int size;
    public final ModelAUpper list;
    public int index;

    public ListIndexIterator(ModelAUpper modelAUpper, int start) {
        super(4);
        int size = modelAUpper.size();
        // start may equal size, which puts the cursor after the last element. For a list of 3,
        // start 3 is accepted and hasNext is false, while -1 or 4 throws.
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException(IndexMessages.positionMessage("index", start, size));
        }
        this.size = size;
        this.index = start;
        this.list = modelAUpper;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElementAt(int position) {
        return this.list.get(position);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads, then advances: from index 0 this returns element 0 and leaves index at 1.
        return getElementAt(this.index++);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back, then reads: from index 1 this returns element 0 and leaves index at 0, so
        // next followed by previous returns the same element.
        return getElementAt(--this.index);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
