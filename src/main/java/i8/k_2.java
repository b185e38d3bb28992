package i8;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * Play services' GmsLogger under the name the first commit uses (the served class is final, so
 * this holds one): {@code a(level)} is canLog, {@code b} the message prefix.
 */
public class k_2 {
    public final GmsLogger logger;
    public final String b;

    public k_2(String tag, String prefix) {
        this.logger = new GmsLogger(tag, prefix);
        this.b = prefix == null || prefix.isEmpty() ? null : prefix;
    }

    public final boolean a(int level) {
        return logger.canLog(level);
    }
}
