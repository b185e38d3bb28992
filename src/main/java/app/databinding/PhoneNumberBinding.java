/*
 * Binds a phone-number entry form to a PhoneViewModel. Seven LiveData values from the model drive
 * the submit button and progress bar, the country flag and dial code, the consent checkbox and its
 * label, the input error, the phone text and the terms footer. Each source and the model itself
 * own one bit in dirtyFlags: n() sets a source's bit, setViewModel sets 128, and j() sets 256 for
 * a full pass. c() takes and clears the flags under the lock, rereads only the sources whose bits
 * are set, and then pushes the values to the views. Two nested click listeners carry the model so
 * that taps are forwarded to it.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.analytics.EventTracker;
import app.payment.SettingsProvider;
import app.ui.TextChangeWatcher;
import com.mukesh.countrypicker.Country;
import app.ui.fragment.BaseViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsalin.client.R;
import login.PhoneViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class PhoneNumberBinding extends FormBinding3 {

    // Views that only carry an id and take no part in the bindings.
    public static final SparseIntArray viewsWithIds;
    /**
     * Created lazily in c() and reused on later passes. Only their viewModel field is reassigned
     * when the model changes.
     */
    public ConfirmClickListener confirmClickListener;

    public ResendClickListener resendClickListener;
    /**
     * Bits 1 to 64 are the seven LiveData slots in index order, 128 is the view model, and 256 is
     * a full rebind. 511 covers all nine bits.
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These ids fill indices 11 and 12 of the 13-entry bindings array, and the constructor
        // passes them on as TextViews.
        sparseIntArray.put(R.id.title, 11);
        sparseIntArray.put(R.id.description, 12);
    }

    public PhoneNumberBinding(DataBindingComponent bindingComponent, View view) {
        // The array handed on must have 13 entries, because the constructor reads indices 0
        // through 12.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 13, null, viewsWithIds));
    }

    private PhoneNumberBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 7, (Button) bindings[9], (TextView) bindings[12], (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[7], (TextInputLayout) bindings[1], (EditText) bindings[5], (TextView) bindings[4], (CheckBox) bindings[8], (TextView) bindings[11], (TextView) bindings[6]);
        // All bits start set. j() at the end replaces them with 256, so the first c() runs every
        // block.
        this.dirtyFlags = -1;
        // Each bound view's plain tag is reset to null. Only the root view gets a tag, keyed by
        // R.id.dataBinding, that points back to this binding.
        this.submitButton.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[10];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        this.hintText.setTag(null);
        this.checkBox.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so any change that arrives during the pass sets
     * fresh bits for the next one. It then reads each source whose mask matches and calls the view
     * setters guarded by the same masks.
     */
    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once. A null model makes every source below read as null.
        PhoneViewModel phoneViewModel = this.viewModel;
        int progressVisibility;
        ConfirmClickListener confirmListener;
        CompoundButton.OnCheckedChangeListener checkedChangeListener;
        TextChangeWatcher phoneWatcher;
        boolean isChecked;
        int flagResId;
        String countryCode;
        String phoneNumber;
        boolean showPhoneError;
        int consentVisibility;
        int confirmVisibility;
        ResendClickListener resendListener;
        Spanned spanned;
        // 511 is bits 1 through 256. When none of them is set, the else branch fills in defaults,
        // and no setter block below matches either.
        if ((dirtyFlags & 511) != 0) {
            // 385 = 256 + 128 + 1. Loading is recomputed on a full rebind, on a new model, or when
            // the loading source changes.
            if ((dirtyFlags & 385) != 0) {
                LiveData loading = phoneViewModel != null ? phoneViewModel.loading : null;
                // Slot 0 pairs with case 0 in n(), which sets bit 1 when that source reports a
                // change.
                u(0, loading);
                // safeUnbox turns a null Boolean into false, so a missing model or value counts as
                // not loading.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if ((dirtyFlags & 385) != 0) {
                    // Records the branch taken in extra bits 512 to 16384 of the local copy. The
                    // setter blocks below test only masks within 511.
                    dirtyFlags = isLoading ? dirtyFlags | 1024 | 16384 : dirtyFlags | 512 | 8192;
                }
                // While loading, the submit button becomes INVISIBLE (4) and keeps its space, and
                // the progress bar becomes VISIBLE (0). Otherwise the button shows and the bar is
                // GONE (8).
                confirmVisibility = isLoading ? 4 : 0;
                progressVisibility = isLoading ? 0 : 8;
            } else {
                confirmVisibility = 0;
                progressVisibility = 0;
            }
            // 384 = 256 + 128. Listeners and the watcher depend only on which model is set, not on
            // its LiveData values.
            if ((dirtyFlags & 384) != 0 && phoneViewModel != null) {
                confirmListener = this.confirmClickListener;
                if (confirmListener == null) {
                    confirmListener = new ConfirmClickListener();
                    this.confirmClickListener = confirmListener;
                }
                confirmListener.viewModel = phoneViewModel;
                resendListener = this.resendClickListener;
                if (resendListener == null) {
                    resendListener = new ResendClickListener();
                    this.resendClickListener = resendListener;
                }
                resendListener.viewModel = phoneViewModel;
                checkedChangeListener = phoneViewModel.consentCheckedListener;
                phoneWatcher = phoneViewModel.phoneWatcher;
            } else {
                confirmListener = null;
                checkedChangeListener = null;
                phoneWatcher = null;
                resendListener = null;
            }
            if ((dirtyFlags & 386) != 0) {
                LiveData consentChecked = phoneViewModel != null ? phoneViewModel.consentChecked : null;
                u(1, consentChecked);
                isChecked = ViewDataBinding.safeUnbox(consentChecked != null ? (Boolean) consentChecked.getValue() : null);
            } else {
                isChecked = false;
            }
            // 388 = 256 + 128 + 4. A null Country gives flag resource 0 and a null dial code.
            if ((dirtyFlags & 388) != 0) {
                LiveData selectedCountry = phoneViewModel != null ? phoneViewModel.selectedCountry : null;
                u(2, selectedCountry);
                Country country = selectedCountry != null ? (Country) selectedCountry.getValue() : null;
                if (country != null) {
                    flagResId = country.getFlag();
                    countryCode = country.getDialCode();
                } else {
                    countryCode = null;
                    flagResId = 0;
                }
            } else {
                countryCode = null;
                flagResId = 0;
            }
            // canRequest is read as the phone-error flag. ConfirmClickListener sets it to true
            // when the number fails isPhoneLongEnough.
            if ((dirtyFlags & 392) != 0) {
                LiveData phoneError = phoneViewModel != null ? phoneViewModel.canRequest : null;
                u(3, phoneError);
                showPhoneError = ViewDataBinding.safeUnbox(phoneError != null ? (Boolean) phoneError.getValue() : null);
            } else {
                showPhoneError = false;
            }
            // The consent label and checkbox share one visibility: VISIBLE (0) when consentVisible
            // is true, and GONE (8) when it is false or null.
            if ((dirtyFlags & 400) != 0) {
                LiveData consentVisible = phoneViewModel != null ? phoneViewModel.consentVisible : null;
                u(4, consentVisible);
                boolean isConsentVisible = ViewDataBinding.safeUnbox(consentVisible != null ? (Boolean) consentVisible.getValue() : null);
                if ((dirtyFlags & 400) != 0) {
                    dirtyFlags = isConsentVisible ? dirtyFlags | 4096 : dirtyFlags | 2048;
                }
                consentVisibility = isConsentVisible ? 0 : 8;
            } else {
                consentVisibility = 0;
            }
            if ((dirtyFlags & 416) != 0) {
                LiveData phoneNumberData = phoneViewModel != null ? phoneViewModel.phoneNumber : null;
                u(5, phoneNumberData);
                phoneNumber = phoneNumberData != null ? (String) phoneNumberData.getValue() : null;
            } else {
                phoneNumber = null;
            }
            if ((dirtyFlags & 448) != 0) {
                LiveData disclaimer = phoneViewModel != null ? phoneViewModel.termsText : null;
                u(6, disclaimer);
                spanned = disclaimer != null ? (Spanned) disclaimer.getValue() : null;
            } else {
                spanned = null;
            }
        } else {
            consentVisibility = 0;
            showPhoneError = false;
            spanned = null;
            resendListener = null;
            countryCode = null;
            flagResId = 0;
            progressVisibility = 0;
            confirmListener = null;
            checkedChangeListener = null;
            phoneWatcher = null;
            confirmVisibility = 0;
            isChecked = false;
            phoneNumber = null;
        }
        // A tap on the container goes to ResendClickListener, and a tap on the submit button goes
        // to ConfirmClickListener.
        if ((dirtyFlags & 384) != 0) {
            this.submitButton.setOnClickListener(confirmListener);
            this.container.setOnClickListener(resendListener);
            BaseViewModel.addWatcher(this.inputField, phoneWatcher);
            CheckBox checkBox = this.checkBox;
            h1.c_2.h(checkBox, "<this>");
            h1.c_2.h(checkedChangeListener, "onCheckedChangeListener");
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }
        if ((dirtyFlags & 385) != 0) {
            this.submitButton.setVisibility(confirmVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 388) != 0) {
            // Flag resource 0 is passed when no country is selected.
            PhoneViewModel.bindImageResource(this.iconView, flagResId);
            TextViewBindingAdapter.setText(this.hintText, countryCode);
        }
        if ((dirtyFlags & 400) != 0) {
            this.titleText.setVisibility(consentVisibility);
            this.checkBox.setVisibility(consentVisibility);
        }
        if ((dirtyFlags & 392) != 0) {
            TextInputLayout inputLayout = this.inputLayout;
            BaseViewModel.setInputError(inputLayout, showPhoneError, inputLayout.getResources().getString(R.string.error_phone_number));
        }
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.inputField, phoneNumber);
        }
        if ((dirtyFlags & 386) != 0) {
            // Example: flags equal to 2 alone match 386 but not 385, 384 or 388, so only the
            // checkbox state is refreshed.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
        }
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.footerText, spanned);
        }
    }

    /**
     * Reports whether any bit is pending, including a full-rebind request from j() that c() has
     * not yet consumed.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Requests a full rebind. Bit 256 is in every mask that c() tests, so the next pass rereads
     * all sources. The assignment replaces any earlier bits.
     */
    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        q();
    }

    /**
     * Maps a change in LiveData slot index 0 to 6 to bit 1 << index. For example, slot 4 sets 16,
     * which c() reads through mask 400. Any other index or a sourceId other than 0 returns false
     * and marks nothing.
     */
    @Override
    public boolean n(int index, Object value, int sourceId) {
        switch (index) {
            case 0:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the model and sets bit 128, which is in every source mask, so the next c() rereads
     * all seven sources from the new model and repoints the listeners at it.
     */
    @Override
    public void setViewModel(PhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(48);
        q();
    }

    /**
     * On a submit tap, a number that passes isPhoneLongEnough logs the confirm event and passes
     * true to confirmEvent. A shorter number sets canRequest to true, which c() applies to the
     * input layout through mask 392.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        public PhoneViewModel viewModel;

        @Override
        public void onClick(View src) {
            PhoneViewModel phoneViewModel = this.viewModel;
            // Throws NullPointerException if a tap arrives before c() has assigned a model.
            Objects.requireNonNull(phoneViewModel);
            h1.c_2.h(src, "v");
            SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
            Boolean checked = phoneViewModel.consentChecked.getValue();
            if (checked == null) {
                checked = false;
            }
            checked.booleanValue();
            if (phoneViewModel.isPhoneLongEnough()) {
                EventTracker.INSTANCE.trackEvent(EventTracker.EventName.OnboardingConfirmPhoneAction);
                phoneViewModel.confirmEvent.l(Boolean.TRUE);
            } else {
                phoneViewModel.canRequest.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Bound to the container view. A tap passes true to the model's countryPickerEvent.
     */
    public static class ResendClickListener implements View.OnClickListener {
        public PhoneViewModel viewModel;

        @Override
        public void onClick(View src) {
            PhoneViewModel phoneViewModel = this.viewModel;
            Objects.requireNonNull(phoneViewModel);
            h1.c_2.h(src, "v");
            phoneViewModel.countryPickerEvent.l(Boolean.TRUE);
        }
    }
}
