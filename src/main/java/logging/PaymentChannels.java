package logging;

/**
 * Play services' GmsLogger as ML Kit's image classes name it: isLoggable is canLog, prefix the
 * message prefix.
 */
public class PaymentChannels extends i8.k_2 {
    public final String prefix;

    public PaymentChannels(String tag, String prefix) {
        super(tag, prefix);
        this.prefix = b;
    }

    public final boolean isLoggable(int level) {
        return a(level);
    }
}
