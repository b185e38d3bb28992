/*
 * Holds two place states and three boolean flags as static MutableLiveData fields. resetStates
 * sets the places to null and the flags to FALSE. The static block runs that reset once at class
 * load, so the flags read FALSE rather than null from the start.
 */
package app.booking.state;

import live.ImageState;
import androidx.lifecycle.MutableLiveData;
import fentetix.Place;

public final class DialogStateHolder {
    public static final DialogStateHolder INSTANCE = null;

    public static final MutableLiveData<Place> chatState = new MutableLiveData<>();

    public static final MutableLiveData<Place> placeState = new livedata.ImageState<>();

    public static final MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();

    public static final MutableLiveData<Boolean> pendingFlag = new MutableLiveData<>();

    public static final MutableLiveData<Boolean> errorFlag = new MutableLiveData<>();

    static {
        // LiveData.setValue must run on the main thread, so this class has to be loaded there
        // first, and resetStates must always be called there.
        resetStates();
    }

    public static final void resetStates() {
        chatState.setValue(null);
        placeState.setValue(null);
        Boolean bool = Boolean.FALSE;
        loadingFlag.setValue(bool);
        pendingFlag.setValue(bool);
        errorFlag.setValue(bool);
    }
}
