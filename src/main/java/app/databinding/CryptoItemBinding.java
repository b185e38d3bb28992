/*
 * Binds a payment method row to a RideViewModel, switching the same views between a crypto and a
 * non-crypto arrangement. The currentRide LiveData supplies the name, error label and type. count
 * drives titleText's visibility, label supplies the image for iconView, and the model itself
 * enables a "see how it works" link. LiveData changes and setViewModel set bits in mDirtyFlags and
 * request a rebind; executeBindings clears the bits and reruns only the blocks whose masks they
 * hit. Tapping the link sets the model's showHowItWorks to true.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalsalin.client.R;
import expense.business.PaymentMethod;
import app.payment.methods.RideViewModel;
import app.camera.AppStrings;
import adapters.BindingAdapters;

public class CryptoItemBinding extends DetailBinding2 {
    /**
     * Views that have ids but no binding expressions; mapBindings puts the separator in slot 8 so
     * the constructor can pass it to the base as a plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ShowInfoClickListener clickListener;
    /**
     * Bits 0x1 currentRide, 0x2 count, 0x4 label, 0x8 new view model and 0x10 full invalidate; -1
     * marks every bit until invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.separator, 8);
    }

    public CryptoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, bound views at 1 to 7 and the separator at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CryptoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData local field ids used, 0 to 2.
        super(bindingComponent
            , root
            , 3
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[8]
                , (TextView) bindings[5]
        );

        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.footerText.setTag(null);
        // Stores the binding on the root view so it can be looked up from it; invalidateAll then
        // makes the first pass fill every view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change made during binding sets its bit again
        // and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RideViewModel viewModel = mViewModel;
        int nonCryptoVisibility = 0;
        int cryptoVisibility;
        int countVisibility;
        SpannableString textToClick;
        ShowInfoClickListener showInfoClickListener;
        String icon;
        String errorLabel;
        String displayName;
        int errorVisibility;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 covers a currentRide change, a new model or a full invalidate. All eight
            // writes to avatarView, subtitleText visibility, primaryText, secondaryText and
            // footerText depend on it.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<PaymentMethod> viewModelCurrentRide = null;
                if (viewModel != null) {
                    // read viewModel.currentRide
                    viewModelCurrentRide = viewModel.currentRide;
                }
                updateLiveDataRegistration(0, viewModelCurrentRide);
                PaymentMethod currentRide = null;
                if (viewModelCurrentRide != null) {
                    currentRide = viewModelCurrentRide.getValue();
                }
                PaymentMethod.PaymentMethodType type;
                boolean hasError = false;
                // With no current ride, hasError stays false and type null, so the footer is GONE
                // and the non-crypto views are shown.
                if (currentRide != null) {
                    type = currentRide.getType();
                    errorLabel = currentRide.getErrorLabel();
                    displayName = currentRide.displayName();
                    hasError = currentRide.hasError();
                } else {
                    type = null;
                    errorLabel = null;
                    displayName = null;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (hasError) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: a Crypto ride with an error gives cryptoVisibility 0,
                // nonCryptoVisibility 8 and errorVisibility 0. primaryText and subtitleText show,
                // avatarView and secondaryText are GONE, and footerText shows the error label.
                boolean crypto = type == PaymentMethod.PaymentMethodType.Crypto;
                errorVisibility = hasError ? 0 : 8;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (crypto) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // crypto payments swap which views are shown
                nonCryptoVisibility = crypto ? 8 : 0;
                cryptoVisibility = crypto ? 0 : 8;
            } else {
                // These defaults never reach a view, because the writes below test the same 0x19
                // mask.
                errorLabel = null;
                displayName = null;
                cryptoVisibility = 0;
                errorVisibility = 0;
                nonCryptoVisibility = 0;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                updateLiveDataRegistration(1, viewModelCount);
                // The count value itself is used as titleText's visibility; a null value unboxes
                // to 0, VISIBLE.
                countVisibility = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
            } else {
                countVisibility = 0;
            }
            // The link text and listener depend only on the model, so they are rebuilt only on a
            // new model or a full invalidate (0x18).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                String labelText = AppStrings.getStringChecked(R.string.label_see_how_it_works, "App.instance.getString(id)");
                textToClick = SpannableString.valueOf(labelText);
                // The UnderlineSpan runs from 0 to the label's length, so the whole label is
                // underlined.
                textToClick.setSpan(new UnderlineSpan(), 0, labelText.length(), 0);
                showInfoClickListener = this.clickListener;
                // The listener is reused across passes; only its model is repointed.
                if (showInfoClickListener == null) {
                    showInfoClickListener = new ShowInfoClickListener();
                    this.clickListener = showInfoClickListener;
                }
                showInfoClickListener.value = viewModel;
            } else {
                // With no model, the subtitle's listener and text are set from nulls below.
                showInfoClickListener = null;
                textToClick = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.label;
                }
                updateLiveDataRegistration(2, viewModelLabel);
                if (viewModelLabel != null) {
                    // The label LiveData's value becomes the image source for iconView, with the
                    // credit card drawable as fallback.
                    icon = viewModelLabel.getValue();
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }
        } else {
            showInfoClickListener = null;
            textToClick = null;
            icon = null;
            errorVisibility = 0;
            countVisibility = 0;
            cryptoVisibility = 0;
            errorLabel = null;
            displayName = null;
        }
        // subtitleText is written by two blocks: its visibility here under 0x19, and its listener
        // and text under 0x18.
        if ((dirtyFlags & 0x19L) != 0) {
            this.avatarView.setVisibility(nonCryptoVisibility);
            this.subtitleText.setVisibility(cryptoVisibility);
            BindingAdapters.setText(this.primaryText, displayName);
            this.primaryText.setVisibility(cryptoVisibility);
            BindingAdapters.setText(this.secondaryText, displayName);
            this.secondaryText.setVisibility(nonCryptoVisibility);
            BindingAdapters.setText(this.footerText, errorLabel);
            this.footerText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleText.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.subtitleText.setOnClickListener(showInfoClickListener);
            BindingAdapters.setText(this.subtitleText, textToClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RideViewModel.loadImage(this.iconView, icon,
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_credit_card_black_24dp));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which lies in every mask, so earlier bits need not be kept.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations: 0 currentRide, 1 count, 2 label. Unknown ids are ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCurrentRide((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelCount((LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelLabel((LiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelCurrentRide(androidx.lifecycle.MutableLiveData ViewModelCurrentRide, int fieldId) {
        // Returning true asks ViewDataBinding to schedule the rebind that reads bit 0x1; the other
        // handlers do the same for 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(LiveData ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(LiveData ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask that reads the model, so the next pass rereads and re-registers
            // all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public static class ShowInfoClickListener implements android.view.View.OnClickListener {
        public RideViewModel value;
        @Override
        public void onClick(View arg0) {
            RideViewModel value = this.value;
            // Acts on the model assigned by the last bind pass that had a non-null model.
            value.showHowItWorks.setValue(Boolean.TRUE);
        }
    }
}
