/*
 * Reads one config value for the current identity key on the thread that runs it and returns it
 * through resultRef. Kind 0 reads a long value and any other kind reads a double. Each branch sets
 * the result and then calls notify on resultRef in a finally block while holding its lock, so a
 * thread waiting on resultRef wakes even if the read throws.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueFetchRunnable implements Runnable {

    public final int kind;
    public final AtomicReference resultRef;
    public final AppMeasurementHost owner;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The read and set happen under the lock, so a waiter woken by notify sees the set
                // value.
                synchronized (resultRef) {
                    try {
                        AppMeasurement measurement = (AppMeasurement) owner.measurement;
                        resultRef.set(measurement.configReader.readConfigValue(measurement.getIdentity().getKey(), ConfigDefaults.LONG_CONFIG));
                    } finally {
                        resultRef.notify();
                    }
                }
                return;

            default:
                synchronized (resultRef) {
                    try {
                        AppMeasurement measurement = (AppMeasurement) owner.measurement;
                        ConfigReader configReader = measurement.configReader;
                        String key = measurement.getIdentity().getKey();
                        ConfigFlag flag = ConfigDefaults.DOUBLE_CONFIG;
                        Objects.requireNonNull(configReader);
                        double value;
                        parsed: {
                            // A null key, an empty raw string or an unparsable number all fall
                            // back to flag.resolve(null). Example: raw "0.25" gives resolve(0.25),
                            // while raw "abc" gives the default.
                            if (key != null) {
                                String raw = configReader.configSource.getValue(key, flag.key);
                                if (!TextUtils.isEmpty(raw)) {
                                    try {
                                        value = (Double) flag.resolve(Double.parseDouble(raw));
                                        // The labeled break skips the default, so value is
                                        // assigned exactly once on each path.
                                        break parsed;
                                    } catch (NumberFormatException e) {
                                        // unparsable value, use the default below
                                    }
                                }
                            }
                            value = (Double) flag.resolve(null);
                        }
                        resultRef.set(value);
                    }

                    finally
                    {
                        resultRef.notify();
                    }
                }

                return;
        }
    }

    /**
     * i selects the branch in run: 0 reads the long value, anything else the double.
     */
    public ValueFetchRunnable(AppMeasurementHost appmeasurementhost, AtomicReference atomicreference, int i) {
        kind = i;
        owner = appmeasurementhost;
        resultRef = atomicreference;
    }
}
