package d8;

import mlkit.core.SequentialExecutor;

/**
 * A runnable R8 merged from several lambdas, picked by number. 12 is SequentialExecutor's: it runs
 * the task, then starts the executor's next queued task, also when the task throws.
 */
public final class m_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public m_2(Object owner, Object task, int kind) {
        this.a = owner;
        this.b = task;
        this.c = kind;
    }

    @Override
    public void run() {
        switch (c) {
            case 12:
                try {
                    ((Runnable) b).run();
                } finally {
                    ((SequentialExecutor) a).runNext();
                }
                return;
            default:
                throw new IllegalStateException("no lambda " + c);
        }
    }
}
