/*
 * Holds the first and last name for a name-entry form as observable LiveData, with an error flag
 * per field and one combined error message. The two text watchers store each edit trimmed and, if
 * that field is currently flagged, rerun isValid so the flag clears as soon as the input becomes
 * acceptable. isValid trims both names, clears both flags, then flags any name that parses as a
 * number or is shorter than two characters, and publishes the collected messages.
 */
package nameinput;

import androidx.lifecycle.MutableLiveData;

import app.ui.fragment.BaseViewModel;

import co.q_2;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import java.util.Objects;

import app.camera.AppStrings;

import app.ui.BooleanLiveData;
import app.ui.TextChangeWatcher;

import kotlin.text.StringsKt;

public final class NameInputViewModel extends BaseViewModel {
    public final MutableLiveData<String> firstName;
    public final MutableLiveData<String> lastName;
    public final MutableLiveData<Boolean> firstNameError;
    public final MutableLiveData<Boolean> lastNameError;
    public final MutableLiveData<String> errorMessage;
    public final BooleanLiveData loadingState;
    public final BooleanLiveData isLoading;
    public final MutableLiveData<Boolean> isProfileUpdated = new MutableLiveData<>(false);
    public final TextChangeWatcher firstNameWatcher;
    public final TextChangeWatcher lastNameWatcher;

    public NameInputViewModel(String firstName, String lastName) {
        this.firstName = new MutableLiveData<>(firstName);
        this.lastName = new MutableLiveData<>(lastName);
        this.firstNameError = new MutableLiveData<>(false);
        this.lastNameError = new MutableLiveData<>(false);
        this.errorMessage = new MutableLiveData<>("");
        this.loadingState = new BooleanLiveData();
        // isLoading is the same object as loadingState, so a value set through either field is
        // seen through both.
        this.isLoading = this.loadingState;

        // Store the trimmed text and re-validate while an error is shown
        this.firstNameWatcher = new TextChangeWatcher(value -> {
            String name = (String) value;
            // The raw input is compared with the stored value, so typing "Ann " after "Ann" was
            // stored still counts as a change and stores "Ann" again.
            if (!Objects.equals(name, this.firstName.getValue())) {
                this.firstName.setValue(StringsKt.trim((CharSequence) name).toString());
                // Revalidates only while this field's flag is set, so no error appears before
                // isValid has been called some other way.
                if (Objects.equals(this.firstNameError.getValue(), true))
                    isValid();
            }
            return q_2.a;
        });
        this.lastNameWatcher = new TextChangeWatcher(value -> {
            String name = (String) value;
            if (!Objects.equals(name, this.lastName.getValue())) {
                this.lastName.setValue(StringsKt.trim((CharSequence) name).toString());
                if (Objects.equals(this.lastNameError.getValue(), true))
                    isValid();
            }
            return q_2.a;
        });
    }


    /** BaseViewModel's PaymentActions store (cacheHelper), which holds the profile the names go on. */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<app.booking.state.PaymentActions> store = cacheHelper;

    /** isValid under the name the confirm button's binding calls. */
    public final boolean validate() {
        return isValid();
    }

    public final boolean isValid() {
        String firstNameValue = this.firstName.getValue();
        String currentFirstName = firstNameValue == null ? "" : StringsKt.trim((CharSequence) firstNameValue).toString();
        String lastNameValue = this.lastName.getValue();
        String currentLastName = lastNameValue == null ? "" : StringsKt.trim((CharSequence) lastNameValue).toString();

        // Both flags start false on every call so a flag from an earlier call never survives; the
        // checks below can only set them to true.
        this.firstNameError.setValue(false);
        this.lastNameError.setValue(false);

        StringBuilder messageBuilder = new StringBuilder();

        // A name that parses as a number is rejected
        Double firstNameNumber = null, lastNameNumber = null;
        try {
            if (StringsKt.toDoubleOrNull(currentFirstName) != null)
                firstNameNumber = Double.parseDouble(currentFirstName);
        } catch (NumberFormatException error) {
        }
        boolean invalidNumberInName = firstNameNumber != null;
        if (invalidNumberInName) {
            String message = App.getInstance().getString(R.string.error_first_name_invalid);
            messageBuilder.append(message + "\n");
            this.firstNameError.setValue(true);
        }

        try {
            if (StringsKt.toDoubleOrNull(currentLastName) != null)
                lastNameNumber = Double.parseDouble(currentLastName);
        } catch (NumberFormatException error) {
        }
        boolean invalidNumberInSurname = lastNameNumber != null;
        if (invalidNumberInSurname) {
            String message = App.getInstance().getString(R.string.error_last_name_invalid);
            messageBuilder.append(message + "\n");
            this.lastNameError.setValue(true);
        }

        // A name already reported as numeric gets no length message but keeps its flag, so "7"
        // yields only the invalid-name text.
        if (currentFirstName.length() < 2) {
            if (!invalidNumberInName) {
                String message = String.format(AppStrings.getStringChecked(R.string.error_first_name_length,
                        "App.instance.getString(id)"), "2");
                messageBuilder.append(message + "\n");
            }
            this.firstNameError.setValue(true);
        }
        if (currentLastName.length() < 2) {
            if (!invalidNumberInSurname) {
                String message = String.format(AppStrings.getStringChecked(R.string.error_last_name_length,
                        "App.instance.getString(id)"), "2");
                messageBuilder.append(message + "\n");
            }
            this.lastNameError.setValue(true);
        }
        // Every message ends with a newline, so two length failures give two lines plus a trailing
        // newline, and a valid form publishes the empty string.
        this.errorMessage.setValue(messageBuilder.toString());

        boolean nameError = Boolean.TRUE.equals(this.firstNameError.getValue());
        // True only when neither flag was set by the checks above.
        boolean isValid = !(nameError | Boolean.TRUE.equals(this.lastNameError.getValue()));

        return isValid;
    }
}
