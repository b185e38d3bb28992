package app.data;

import java.util.Iterator;

/**
 * An iterator over another one's elements, each passed through transform (Guava's
 * TransformedIterator). R8 merged its subclasses; the number is the merged class's selector, which
 * the subclass here passes as 0.
 */
public abstract class TransformingIterator implements Iterator<Object> {
    public final Iterator<?> backingIterator;
    public final int kind;

    public TransformingIterator(Iterator<?> backingIterator, int kind) {
        this.backingIterator = java.util.Objects.requireNonNull(backingIterator);
        this.kind = kind;
    }

    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
