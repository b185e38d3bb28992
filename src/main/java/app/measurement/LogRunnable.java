/*
 * Builds one compact log entry and records it in persisted counters, which keep a running count
 * and a single sample of all entries seen. The entry's prefix comes from shared logger state that
 * this task fills lazily: a process character, computed once per logger, and a version number set
 * on first use. When stats are not ready, nothing is recorded.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.common.util.ProcessUtils;

import java.util.Objects;

public final class LogRunnable implements Runnable {
    public final String message;
    public final int levelIndex;
    public final Object param3;
    public final Object param1;
    public final Object param2;
    public final AppLogger owner;

    @Override
    public final void run() {
        Stats stats = ((AppMeasurement) this.owner.app).getStats();
        if (stats.isReady()) {
            if (this.owner.levelChar == 0) {
                AppLogger logger = this.owner;
                ConfigReader config = ((AppMeasurement) logger.app).config;
                // Double-checked locking: the null test is repeated inside the lock so only one
                // thread computes the flag. The flag is true when the application's process name
                // equals the current process name.
                if (config.isMainProcess == null) {
                    synchronized (config) {
                        if (config.isMainProcess == null) {
                            ApplicationInfo applicationInfo = ((AppMeasurement) config.app).context.getApplicationInfo();
                            String currentProcess = ProcessUtils.currentProcessName();
                            if (applicationInfo != null) {
                                String processName = applicationInfo.processName;
                                config.isMainProcess = processName != null && processName.equals(currentProcess);
                            }

                            // Reached only when getApplicationInfo returned null; the flag then
                            // defaults to true and an error is logged.
                            if (config.isMainProcess == null) {
                                config.isMainProcess = Boolean.TRUE;
                                ((AppMeasurement) config.app).getLogger().errorLogger.log("My process not in the list of running processes");
                            }
                        }
                    }
                }

                Boolean isMainProcess = config.isMainProcess;
                AppLogger target;
                int processCode;
                // The flag is non-null by now, since both paths above assign it. The main process
                // gets 'C' (67) and any other process gets 'c' (99).
                if (isMainProcess) {
                    target = this.owner;
                    Objects.requireNonNull((AppMeasurement) target.app);
                    processCode = 67;
                } else {
                    target = this.owner;
                    Objects.requireNonNull((AppMeasurement) target.app);
                    processCode = 99;
                }

                target.levelChar = (char) processCode;
            }

            AppLogger current = this.owner;
            // A negative value means the version is not yet set. It is fixed to 46000 after config
            // initialization and is not changed again here.
            if (current.lastLogTime < 0L) {
                ((AppMeasurement) current.app).config.initialize();
                current.lastLogTime = 46000L;
            }

            // levelIndex must be from 0 to 8 or charAt throws. For example, 6 gives 'E', so an
            // entry from the main process with formatted text "x" reads "2EC46000:x".
            String levels = String.valueOf("01VDIWEA?");
            char levelLetter = levels.charAt(this.levelIndex);
            AppLogger source = this.owner;
            char processChar = source.levelChar;
            long version = source.lastLogTime;
            String formatted = AppLogger.formatMessage(true, this.message, this.param1, this.param2, this.param3);
            StringBuilder builder = new StringBuilder(formatted.length() + 24);
            builder.append("2");
            builder.append(levelLetter);
            builder.append(processChar);
            builder.append(version);
            builder.append(":");
            builder.append(formatted);
            String entry = builder.toString();
            // Entries over 1024 characters are replaced by the raw, unformatted message cut to
            // 1024 characters, dropping the prefix and the arguments.
            if (entry.length() > 1024) {
                entry = this.message.substring(0, Math.min(this.message.length(), 1024));
            }

            CounterState counter = stats.counter;
            if (counter != null) {
                counter.stats.ensureLoaded();
                // A stored value of 0 under the init key triggers a reset before counting.
                if (counter.stats.getPreferences().getLong(counter.initKey, 0L) == 0L) {
                    counter.reset();
                }

                if (entry == null) {
                    entry = "";
                }

                long count = counter.stats.getPreferences().getLong(counter.countKey, 0L);
                // The first entry is always stored, with a count of 1.
                if (count <= 0L) {
                    SharedPreferences.Editor editor = counter.stats.getPreferences().edit();
                    editor.putString(counter.messageKey, entry);
                    editor.putLong(counter.countKey, 1L);
                    editor.apply();
                } else {
                    long random = ((AppMeasurement) counter.stats.app).getEventFactory().getRandom().nextLong();
                    // Reservoir sampling: with n = count + 1, the sign bit of the random value is
                    // cleared, and the entry replaces the stored one when the result falls below
                    // Long.MAX_VALUE / n, which is roughly probability 1/n. For n = 4, the
                    // threshold is about a quarter of the range.
                    long newCount = count + 1L;
                    long threshold = Long.MAX_VALUE / newCount;
                    SharedPreferences.Editor editor = counter.stats.getPreferences().edit();
                    // keep each logged entry with equal probability
                    if ((Long.MAX_VALUE & random) < threshold) {
                        editor.putString(counter.messageKey, entry);
                    }

                    editor.putLong(counter.countKey, newCount);
                    editor.apply();
                }
            }
        } else {
            this.owner.getLogTag();
        }
    }

    public LogRunnable(AppLogger owner, int levelIndex, String message, Object param1, Object param2, Object param3) {
        this.owner = owner;
        this.levelIndex = levelIndex;
        this.message = message;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }
}
