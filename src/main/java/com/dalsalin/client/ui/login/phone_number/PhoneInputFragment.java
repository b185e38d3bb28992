package com.dalsalin.client.ui.login.phone_number;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import app.ui.fragment.BaseViewModel;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.mukesh.countrypicker.CountryPicker;
import com.dalsalin.client.App;

import app.databinding.FormBinding3;

import app.ui.fragment.BaseFragment;
import app.ui.fragment.CaseObserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import login.CredentialListener;
import login.PhoneInputObserver;
import login.PhoneInputSuccessListener;
import login.PhoneViewModel;

import fentetix.UserProfile;

import navigation.ActivityNavigator;

import app.booking.state.BookingUiState;

import app.ui.RequestCode;

import w8.b_2;
import w8.g_2;

/**
 * Phone-entry step. It prefills the number and country from the stored profile, and offers the
 * system phone hint picker when no number is stored.
 */
public final class PhoneInputFragment extends BaseFragment {

    public static final int DEFAULT_STATE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final int layoutRes;
    public final PhoneViewModel viewModel;
    public final Function0<Unit> bindingCallback;
    public final Lazy countryPicker;

    public PhoneInputFragment() {
        layoutRes = com.dalsalin.client.R.layout.login__phone_screen;
        viewModel = new PhoneViewModel();
        bindingCallback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FormBinding3 binding = (FormBinding3) PhoneInputFragment.this.binding;
                if (binding != null) {
                    binding.setViewModel((PhoneViewModel) PhoneInputFragment.this.getBaseViewModel());
                }
                return Unit.INSTANCE;
            }
        };
        // The picker is built on the first getCountryPicker call, not when the fragment is
        // constructed.
        countryPicker = LazyKt.lazy(new Function0<CountryPicker>() {
            @Override
            public CountryPicker invoke() {
                CountryPicker.g_2 builder = new CountryPicker.g_2();

                builder.a = App.getInstance();
                builder.b = 1;
                builder.c = new PhoneInputSuccessListener(PhoneInputFragment.this);

                return new CountryPicker(builder);
            }
        });
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public Function0<Unit> getBindingCallback() {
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
            EditText editText = binding.inputField;
            if (editText != null) {
                editText.requestFocus();
            }
        }

        UserProfile profile = BookingUiState.selectedPlace.d();
        String s = "";
        if (profile != null) {
            String phone = profile.getPhoneNo();
            if (phone != null) {
                s = phone;
            }
        }

        // Grow the prefix digit by digit until it matches a country's dial code
        String builder = "";
        int i = 0;
        while (true) {
            // No prefix matched (or there is no number). The country comes from the picker's a().
            // If that is null, the fallback is the entry named "Romania", or null if the list has
            // none.
            if (i >= s.length()) {
                getCountryPicker().a();
                y_2<wh.d_2> selected = ((PhoneViewModel) getBaseViewModel()).selectedCountry;
                wh.d_2 selectedCountry = getCountryPicker().a();
                if (selectedCountry == null) {
                    final CountryPicker countryPicker = getCountryPicker();
                    // D is re-sorted with different comparators in different places. Each
                    // binarySearch must follow a sort by the same comparator, or the search result
                    // is undefined.
                    Collections.sort(countryPicker.D, new CountryPicker.j_2(null));
                    final wh.d_2 country = new wh.d_2();
                    country.b = "Romania";
                    int other = Collections.binarySearch(countryPicker.D, country, new CountryPicker.j_2(null));
                    // A negative index from binarySearch means not found, so this yields null.
                    selectedCountry = other < 0 ? null : countryPicker.D.get(other);
                }
                selected.l(selectedCountry);
                break;
            }
            builder += s.charAt(i);
            CountryPicker countryPicker = getCountryPicker();
            // D is sorted again on every prefix, for the reason given above.
            Collections.sort(countryPicker.D, new CountryPicker.h_2());
            wh.d_2 country = new wh.d_2();
            country.c = builder;
            int j = Collections.binarySearch(countryPicker.D, country, new CountryPicker.h_2());
            wh.d_2 selectedCountry = j < 0 ? null : countryPicker.D.get(j);

            if (selectedCountry != null) {
                ((PhoneViewModel) getBaseViewModel()).selectedCountry.l(selectedCountry);
                ((PhoneViewModel) getBaseViewModel()).phoneNumber.l(wo.j_2.c0(s, builder, "", false, 4));
                break;
            }
            i++;
        }

        final FormBinding3 binding2 = (FormBinding3) this.binding;
        if (binding2 != null) {
            EditText inputField = binding2.inputField;
            if (inputField != null) {
                inputField.setText(((PhoneViewModel) getBaseViewModel()).phoneNumber.d());
            }
        }

        // The cursor goes after the last character of the prefilled number.
        String d = ((PhoneViewModel) getBaseViewModel()).phoneNumber.d();
        int index = 1;
        index = (d == null ? index : d.length());

        FormBinding3 binding3 = (FormBinding3) this.binding;
        if (binding3 != null) {
            EditText inputField = binding3.inputField;
            if (inputField != null) {
                inputField.setSelection(index);
            }
        }

        // The profile is read again. Only an empty stored number opens the hint picker.
        profile = BookingUiState.selectedPlace.d();
        s = "";
        if (profile != null) {
            String phone = profile.getPhoneNo();
            if (phone != null) {
                s = phone;
            }
        }

        // No stored phone number: offer the phone number hint picker
        if (s.length() <= 0) {
            String[] strings = new String[0];
            CredentialPickerConfig config = new CredentialPickerConfig(2, false, true, false, 1);
            HintRequest hintRequest = new HintRequest(2, config, false, true, strings, false, null, null);

            FragmentActivity fragmentActivity = S0();
            y7.d_2 credentialsClient = new y7.d_2(fragmentActivity, y7.e_2.B);
            Context context = credentialsClient.a;

            String logSessionId = ((x7.a_2.a_3) credentialsClient.d).t;
            i8.s_2.j(context, "context must not be null");
            // An empty log session id is replaced with a newly generated one.
            if (TextUtils.isEmpty(logSessionId)) {
                logSessionId = b_2.a();
            } else {
                Objects.requireNonNull(logSessionId, "null reference");
            }

            Intent intentAuth = (new Intent("com.google.android.gms.auth.api.credentials.PICKER")).putExtra("claimedCallingPackage", (String) null);
            intentAuth.putExtra("logSessionId", logSessionId);
            j8.d_2.b(hintRequest, intentAuth, "com.google.android.gms.credentials.HintRequest");

            int pendingIntentFlag = w8.c_2.a;

            // Request code 2000. The w8.c_2.a flag is combined with
            // PendingIntent.FLAG_UPDATE_CURRENT.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 2000, intentAuth, pendingIntentFlag | 134217728);

            try {
                // If the picker cannot be launched, the error is only printed, and the user types
                // the number by hand.
                ActivityNavigator.startForResult(this, pendingIntent, RequestCode.PHONE_HINT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void observeViewModel() {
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

        PhoneViewModel viewModel = (PhoneViewModel) getBaseViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // All three observers are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        viewModel.showError.e(viewLifecycleOwner, new PhoneInputObserver(this, DEFAULT_STATE));

        PhoneViewModel viewModel2 = (PhoneViewModel) getBaseViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

        viewModel2.navigation.e(viewLifecycleOwner2, new CaseObserver(this, 5));

        PhoneViewModel viewModel3 = (PhoneViewModel) getBaseViewModel();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();

        viewModel3.codeSent.e(viewLifecycleOwner3, new PhoneInputObserver(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the phone hint request is handled here.
        if (requestCode != RequestCode.PHONE_HINT.getIntValue()) {
            return;
        }

        Credential credential;
        // Hint picker not confirmed: request saved credentials instead
        if (resultCode != -1) {
            String[] accountTypes = {"https://accounts.example"};
            if (accountTypes.length == 0) {
                throw new IllegalStateException("At least one authentication method must be specified");
            } else {
                y7.a_2 credentialRequest = new y7.a_2(4, false, accountTypes, null, null, false, null, null, false);
                y7.e_2.a_2 settingsBuilder = new y7.e_2.a_2();
                settingsBuilder.a = true;
                y7.e_2 settings = new y7.e_2(settingsBuilder);

                FragmentActivity fragmentActivity = S0();
                y7.d_2 credentialsClient = new y7.d_2(fragmentActivity, settings);
                final f8.e_2 googleApiClient = credentialsClient.h;

                i8.s_2.j(googleApiClient, "client must not be null");
                final BasePendingResult result = googleApiClient.a(new g_2(googleApiClient, credentialRequest));

                final CredentialListener credentialListener = new CredentialListener(this);
                // Under result.a, a result that is already available is posted to the handler as
                // message 1 together with the listener. Otherwise the listener is stored for later
                // delivery. The result must not have been consumed yet.
                synchronized (result.a) {
                    i8.s_2.l(!result.i, "Result has already been consumed.");
                    boolean consumed = false;
                    synchronized (result.a) {
                        if (result.e()) {
                            consumed = true;
                        }
                    }
                    if (consumed) {
                        result.b.sendMessage(result.b.obtainMessage(1, new Pair(credentialListener, result.g())));
                    } else {
                        result.e = credentialListener;
                    }
                }
            }
        }

        if (requestCode == RequestCode.PHONE_HINT.getIntValue()) {
            if (intent == null) {
                credential = null;
            } else {
                // If the intent or the credential extra is missing, the current number is left
                // unchanged.
                credential = (Credential) intent.getParcelableExtra("com.google.android.gms.credentials.Credential");
            }

            if (credential != null) {
                PhoneViewModel viewModel = (PhoneViewModel) getBaseViewModel();
                String phoneNumber = credential.f;
                wh.d_2 selectedCountry = ((PhoneViewModel) getBaseViewModel()).selectedCountry.d();

                String countryCode = "";
                if (selectedCountry != null && selectedCountry.c != null) {
                    countryCode = selectedCountry.c;
                }
                // The code of the currently selected country is removed, or "" when no country or
                // code is set.
                phoneNumber = viewModel.removeCountryCode(countryCode, phoneNumber);
                viewModel.phoneNumber.l(phoneNumber);
            }
        }
    }

    public final CountryPicker getCountryPicker() {
        return (CountryPicker) countryPicker.getValue();
    }
}
