package logger;

/** An ML Kit usage logger for one set of options (LoggerRegistry hands them out). */
public final class Logger {
    public final LoggerOptions options;

    public Logger(LoggerOptions options) {
        this.options = options;
    }
}
