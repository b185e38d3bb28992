/*
 * Builds log text for Android log priorities and hands warnings and errors on to a task executor.
 * The constructor creates each LogWriter with a priority number, two flags and a reference back to
 * this logger. logInternal formats text through formatMessage, which renders up to three arguments
 * with formatValue. For priority 5 or above, logInternal queues a LogRunnable once the measurement
 * object's executor exists and is initialized. getLogTag picks a tag once and caches it under the
 * object's lock.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AppLogger extends LoggerBase
{

    public final LogWriter debugLogger;
    public final LogWriter errorLogger;
    public final LogWriter errorRawLogger;
    public final LogWriter errorSampleLogger;
    public final LogWriter infoLogger;
    public long lastLogTime;
    public char levelChar;
    public String logTag;
    public final LogWriter verboseLogger;
    public final LogWriter warnLogger;
    public final LogWriter warnRawLogger;
    public final LogWriter warnSampleLogger;

    @Override
    public final boolean isDisabled()
    {
        return false;
    }

    public AppLogger(AppMeasurement appmeasurement)
    {
        super(appmeasurement);
        levelChar = '\0';
        lastLogTime = -1L;
        // The priorities 6 down to 2 match android.util.Log's ERROR, WARN, INFO, DEBUG and VERBOSE
        // constants. Error and warning each get three writers that differ only in the two flags.
        errorLogger = new LogWriter(this, 6, false, false);
        errorSampleLogger = new LogWriter(this, 6, true, false);
        errorRawLogger = new LogWriter(this, 6, false, true);
        warnLogger = new LogWriter(this, 5, false, false);
        warnSampleLogger = new LogWriter(this, 5, true, false);
        warnRawLogger = new LogWriter(this, 5, false, true);
        infoLogger = new LogWriter(this, 4, false, false);
        debugLogger = new LogWriter(this, 3, false, false);
        verboseLogger = new LogWriter(this, 2, false, false);
    }

    /**
     * Returns everything before the last dot, so "a.b.C" gives "a.b". A name with no dot comes
     * back unchanged, and null or empty gives "".
     */
    public static String getClassPackage(String s)
    {
        if (TextUtils.isEmpty(s))
        {
            return "";
        }
        int i = s.lastIndexOf('.');
        if (i == -1)
        {
            return s;
        } else
        {
            return s.substring(0, i);
        }
    }

    /**
     * When flag is true, values are reduced: numbers of magnitude 100 or more become a digit-count
     * range, throwables show only their class name, and unknown objects become "-". When flag is
     * false, values print with toString. Integers are widened to Long first so both take one path.
     */
    public static String formatValue(boolean flag, Object obj)
    {
        String s = "";
        if (obj == null)
        {
            return "";
        }
        if (obj instanceof Integer)
        {
            obj = Long.valueOf(((Integer)obj).intValue());
        }
        if (obj instanceof Long)
        {
            if (!flag)
            {
                return obj.toString();
            }
            if (Math.abs(((Long)obj).longValue()) < 100L)
            {
                return obj.toString();
            }
            if (obj.toString().charAt(0) == '-')
            {
                s = "-";
            }
            // Only the order of magnitude is shown, as a range of same-length numbers.
            String s1 = String.valueOf(Math.abs(((Long)obj).longValue()));
            // Example: -4321 has four digits, so lower is 10^3 = 1000 and upper is 10^4 - 1 =
            // 9999, giving "-1000...-9999" with the sign repeated before both bounds.
            long lower = Math.round(Math.pow(10D, s1.length() - 1));
            long upper = Math.round(Math.pow(10D, s1.length()) + -1D);
            // Only a size hint; the builder grows if the text is longer.
            int capacity = s.length() + (s.length() + 43);
            return (new StringBuilder(capacity)).append(s).append(lower).append("...").append(s).append(upper).toString();
        }
        if (obj instanceof Boolean)
        {
            return obj.toString();
        }
        if (obj instanceof Throwable)
        {
            Throwable throwable = (Throwable)obj;
            String s2;
            if (flag)
            {
                s2 = throwable.getClass().getName();
            } else
            {
                s2 = throwable.toString();
            }
            StringBuilder stringbuilder = new StringBuilder(s2);
            // getClassPackage yields an exact package string, so frames from subpackages of
            // AppMeasurement's package do not match.
            String s3 = getClassPackage(AppMeasurement.class.getCanonicalName());
            StackTraceElement[] astacktraceelement = throwable.getStackTrace();
            // Append the first frame that comes from this package.
            for (StackTraceElement element : astacktraceelement)
            {
                // Native frames are skipped. If no frame matches, only the class name or the
                // toString text is returned.
                if (!element.isNativeMethod())
                {
                    String className = element.getClassName();
                    if (className != null && getClassPackage(className).equals(s3))
                    {
                        stringbuilder.append(": ");
                        stringbuilder.append(element);
                        break;
                    }
                }
            }
            return stringbuilder.toString();
        }
        // MessageHolder text is returned as is in both modes, which is how wrapMessage marks text
        // to be shown even when flag is true.
        if (obj instanceof MessageHolder)
        {
            return ((MessageHolder)obj).message;
        }
        if (flag)
        {
            return "-";
        } else
        {
            return obj.toString();
        }
    }

    /**
     * The non-empty prefix is followed by ": " and later values by ", ". Example with flag false:
     * prefix "Load" and values 5, null and true give "Load: 5, true". With an empty prefix the
     * first value starts the string with no separator.
     */
    public static String formatMessage(boolean flag, String s, Object obj, Object obj1, Object obj2)
    {
        String s1;
        StringBuilder stringbuilder;
        String s2;
        if (s == null)
        {
            s1 = "";
        } else
        {
            s1 = s;
        }
        obj = formatValue(flag, obj);
        obj1 = formatValue(flag, obj1);
        obj2 = formatValue(flag, obj2);
        stringbuilder = new StringBuilder();
        s2 = "";
        if (!TextUtils.isEmpty(s1))
        {
            stringbuilder.append(s1);
            s2 = ": ";
        }
        if (!TextUtils.isEmpty(((CharSequence) (obj))))
        {
            stringbuilder.append(s2).append(((String) (obj)));
            s2 = ", ";
        }
        // s holds the separator for the third value. It stays equal to s2 when the second value is
        // empty, so a skipped middle value leaves no double comma.
        s = s2;
        if (!TextUtils.isEmpty(((CharSequence) (obj1))))
        {
            stringbuilder.append(s2).append(((String) (obj1)));
            s = ", ";
        }
        if (!TextUtils.isEmpty(((CharSequence) (obj2))))
        {
            stringbuilder.append(s).append(((String) (obj2)));
        }
        return stringbuilder.toString();
    }

    /**
     * Null input gives null, which formatValue later renders as "".
     */
    public static Object wrapMessage(String s)
    {
        Object obj = null;
        if (s != null)
        {
            obj = new MessageHolder(s);
        }
        return obj;
    }

    public final void logInternal(int i, boolean flag, boolean flag1, String s, Object obj, Object obj1, Object obj2)
    {
        if (!flag && Log.isLoggable(getLogTag(), i))
        {
            formatMessage(false, s, obj, obj1, obj2);
            getLogTag();
        }
        // Only calls with flag1 false and priority 5 or above go on to the executor.
        if (flag1 || i < 5)
        {
            return;
        }
        // Reaching this point with a null message throws NullPointerException, so warning and
        // error calls need a message while lower priorities accept null.
        Objects.requireNonNull(s, "null reference");
        TaskExecutor taskexecutor = ((AppMeasurement) (measurement)).taskExecutor;
        // Without an executor, or before it is initialized, the entry is dropped after the tag
        // lookup.
        if (taskexecutor == null)
        {
            getLogTag();
            return;
        }
        if (!taskexecutor.isInitialized())
        {
            getLogTag();
            return;
        }
        // Priorities above 8 are capped at 8 before queueing.
        if (i >= 9)
        {
            i = 8;
        }
        taskexecutor.execute(new LogRunnable(this, i, s, obj, obj1, obj2));
    }

    public final LogWriter getDebugLogger()
    {
        return debugLogger;
    }

    public final LogWriter getErrorLogger()
    {
        return errorLogger;
    }

    public final LogWriter getInfoLogger()
    {
        return infoLogger;
    }

    public final LogWriter getVerboseLogger()
    {
        return verboseLogger;
    }

    public final LogWriter getWarnLogger()
    {
        return warnLogger;
    }

    public final LogWriter getWarnRawLogger()
    {
        return warnRawLogger;
    }

    public final LogWriter getWarnSampleLogger()
    {
        return warnSampleLogger;
    }

    /**
     * The tag is resolved once: the override from AppMeasurement if it is set, otherwise "FA".
     * Later changes to the override have no effect once logTag is cached.
     */
    @EnsuresNonNull("logTagDoNotUseDirectly")
    public final String getLogTag()
    {
        synchronized (this) {
            if (logTag == null) {
                String tag;
                if (((AppMeasurement) measurement).logTagOverride != null) {
                    tag = ((AppMeasurement) measurement).logTagOverride;
                } else {
                    Objects.requireNonNull((AppMeasurement) ((AppMeasurement) measurement).configReader.measurement);
                    tag = "FA";
                }
                logTag = tag;
            }
            Objects.requireNonNull(logTag, "null reference");

            return logTag;
        }
    }
}
