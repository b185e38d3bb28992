/*
 * Reads from upstream into the caller's buffer and passes each newly read span to the cache sink.
 * At end of stream it closes the cache sink. An IOException from upstream, or a close before the
 * end, aborts the cache writer instead. The exhausted flag guards every path, so the cache sink is
 * closed or the writer aborted at most once.
 */
package app.httpcache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import h1.c_2;

import tp.a0_2;
import tp.b0_2;
import tp.h_2;

/** A source that copies everything it reads into a cache sink. */
public final class CachingSource implements a0_2 {
    public final h_2 upstream;
    public final CacheWriter cacheWriter;
    public final tp.g_2 cacheSink;
    public boolean exhausted;

    public CachingSource(
            final h_2 upstream,
            final CacheWriter cacheWriter,
            final tp.g_2 cacheSink) {

        this.upstream = upstream;
        this.cacheWriter = cacheWriter;
        this.cacheSink = cacheSink;
    }

    @Override
    public long X(final tp.e_2 sink, long byteCount) {
        c_2.h(sink, "sink");

        final long bytesRead;
        try {
            bytesRead = upstream.X(sink, byteCount);
        } catch (final Exception e) {
            // The upstream read declares no checked exceptions but may still throw IOException.
            if (e instanceof IOException && !exhausted) {
                // The flag is set first, so a later close does not abort a second time.
                exhausted = true;
                cacheWriter.abort();
            }
            throw e;
        }

        // A result of -1 marks end of stream; only the first time does it close the cache sink.
        if (bytesRead == -1L) {
            if (!exhausted) {
                exhausted = true;
                cacheSink.close();
            }
            return -1;
        }

        // Hands the bytesRead bytes just appended on to the cache sink before returning the count.
        sink.c(cacheSink.r(), sink.t - bytesRead, bytesRead);
        cacheSink.Z();
        return bytesRead;
    }

    @Override
    public b0_2 s() {
        return upstream.s();
    }

    @Override
    public void close() throws IOException {
        // When closed before end of stream, gp.b_2.h gets 100 milliseconds; if it returns false,
        // the cache writer is aborted.
        if (!exhausted && !gp.b_2.h(this, 100, TimeUnit.MILLISECONDS)) {
            exhausted = true;
            cacheWriter.abort();
        }
        // Upstream is closed in every case, after the cache decision.
        upstream.close();
    }
}
