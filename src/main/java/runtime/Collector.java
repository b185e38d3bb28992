/*
 * Wraps an ArrayList that callers push to, count and pop from like a stack. The append methods
 * store strings and return the same instance so calls can be chained, while add stores the raw
 * object.
 */
package runtime;

import java.util.ArrayList;

public final class Collector {
    public final int kind;
    public final ArrayList list;

    public Collector(int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.list = new ArrayList();
        } else {
            this.list = new ArrayList();
        }
    }

    public boolean isNotEmpty() {
        return !this.list.isEmpty();
    }

    @Override
    public String toString() {
        // Only kind 1 prints the list contents; any other kind falls back to the default identity
        // form.
        switch (this.kind) {
            case 1:
                return this.list.toString();
            default:
                return super.toString();
        }
    }

    public Collector append(Object value) {
        this.list.add(String.valueOf(value));
        return this;
    }

    public Collector appendPair(String name, Object value) {
        this.list.add(name + "=" + value);
        return this;
    }

    public int size() {
        return this.list.size();
    }

    public Object removeLast() {
        ArrayList arrayList = this.list;
        return arrayList.remove(arrayList.size() - 1);
    }

    public boolean add(Object value) {
        return this.list.add(value);
    }
}
