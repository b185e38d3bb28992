package app.booking.state;

import androidx.lifecycle.MutableLiveData;

/**
 * Implemented by the stores IntroGate checks. getEnabled gives the flag tested for TRUE.
 */
public interface PermissionCheck {
    MutableLiveData<Boolean> getEnabled();
}
