/*
 * Read-only iterator that yields a SlotGroup for each step from start up to, but not including,
 * end. It records the table's version when created and throws ConcurrentModificationException if a
 * writer is open at that point or if the version has changed by the time next is called.
 */
package runtime;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

import intrinsics.Intrinsics;
import markers.MappedMarker;

public final class SlotIterator implements Iterator<Object>, MappedMarker {
    public final int end;
    public int index;
    public final int expectedModCount;
    public final SlotTable table;

    public SlotIterator(SlotTable table, int start, int end) {
        Intrinsics.checkNotNullParameter(table, "table");
        this.table = table;
        this.end = end;
        this.index = start;
        this.expectedModCount = table.version;
        if (table.writerOpen) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public Object next() {
        SlotTable slotTable = this.table;
        if (slotTable.version != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        int current = this.index;
        // The next index is current plus m_2.e(groups, current); with current 4 and a result of 3,
        // the next group read is at 7.
        this.index = androidx.activity.m_2.e(slotTable.groups, current) + current;
        return new SlotGroup(this.table, current, this.expectedModCount);
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
