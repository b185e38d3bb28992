/*
 * Runs one of two deferred tasks chosen by kind; owner and payload are cast to types that depend
 * on kind. Kind 0 ends one exposure of the ad unit named by payload at timeMillis. It lowers that
 * unit's count, records the unit's duration when the count reaches zero, and records the total
 * since the first exposure when no units remain. Any other kind closes the ScreenTracker session
 * given by payload, clears the current screen and posts a task to the service connector.
 */
package app.measurement;

public final class ExposureRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final long timeMillis;

    @Override
    public final void run() {
        switch (kind) {
        default:
            ((ScreenTracker) owner).closeSession((SessionContext) payload, false, timeMillis);
            ScreenTracker screentracker = (ScreenTracker) owner;
            screentracker.currentScreen = null;
            ServiceConnector serviceconnector = ((AppMeasurement) screentracker.measurement).getServiceConnector();
            serviceconnector.ensureInitialized();
            serviceconnector.ensureNotRunning();
            serviceconnector.post(new d8.n_2(serviceconnector, null, 8, null));
            return;
        case 0:
            AdExposureTracker adexposuretracker = (AdExposureTracker) owner;
            String s = (String) payload;
            long l = timeMillis;
            adexposuretracker.ensureRunning();
            i8.s_2.f(s);
            Integer integer = (Integer) adexposuretracker.exposureCounts.get(s);

            if (integer != null) {
                SessionContext sessioncontext = ((AppMeasurement) adexposuretracker.measurement).getSessionHelper().current(false);
                // Counts nest: a unit started twice needs two end calls. Example: count 2 is
                // stored back as 1, and only the next end, reaching 0, records.
                int i = integer - 1;
                if (i == 0) {
                    adexposuretracker.exposureCounts.remove(s);
                    Long long1 = (Long) adexposuretracker.exposureStartTimes.get(s);

                    if (long1 == null) {
                        ((AppMeasurement) adexposuretracker.measurement).getAppLogger().errorLogger.log("First ad unit exposure time was never set");
                    } else {
                        // The duration is the end time minus the unit's stored start, e.g. 5000 -
                        // 2000 = 3000.
                        long l1 = l - ((Long) long1).longValue();
                        adexposuretracker.exposureStartTimes.remove(s);
                        adexposuretracker.recordUnitExposure(s, l1, sessioncontext);
                    }
                    // Total exposure runs from firstExposureTime to this end. firstExposureTime is
                    // then reset to 0, the value treated as never set.
                    if (adexposuretracker.exposureCounts.isEmpty()) {
                        long l2 = adexposuretracker.firstExposureTime;

                        if (l2 == 0L) {
                            ((AppMeasurement) adexposuretracker.measurement).getAppLogger().errorLogger.log("First ad exposure time was never set");
                        } else {
                            adexposuretracker.recordTotalExposure(l - l2, sessioncontext);
                            adexposuretracker.firstExposureTime = 0L;
                        }
                    }
                } else {
                    adexposuretracker.exposureCounts.put(s, i);
                }
            } else {
                ((AppMeasurement) adexposuretracker.measurement).getAppLogger().errorLogger.log("Call to endAdUnitExposure for unknown ad unit id", s);
                return;
            }
            break;
        }
    }

    /**
     * owner must be an AdExposureTracker for kind 0 and a ScreenTracker otherwise, or run fails on
     * the cast.
     */
    public ExposureRunnable(ComponentResetter componentresetter, Object obj, long l, int i) {
        kind = i;
        owner = componentresetter;
        payload = obj;
        timeMillis = l;
    }
}
