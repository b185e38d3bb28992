/*
 * Formats an epoch-millisecond time with a formatter supplied by the caller; the third argument
 * goes only to c_2.g and does not change the returned text.
 */
package app.ui;

import h1.c_2;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter {
    public static String formatDate(long timeMillis, SimpleDateFormat simpleDateFormat, String str) {
        Date date = new Date(timeMillis);
        // SimpleDateFormat is not thread-safe, so a formatter shared between threads must not be
        // used by several of them at once.
        String format = simpleDateFormat.format(date);
        c_2.g(format, str);
        return format;
    }

    /** formatDate under the name the history view models call it by. */
    public static String format(long timeMillis, SimpleDateFormat simpleDateFormat, String str) {
        return formatDate(timeMillis, simpleDateFormat, str);
    }

}
