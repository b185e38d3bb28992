package d8;

import aa.j_2;

import java.util.concurrent.Callable;

/**
 * A runnable R8 merged from several lambdas, picked by number. 13 is MlHandler.callAsync's: it
 * calls the callable and completes the task source with its result, or fails it with what the call
 * threw.
 */
public final class n_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public n_2(Object first, Object second, int kind) {
        this.a = first;
        this.b = second;
        this.c = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void run() {
        switch (c) {
            case 13: {
                j_2 source = (j_2) b;
                try {
                    source.a.setResult(((Callable) a).call());
                } catch (Exception e) {
                    source.a.s(e);
                }
                return;
            }
            default:
                throw new IllegalStateException("no lambda " + c);
        }
    }
}
