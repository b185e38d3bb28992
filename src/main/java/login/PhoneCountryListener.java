package login;

import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.OnCountryPickerListener;

/**
 * Hands the country picked in the country picker to the phone screen; the picker closes itself.
 */
public final class PhoneCountryListener implements OnCountryPickerListener {
    public final PhoneInputFragment fragment;

    public PhoneCountryListener(PhoneInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectCountry(Country country) {
        ((PhoneViewModel) fragment.getViewModel()).selectedCountry.setValue(country);
    }
}
