/*
 * Login screen for entering a phone number, backed by a PhoneViewModel whose selectedCountry and
 * phoneNumber LiveData are written here and bound to the layout by bindingCallback. On view
 * creation it splits the stored profile phone into a dial-code country and the rest, falling back
 * to the SIM country or a name lookup. When no phone is stored, it also launches the phone hint
 * picker. onActivityResult turns a picked hint into phoneNumber, and when the picker is not
 * confirmed it also requests saved credentials for CredentialListener. The CountryPicker is built
 * lazily and reports picks to a PhoneCountryListener tied to this fragment.
 */
package com.dalsalin.client.ui.login.phone_number;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;

import app.ui.fragment.BaseViewModel;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.dalsalin.client.App;

import app.databinding.FormBinding3;

import app.ui.fragment.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import login.CredentialListener;
import login.PhoneInputObserver;
import login.PhoneCountryListener;
import login.PhoneViewModel;

import fentetix.UserProfile;

import app.navigation.ActivityNavigator;

import app.booking.state.BookingUiState;

import app.ui.RequestCode;

public final class PhoneInputFragment extends BaseFragment {

    public static final int DEFAULT_STATE = 0;
    /**
     * Emptied by clearViewCache; this class itself never adds entries.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final int layoutRes;
    public final PhoneViewModel viewModel;
    /**
     * Pushes the view model into the binding when invoked and does nothing while binding is null.
     * It is exposed through getRefreshCallback.
     */
    public final Function0<Unit> bindingCallback;
    /**
     * Built on the first getCountryPicker call with App.getInstance() as its context, sorted by
     * name, then reused for the life of this fragment instance.
     */
    private final Lazy countryPicker;

