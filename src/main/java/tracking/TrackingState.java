package tracking;

import androidx.lifecycle.MutableLiveData;

/**
 * Driver tracking state. A driver position is applied only when its message is newer than
 * minTimestamp; it starts at 0, so every position of a ride is taken until a newer bound is set.
 */
public final class TrackingState {
    public static final MutableLiveData<Long> minTimestamp = new MutableLiveData<>(0L);

    private TrackingState() {
    }
}
