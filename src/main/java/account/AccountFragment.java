package account;

import android.content.pm.PackageManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalsalin.client.App;

import java.util.Arrays;
import java.util.List;

import app.booking.state.BookingUiState;
import app.ui.fragment.BaseViewModel;
import menu.MenuItem;

/**
 * View model of the side menu: the signed-in account's name and phone number from the account
 * holder, the app version, and the menu rows.
 */
public final class AccountFragment extends BaseViewModel {
    public final LiveData<String> titleText = Transformations.map(BookingUiState.profile,
            profile -> profile == null ? "" : (nonNull(profile.getFirstName()) + " " + nonNull(profile.getLastName())).trim());
    public final LiveData<String> mobile = Transformations.map(BookingUiState.profile,
            profile -> profile == null ? "" : nonNull(profile.getPhoneNo()));
    /** The account rows are shown only while an account is known. */
    public final LiveData<Boolean> notificationsVisible = Transformations.map(BookingUiState.profile, profile -> profile != null);
    public final MutableLiveData<String> version = new MutableLiveData<>(versionName());
    public final MutableLiveData<List<MenuItem>> menu = new MutableLiveData<>(Arrays.asList(MenuItem.values()));

    /** Shows the menu rows again. */
    public final void refresh() {
        this.menu.setValue(Arrays.asList(MenuItem.values()));
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private static String versionName() {
        App app = App.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
