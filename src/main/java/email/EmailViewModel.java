/*
 * Holds the state of the email entry screen: the edited address, a validation flag, helper-text
 * visibility and several event streams, some exposed twice under the names layouts bind to. Text
 * edits reach email through emailWatcher. submit validates the current value and, only for a
 * well-formed address, tracks an analytics event, raises the inherited loading flag and launches
 * SubmitEmailJob on the IO dispatcher. helperVisibility is computed from the booking state's
 * online flag and profile.
 */
package email;

import android.util.Patterns;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.EventTracker;
import app.booking.state.BookingUiState;
import app.camera.AppStrings;
import app.camera.ObserverDispatcher;
import app.ui.BooleanLiveData;
import app.ui.TextChangeWatcher;
import app.ui.fragment.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import fentetix.UserProfile;
import kotlin.text.StringsKt;

public final class EmailViewModel extends BaseViewModel {
    /**
     * Built on first access by EmailApiHolder, so no ProfileApi is created until something reads
     * it.
     */
    public final Lazy api$delegate = LazyKt.lazy(EmailApiHolder.INSTANCE);
    public final BooleanLiveData emailChanges = new BooleanLiveData();
    public final BooleanLiveData emailEvents = new BooleanLiveData();
    /**
     * submit sets this TRUE for blank or malformed input and FALSE for a well-formed address;
     * request progress uses the inherited loading flag instead.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>(
            AppStrings.getStringChecked(com.dalsalin.client.R.string.error_email, "App.instance.getString(id)"));
    public final MutableLiveData<String> email;
    public final BooleanLiveData submitEvents;
    public final MediatorLiveData<Integer> helperVisibility;
    public final TextChangeWatcher emailWatcher;
    /** BaseViewModel's loading flag, under the name the dialog's binding shows the progress by. */
    public final androidx.lifecycle.y_2<Boolean> progressVisible = loading;
    /** emailEvents, under the name the dialog's helper text raises on a click. */
    public final BooleanLiveData confirmClicked = emailEvents;

    /** The screen's events under the names the email screen observes: a result (emailChanges),
     *  the email saved (submitEvents, set in the constructor) and the skip link (emailEvents). */
    public final BooleanLiveData resultEvent = emailChanges;
    public final BooleanLiveData submitEvent;
    public final BooleanLiveData skipEvent = emailEvents;

    /** submit, under the name the dialog's submit button calls. */
    public final void cancel() {
        submit();
    }

    public EmailViewModel(String initialEmail) {
        email = new MutableLiveData<>(initialEmail);
        this.submitEvents = new BooleanLiveData();
        // Must follow the line above, since reading submitEvents any earlier would alias a null
        // field.
        this.submitEvent = submitEvents;
        MediatorLiveData<Integer> visibility = new MediatorLiveData<>();
        BookingUiState bookingState = BookingUiState.INSTANCE;
        // Both sources get the same kind of observer, so a change to either the online flag or the
        // profile reaches one dispatcher.
        visibility.addSource(BookingUiState.isOnline, new ObserverDispatcher(this, 29));
        visibility.addSource(BookingUiState.profile, new ObserverDispatcher(this, 29));
        helperVisibility = visibility;

        // copies edited text into the email field when it differs
        final class EmailTextChange extends Lambda implements Function1 {
            public Object invoke(Object obj) {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Writing only on a real change avoids notifying email's observers again with the
                // text they already hold.
                if (!Intrinsics.areEqual(text, EmailViewModel.this.email.getValue())) {
                    EmailViewModel.this.email.setValue(text);
                }
                return Unit.INSTANCE;
            }

            public EmailTextChange() {
                super(1);
            }
        }
        emailWatcher = new TextChangeWatcher(new EmailTextChange());
    }

    /**
     * Worked cases: online with a blank or missing profile email gives 8; online with an email
     * gives 0; offline, or an unset online flag that fails the TRUE comparison, gives 0.
     */
    public final void updateHelperVisibility() {
        BookingUiState bookingState = BookingUiState.INSTANCE;
        Integer visibility;
        // 8 hides the helper (View.GONE), 0 shows it (View.VISIBLE)
        if (Intrinsics.areEqual(BookingUiState.isOnline.getValue(), Boolean.TRUE)) {
            UserProfile profile = BookingUiState.profile.getValue();
            String profileEmail = profile == null ? null : profile.getEmail();
            if (profileEmail == null || StringsKt.isBlank(profileEmail)) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
        }
        this.helperVisibility.setValue(visibility);
    }

    public final void submit() {
        String value = email.getValue();
        // A null email is treated as empty, which the blank check below rejects.
        if (value == null) {
            value = "";
        }
        // Whitespace-only text counts as blank: the flag is set and nothing is sent.
        if (StringsKt.isBlank(value)) {
            isLoading.setValue(Boolean.TRUE);
            return;
        }
        if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            isLoading.setValue(Boolean.FALSE);
            EventTracker.INSTANCE.trackEvent(EventTracker.EventName.OnboardingConfirmEmailAction);
            // Raised before the launch so progress shows while SubmitEmailJob runs with the
            // checked value and this view model.
            loading.setValue(Boolean.TRUE);
            // sends the email in the view model's coroutine scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitEmailJob(value, this, null));
        } else {
            isLoading.setValue(Boolean.TRUE);
        }
    }
}
