/*
 * Wraps a sink so that write, flush and close swallow IOExceptions. The first such exception sets
 * hasErrors and is passed to onException. After that, writes only skip their source bytes, and
 * flush and close do nothing. Any other exception still propagates.
 */
package app.httpcache;

import java.io.IOException;

import co.q_2;

import h1.c_2;

import no.l_2;

import tp.j_2;
import tp.y_2;

/** A sink that never throws IOExceptions, even if the underlying sink does. */
public class FaultHidingSink extends j_2 {
    public boolean hasErrors;
    public final l_2<IOException, q_2> onException;

    public FaultHidingSink(final y_2 delegate, final l_2<? super IOException, q_2> onException) {
        super(delegate);
        c_2.h(delegate, "delegate");
        this.onException = (l_2<IOException, q_2>) onException;
    }

    @Override
    public void P(final tp.e_2 source, final long byteCount) {
        c_2.h(source, "source");
        // Skipping byteCount still consumes the source as the caller expects, even though nothing
        // reaches the delegate.
        if (hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            super.P(source, byteCount);
        } catch (final Exception e) {
            // The delegate declares no checked exceptions but may still throw IOException.
            if (!(e instanceof IOException)) throw e;
            // hasErrors is set before the callback runs, so any write made from inside the
            // callback is dropped.
            hasErrors = true;
            onException.E((IOException) e);
        }
    }

    @Override
    public void flush() {
        if (hasErrors) return;
        try {
            f.flush();
        } catch (final Exception e) {
            if (!(e instanceof IOException)) throw e;
            hasErrors = true;
            onException.E((IOException) e);
        }
    }

    @Override
    public void close() {
        // Once a failure has occurred, the wrapped sink is not closed.
        if (hasErrors) return;
        try {
            f.close();
        } catch (final Exception e) {
            if (!(e instanceof IOException)) throw e;
            hasErrors = true;
            onException.E((IOException) e);

        }
    }
}
