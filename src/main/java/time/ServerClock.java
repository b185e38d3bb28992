package time;

/**
 * Offset between the device and the server clock. serverTime is the server time seen at
 * syncElapsedRealtime (SystemClock.elapsedRealtime() at that moment); while
 * syncElapsedRealtime is 0 no sync has happened and readers use the device clock.
 */
public class ServerClock {
    public static long syncElapsedRealtime;
    public static long serverTime;

    protected ServerClock() {
    }
}
