/*
 * Logs an uncaught exception from a worker thread through the executor's error logger, with the
 * name given at construction as the message.
 */
package app.measurement;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {

    public final TaskExecutor manager;
    public final String threadName;

    @Override
    public final synchronized void uncaughtException(Thread thread,
            Throwable throwable) {
        ((AppMeasurement) manager.measurement).getAppLogger().errorLogger.log(threadName, throwable);
    }

    public UncaughtHandler(TaskExecutor taskexecutor, String s) {
        manager = taskexecutor;
        threadName = s;
    }
}
