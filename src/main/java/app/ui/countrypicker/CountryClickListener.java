/*
 * Handles a tap on one country row. It reaches the picker through the adapter's listener, which
 * must be a CountryPicker.d or the cast throws ClassCastException. It then stores the country as
 * the selected country in the phone input view model, and closes and forgets the picker's open
 * bottom sheet and dialog. When the picker has no phone country listener, the tap does nothing.
 */
package app.ui.countrypicker;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mukesh.countrypicker.CountryPicker;
import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment;

import h1.Intrinsics;
import login.PhoneCountryListener;
import login.PhoneViewModel;
import picker.OnCountryClickListener;
import app.ui.fragment.BaseFragment;

public class CountryClickListener implements View.OnClickListener {
    public final CountryAdapter adapter;
    public final Country country;

    public CountryClickListener(CountryAdapter adapter, Country country) {
        this.adapter = adapter;
        this.country = country;
    }

    @Override
    public void onClick(View view) {
        OnCountryClickListener listener = adapter.listener;
        Country country = this.country;
        CountryPicker.d pickerListener = (CountryPicker.d) listener;
        PhoneCountryListener countryListener = pickerListener.this$0.B;
        if (countryListener != null) {
            // Hands the picked country to the phone input screen, then closes the picker.
            BaseFragment fragment = countryListener.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            int classInit = PhoneInputFragment.CLASS_INIT;
            ((PhoneViewModel) fragment.getViewModel()).selectedCountry.setValue(country);
            // The selection is stored before anything is closed. Each of the two dialog references
            // may be null, and a null one is skipped.
            BottomSheetDialogFragment bottomSheet = pickerListener.this$0.L;
            if (bottomSheet != null) {
                bottomSheet.f1();
            }
            Dialog dialog = pickerListener.this$0.M;
            if (dialog != null) {
                dialog.dismiss();
            }
            CountryPicker picker = pickerListener.this$0;
            // Clearing the references after closing drops the picker's hold on the closed dialogs,
            // and two int fields are reset to 0 along with them.
            picker.M = null;
            picker.L = null;
            picker.H = 0;
            picker.I = 0;
        }
    }
}
