package app.time;

/**
 * The server clock under the name the ride actions import; its sync fields are time.ServerClock's.
 */
public final class ServerClock extends time.ServerClock {
    private ServerClock() {
    }
}
