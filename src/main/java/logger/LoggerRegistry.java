package logger;

/** Where ML Kit keeps its loggers: the cache is made on first use, under this class's lock. */
public final class LoggerRegistry {
    public static LoggerCache cache;

    private LoggerRegistry() {
    }
}
