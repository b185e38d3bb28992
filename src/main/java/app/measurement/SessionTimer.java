/*
 * Tracks the last session start kept in preferences and decides when it is old enough to refresh.
 * recordScreenEvent builds a path URI from a screen name and bundle values, then stores it with
 * the current time, which both checks read.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class SessionTimer {

    public final AppMeasurement app;

    public final boolean hasSessionStarted() {
        // A stored value of 0 or less counts as no session.
        return app.getPrefs().lastSessionStart.get() > 0L;
    }

    public final boolean isTimeToRefresh() {
        if (!hasSessionStarted()) {
            return false;
        }

        Objects.requireNonNull((d8.u_2) app.clock);
        long l = System.currentTimeMillis();

        // Example: start 1000, now 5000, timeout 3000 gives 4000 > 3000, so refresh. A gap equal
        // to the timeout does not refresh.
        if (l - app.getPrefs().lastSessionStart.get() > app.configReader.readConfigValue(null, ConfigDefaults.SESSION_TIMEOUT)) {
            return true;
        } else {
            return false;
        }
    }

    public final void recordScreenEvent(String s, Bundle bundle) {
        app.getTaskHelper().checkWorker();

        if (app.isEnabled()) {
            return;
        }

        String s1 = null;

        // An empty bundle stores nothing and leaves the start time as it was.
        if (!bundle.isEmpty()) {
            String s2 = s;

            if (s.isEmpty()) {
                s2 = "auto";
            }

            Uri.Builder builder = new Uri.Builder();
            builder.path(s2);

            // Bundle.getString gives null for values that are not strings.
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }

            s1 = builder.build().toString();
        }

        if (!TextUtils.isEmpty(s1)) {
            app.getPrefs().lastScreenName.set(s1);

            TimestampPref timestamppref = app.getPrefs().lastSessionStart;

            Objects.requireNonNull((d8.u_2) app.clock);
            timestamppref.set(System.currentTimeMillis());
        }
    }

    public SessionTimer(AppMeasurement appMeasurement) {
        app = appMeasurement;
    }
}
