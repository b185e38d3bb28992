package logger;

import java.util.Objects;

/**
 * The options an ML Kit logger is made for (its library name, whether Firelog is on and the Firelog
 * event type); equal options share one logger in the registry's cache.
 */
public final class LoggerOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggerOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoggerOptions)) {
            return false;
        }
        LoggerOptions that = (LoggerOptions) o;
        return libraryName.equals(that.libraryName) && enableFirelog == that.enableFirelog
                && firelogEventType == that.firelogEventType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(libraryName, enableFirelog, firelogEventType);
    }

    @Override
    public String toString() {
        return "LoggerOptions{libraryName=" + libraryName + ", enableFirelog=" + enableFirelog
                + ", firelogEventType=" + firelogEventType + "}";
    }
}
