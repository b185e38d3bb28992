/*
 * State of the intro screen, shared with its observers. Plain LiveData fields hold the phone
 * number, loading flag, auth policy and dialog text, while the BooleanLiveData fields act as
 * events. IntroObserver and IntroDialogObserver turn those events into navigation or dialogs, and
 * RefreshActionLambda raises payEvent once places are updated.
 */
package app.splash;

import androidx.lifecycle.MutableLiveData;
import app.ui.fragment.BaseViewModel;
import fentetix.AuthPolicy;
import app.ui.BooleanLiveData;

public final class IntroViewModel extends BaseViewModel {

    /**
     * Null until a number is set; the observers then pass an empty string instead.
     */
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Null until set; the authenticated route then falls back to AuthPolicy.None.
     */
    public final MutableLiveData<AuthPolicy> authState = new MutableLiveData<>();
    /**
     * keepServiceRunning, isDialogShown and isPaymentPending start as false rather than null.
     * IntroDialogObserver compares isDialogShown against TRUE, so a missing value counts as not
     * shown.
     */
    public final MutableLiveData<Boolean> keepServiceRunning = new MutableLiveData<>(false);
    public final BooleanLiveData signUpEvent = new BooleanLiveData();
    public final BooleanLiveData verifyEvent = new BooleanLiveData();
    public final BooleanLiveData loginEvent = new BooleanLiveData();
    public final BooleanLiveData navigateEvent = new BooleanLiveData();
    public final BooleanLiveData backEvent = new BooleanLiveData();
    public final BooleanLiveData payEvent = new BooleanLiveData();
    public final BooleanLiveData rideEvent = new BooleanLiveData();
    public final BooleanLiveData detailsEvent = new BooleanLiveData();
    public final BooleanLiveData successEvent = new BooleanLiveData();
    public final BooleanLiveData locationEnabledEvent = new BooleanLiveData();
    public final BooleanLiveData locationDisabledEvent = new BooleanLiveData();

    {
        // Created but never kept.
        new BooleanLiveData();
    }

    public final BooleanLiveData closeEvent = new BooleanLiveData();
    /**
     * Set the title and message before raising the event that shows the dialog, since the observer
     * reads both only when it builds the dialog.
     */
    public final MutableLiveData<String> dialogTitle = new MutableLiveData<>();
    public final MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDialogShown = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isPaymentPending = new MutableLiveData<>(false);
}