    public PhoneInputFragment() {
        layoutRes = com.dalsalin.client.R.layout.login__phone_screen;
        viewModel = new PhoneViewModel();
        bindingCallback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FormBinding3 binding = (FormBinding3) PhoneInputFragment.this.binding;
                if (binding != null) {
                    binding.setViewModel((PhoneViewModel) PhoneInputFragment.this.getViewModel());
                }
                return Unit.INSTANCE;
            }
        };
        countryPicker = LazyKt.lazy(new Function0<CountryPicker>() {
            @Override
            public CountryPicker invoke() {
                CountryPicker.Builder builder = new CountryPicker.Builder();

                builder.with(App.getInstance());
                builder.sortBy(CountryPicker.SORT_BY_NAME);
                builder.listener(new PhoneCountryListener(PhoneInputFragment.this));

                return builder.build();
            }
        });
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutResId() {
        return layoutRes;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return bindingCallback;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final FormBinding3 binding = (FormBinding3) this.binding;
        if (binding != null) {
            // Focus is requested first; the text and cursor are set further down, once the country
            // split is known.
            EditText editText = binding.inputField;
            if (editText != null) {
                editText.requestFocus();
            }
        }

        // A missing profile or a null phone both leave s empty, which sends the loop straight to
        // the SIM fallback.
        UserProfile profile = BookingUiState.profile.d();
        String s = "";
        if (profile != null) {
            String phone = profile.getPhoneNo();
            if (phone != null) {
                s = phone;
            }
        }

        // Grow the prefix digit by digit until it matches a country's dial code
        String builder = "";
        // Worked case: for s = "40712", builder tries "4" and then "40". If getCountryByDialCode
        // matches "40", that country is selected and phoneNumber is set to s with "40" removed.
        // StringsKt.replace removes every occurrence, so "40740" would give "7".
        int i = 0;
        while (true) {
            // Reached when s is empty or no prefix, up to the whole string, matches a dial code.
            // phoneNumber keeps its previous value.
            if (i >= s.length()) {
                getCountryPicker().getCountryFromSIM();
                MutableLiveData<Country> selected = ((PhoneViewModel) getViewModel()).selectedCountry;
                Country selectedCountry = getCountryPicker().getCountryFromSIM();
                if (selectedCountry == null) {
                    final CountryPicker countryPicker = getCountryPicker();
                    // null when the list has no country of that name.
                    selectedCountry = countryPicker.getCountryByName("Romania");
                }
                // LiveData.setValue must run on the main thread. The value is null if neither the
                // SIM lookup nor the name lookup finds a country.
                selected.setValue(selectedCountry);
                break;
            }
            builder += s.charAt(i);
            CountryPicker countryPicker = getCountryPicker();
            Country selectedCountry = countryPicker.getCountryByDialCode(builder);

            if (selectedCountry != null) {
                ((PhoneViewModel) getViewModel()).selectedCountry.setValue(selectedCountry);
                ((PhoneViewModel) getViewModel()).phoneNumber.setValue(StringsKt.replace(s, builder, "", false));
                break;
            }
            i++;
        }

        final FormBinding3 binding2 = (FormBinding3) this.binding;
        if (binding2 != null) {
            EditText inputField = binding2.inputField;
            if (inputField != null) {
                // Runs after either loop exit, so on the fallback path it shows whatever
                // phoneNumber already held.
                inputField.setText(((PhoneViewModel) getViewModel()).phoneNumber.getValue());
            }
        }

        String d = ((PhoneViewModel) getViewModel()).phoneNumber.getValue();
        int index = 1;
        // Puts the cursor at the end of the shown number; when phoneNumber holds null, the index
        // falls back to 1.
        index = (d == null ? index : d.length());

        FormBinding3 binding3 = (FormBinding3) this.binding;
        if (binding3 != null) {
            EditText inputField = binding3.inputField;
            if (inputField != null) {
                inputField.setSelection(index);
            }
        }

        // The stored phone is read again with the same null handling; only whether it is empty
        // matters below.
        profile = BookingUiState.profile.d();
        s = "";
        if (profile != null) {
            String phone = profile.getPhoneNo();
            if (phone != null) {
                s = phone;
            }
        }

        // No stored phone number: offer the phone number hint picker
        if (s.length() <= 0) {
            CredentialPickerConfig config = new CredentialPickerConfig.Builder().setShowCancelButton(true).build();
            HintRequest hintRequest = new HintRequest.Builder().setHintPickerConfig(config).setPhoneNumberIdentifierSupported(true).build();

            FragmentActivity fragmentActivity = requireActivity();
            // A hint picker intent for request code 2000, with a generated log session id.
            PendingIntent pendingIntent = Credentials.getClient(fragmentActivity).getHintPickerIntent(hintRequest);

            try {
                // A launch failure is printed and swallowed, so onViewCreated still completes.
                ActivityNavigator.startForResult(this, pendingIntent, RequestCode.PHONE_HINT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void observeViewModel() {
        // Makes links in footerText respond to taps; this is skipped when the binding or the view
        // is null.
        FormBinding3 binding = (FormBinding3) this.binding;

        TextView textView;
        if (binding == null) {
            textView = null;
        } else {
            textView = binding.footerText;
        }

        if (textView != null) {
            MovementMethod instance = LinkMovementMethod.getInstance();
            textView.setMovementMethod(instance);
        }

        PhoneViewModel viewModel = (PhoneViewModel) getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Each observer is tied to the view lifecycle owner, so it stops with the view rather than
        // with the fragment. The two PhoneInputObserver instances differ only in their int
        // argument: DEFAULT_STATE (0) for codeSentEvent and 1 for confirmEvent.
        viewModel.codeSentEvent.observe(viewLifecycleOwner, new PhoneInputObserver(this, DEFAULT_STATE));

        PhoneViewModel viewModel2 = (PhoneViewModel) getViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

        // Only a true emission opens the dialog, and the host activity must be an
        // AppCompatActivity for the cast to hold.
        viewModel2.countryPickerEvent.observe(viewLifecycleOwner2, shown -> { if (shown) getCountryPicker().showDialog((AppCompatActivity) requireActivity()); });

        PhoneViewModel viewModel3 = (PhoneViewModel) getViewModel();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();

        viewModel3.confirmEvent.observe(viewLifecycleOwner3, new PhoneInputObserver(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results for other request codes are only passed to super.
        if (requestCode != RequestCode.PHONE_HINT.getIntValue()) {
            return;
        }

        // -1 is Activity.RESULT_OK. Any other result code starts a saved-credential request whose
        // outcome reaches CredentialListener asynchronously, and processing then continues below
        // with the same intent.
        Credential credential;
        // Hint picker not confirmed: request saved credentials instead
        if (resultCode != -1) {
            String[] accountTypes = {"https://accounts.example"};
            if (accountTypes.length == 0) {
                throw new IllegalStateException("At least one authentication method must be specified");
            } else {
                CredentialRequest credentialRequest = new CredentialRequest.Builder().setAccountTypes(accountTypes).build();
                CredentialsOptions settings = new CredentialsOptions.Builder().forceEnableSaveDialog().build();

                FragmentActivity fragmentActivity = requireActivity();
                CredentialsClient credentialsClient = Credentials.getClient(fragmentActivity, settings);

                final CredentialListener credentialListener = new CredentialListener(this);
                // The listener gets the result once it is available; the result must not have been
                // consumed yet.
                Auth.CredentialsApi.request(credentialsClient.asGoogleApiClient(), credentialRequest).setResultCallback(credentialListener);
            }
        }

        // After the early return above, this branch runs for every hint result whatever its
        // resultCode. A missing intent or extra gives a null credential and leaves phoneNumber
        // unchanged.
        if (requestCode == RequestCode.PHONE_HINT.getIntValue()) {
            if (intent == null) {
                credential = null;
            } else {
                credential = (Credential) intent.getParcelableExtra("com.google.android.gms.credentials.Credential");
            }

            if (credential != null) {
                PhoneViewModel viewModel = (PhoneViewModel) getViewModel();
                String phoneNumber = credential.getId();
                Country selectedCountry = ((PhoneViewModel) getViewModel()).selectedCountry.getValue();

                String countryCode = "";
                if (selectedCountry != null && selectedCountry.getDialCode() != null) {
                    countryCode = selectedCountry.getDialCode();
                }
                // The credential id is passed together with the selected dial code, or an empty
                // string when there is no selection or dial code. The returned value becomes
                // phoneNumber.
                phoneNumber = viewModel.removeCountryCode(countryCode, phoneNumber);
                viewModel.phoneNumber.setValue(phoneNumber);
            }
        }
    }

    /**
     * The first call runs the builder set up in the constructor; later calls return the same
     * picker.
     */
    public final CountryPicker getCountryPicker() {
        return (CountryPicker) countryPicker.getValue();
    }
}
