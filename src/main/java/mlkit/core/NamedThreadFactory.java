package mlkit.core;

import java.util.concurrent.ThreadFactory;

import p8.b_2;

/**
 * A thread factory that wraps each runnable before handing it to the delegate factory.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;

    public NamedThreadFactory(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The delegate receives the wrapper, so the new thread runs b_2 rather than r directly.
        return delegate.newThread(new b_2(r, 1));
    }


}
