/*
 * Immutable event record whose constructor validates its required fields. Each with method returns
 * a new copy with only the named fields replaced and leaves this instance unchanged.
 */
package app.measurement;

import checks.Checks;

public final class MeasurementEvent {
    public final long creationTimestamp;
    public final long duration;
    public final long eventCount;
    public final long lastEventTimestamp;
    public final String name;
    public final String origin;
    public final Long firstTimestamp;
    public final Long lastTimestamp;
    public final Long count;
    public final Boolean enabled;
    public final long value;

    /**
     * Name and origin must be non-empty, and the two timestamps, event count and duration
     * non-negative; value is unchecked and the boxed fields may be null. Copies made by the with
     * methods pass through the same checks.
     */
    public MeasurementEvent(String name, String origin, long creationTimestamp, long lastEventTimestamp, long eventCount, long value, long duration, Long firstTimestamp, Long lastTimestamp, Long count, Boolean enabled) {
        Checks.checkNotEmpty(name);
        Checks.checkNotEmpty(origin);
        Checks.checkArgument(creationTimestamp >= 0);
        Checks.checkArgument(lastEventTimestamp >= 0);
        Checks.checkArgument(eventCount >= 0);
        Checks.checkArgument(duration >= 0);
        this.name = name;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        this.lastEventTimestamp = lastEventTimestamp;
        this.eventCount = eventCount;
        this.value = value;
        this.duration = duration;
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
        this.count = count;
        this.enabled = enabled;
    }

    /**
     * Replaces duration and firstTimestamp; a negative duration fails the constructor check.
     */
    public final MeasurementEvent withTimestamps(long duration, long firstTimestamp) {
        return new MeasurementEvent(this.name, this.origin, this.creationTimestamp, this.lastEventTimestamp, this.eventCount, this.value, duration, firstTimestamp, this.lastTimestamp, this.count, this.enabled);
    }

    /**
     * Replaces only the value field; count and every other field are copied unchanged.
     */
    public final MeasurementEvent withCount(long value) {
        return new MeasurementEvent(this.name, this.origin, this.creationTimestamp, this.lastEventTimestamp, this.eventCount, value, this.duration, this.firstTimestamp, this.lastTimestamp, this.count, this.enabled);
    }

    /**
     * All three optional fields are replaced together, so a null argument clears the value this
     * event held.
     */
    public final MeasurementEvent withOptionalFields(Long lastTimestamp, Long count, Boolean enabled) {
        // Only a true flag is kept; false is stored as absent.
        if (enabled != null && !enabled.booleanValue()) {
            enabled = null;
        }
        return new MeasurementEvent(this.name, this.origin, this.creationTimestamp, this.lastEventTimestamp, this.eventCount, this.value, this.duration, this.firstTimestamp, lastTimestamp, count, enabled);
    }
}
