package mlkit.core;

import java.util.concurrent.Executor;

/**
 * Posts commands to the handler of {@link MlHandler}.
 */
public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        // Commands go to the MLHandler thread, which the first call creates.
        MlHandler.getInstance()
                .handler
                .post(command);
    }


}
