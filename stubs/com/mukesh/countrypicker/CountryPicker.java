// Stand-in for com.mukesh.countrypicker.CountryPicker (country-picker-android, not served by the
// registry): the members the app calls. The country list is every region the JDK names, with its
// dial code from libphonenumber; flags are the app's drawables named flag_<iso>, if any.
package com.mukesh.countrypicker;

import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsalin.client.R;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryPicker {
    public static final int SORT_BY_NONE = 0;
    public static final int SORT_BY_NAME = 1;
    public static final int SORT_BY_ISO = 2;
    public static final int SORT_BY_DIAL_CODE = 3;

    private static final Comparator<Country> BY_NAME = Comparator.comparing(Country::getName);
    private static final Comparator<Country> BY_ISO = Comparator.comparing(Country::getCode);
    private static final Comparator<Country> BY_DIAL_CODE = Comparator.comparing(Country::getDialCode);

    private final Context context;
    private final OnCountryPickerListener listener;
    private final List<Country> countries = new ArrayList<>();

    private CountryPicker(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        for (String iso : Locale.getISOCountries()) {
            int dialCode = util.getCountryCodeForRegion(iso);
            if (dialCode == 0) {
                continue;
            }
            int flag = context.getResources().getIdentifier("flag_" + iso.toLowerCase(Locale.ENGLISH), "drawable", context.getPackageName());
            countries.add(new Country(iso, new Locale("", iso).getDisplayCountry(Locale.ENGLISH), "+" + dialCode, flag));
        }
        if (builder.sortBy == SORT_BY_NAME) {
            countries.sort(BY_NAME);
        } else if (builder.sortBy == SORT_BY_ISO) {
            countries.sort(BY_ISO);
        } else if (builder.sortBy == SORT_BY_DIAL_CODE) {
            countries.sort(BY_DIAL_CODE);
        }
    }

    public List<Country> getAllCountries() {
        return countries;
    }

    public Country getCountryFromSIM() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            return null;
        }
        String iso = telephony.getSimCountryIso();
        return iso == null || iso.isEmpty() ? null : getCountryByISO(iso);
    }

    public Country getCountryByName(String name) {
        Country key = new Country();
        key.setName(name);
        return find(key, BY_NAME);
    }

    public Country getCountryByISO(String iso) {
        Country key = new Country();
        key.setCode(iso.toUpperCase(Locale.ENGLISH));
        return find(key, BY_ISO);
    }

    public Country getCountryByDialCode(String dialCode) {
        Country key = new Country();
        key.setDialCode(dialCode);
        return find(key, BY_DIAL_CODE);
    }

    private Country find(Country key, Comparator<Country> comparator) {
        List<Country> sorted = new ArrayList<>(countries);
        sorted.sort(comparator);
        int index = Collections.binarySearch(sorted, key, comparator);
        return index < 0 ? null : sorted.get(index);
    }

    /** A full list with a search field; a picked country goes to the listener and closes it. */
    public void showDialog(AppCompatActivity activity) {
        if (countries.isEmpty()) {
            throw new IllegalArgumentException(context.getString(R.string.error_no_countries_found));
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.country_picker);
        ListView list = dialog.findViewById(R.id.countries_list);
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(countries));
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onSelectCountry(adapter.getItem(position));
            }
            dialog.dismiss();
        });
        EditText search = dialog.findViewById(R.id.country_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(s);
            }
        });
        dialog.show();
    }

    public static class Builder {
        private Context context;
        private int sortBy = SORT_BY_NONE;
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder sortBy(int sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
