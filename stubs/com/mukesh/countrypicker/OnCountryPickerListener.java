// Stand-in for com.mukesh.countrypicker.OnCountryPickerListener (country-picker-android, not
// served by the registry): told which country was picked in the dialog.
package com.mukesh.countrypicker;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
