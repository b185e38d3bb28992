package analytics;

import app.analytics.EventTracker;

/**
 * EventTracker under the name the rental details screen logs through: logEvent is trackEvent on
 * the single tracker, Event holds the event names it uses.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void logEvent(EventTracker.EventName event) {
        EventTracker.INSTANCE.trackEvent(event);
    }

    /** Event names under the other name callers use. */
    public static final class Event {
        public static final EventTracker.EventName MMHowToRideAction =
                EventTracker.EventName.MMHowToRideAction;

        private Event() {
        }
    }
}
