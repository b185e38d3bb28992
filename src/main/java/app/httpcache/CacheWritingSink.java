/*
 * A forwarding sink whose first close decrements its disk cache entry's open-reader count. When
 * that count reaches zero and removal is pending, it removes the entry.
 */
package app.httpcache;

import java.io.IOException;

import tp.a0_2;
import tp.k_2;

public final class CacheWritingSink extends k_2 {
    public final a0_2 delegateSink;
    public final DiskCache cache;
    public final DiskCache.Entry entry;

    public boolean closed;

    public CacheWritingSink(
            final a0_2 delegateSink,
            final DiskCache cache,
            final DiskCache.Entry entry) {

        super(delegateSink);

        this.delegateSink = delegateSink;
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void close() throws IOException {
        super.close();

        // Later close calls still reach the delegate, but the count drops only once.
        if (!closed) {
            closed = true;
            // Release the entry once its last reader is closed.
            synchronized (cache) {
                // The decrement and the check run under the cache's monitor.
                if (--entry.openReaders == 0 && entry.removalPending) {
                    cache.removeEntry(entry);
                }
            }
        }
    }
}
