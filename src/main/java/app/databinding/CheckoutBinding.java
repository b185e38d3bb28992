/*
 * Binds the checkout fare screen to three view models and an included tipping layout. Setters and
 * n() OR bits into dirtyFlags; c() takes and clears them under the lock, then re-reads only the
 * values and views whose mask shares a bit with that snapshot. Bits 1 to 128 follow the eight
 * observed values (local ids 0 to 7), 256 the included binding, 512, 1024 and 2048 the detail,
 * header and main models. Bit 4096, set by j(), is in every mask, so a full rebind touches every
 * view. The included binding is reset along with this one and run at the end of each pass.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import com.dalsalin.client.R;
import expense.business.PaymentMethod;
import app.booking3.FareQuote;
import app.flow.FlowController;
import app.flow.FlowState;
import app.ui.fragment.BaseViewModel;
import app.home.HomeViewModel;
import app.payment.methods.RideViewModel;
import observable.ImageState;
import app.gardafen.FareDetailsViewModel;
import app.ride.whereto.WhereToViewModel;

import java.util.Objects;
import adapters.BindingAdapters;
import checks.NullChecks;

public class CheckoutBinding extends databinding.RatingItemBinding {

    /**
     * The include sits inside the root (index 0) and takes slot 12, which the constructor casts to
     * TippingBaseBinding; 17 is the same view count passed to m below.
     */
    public static final ViewDataBinding.e_2 INCLUDES = new ViewDataBinding.e_2(17);
    /**
     * Views found by id take indexes 13 to 16, after the include at 12.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        INCLUDES.setIncludes(0, new String[]{"view__tipping"}, new int[]{12}, new int[]{R.layout.view__tipping});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.ViewIds.title, 13);
        viewIdToIndex.put(R.ViewIds.label_payment, 14);
        viewIdToIndex.put(R.ViewIds.separator_2, 15);
        viewIdToIndex.put(R.ViewIds.separator_3, 16);
    }

    /**
     * Starts with all bits set and is replaced by 4096 when the constructor calls j().
     */
    public long dirtyFlags = -1L;
    /**
     * Each of the three listener fields caches one instance; c() reuses it and only swaps its
     * presenter, so the views keep the same listener objects across rebinds.
     */
    public FareDetailsClickListener mMainViewModelPresenterFareDetailsAndroidViewViewOnClickListener;
    public NoOpClickListener mMainViewModelPresenterNoOpAndroidViewViewOnClickListener;
    public ActionClickListener mMainViewModelPresenterOnFareDetailsClickAndroidViewViewOnClickListener;

    public CheckoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 17, INCLUDES, viewIdToIndex));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 9 local fields, one for each case 0 to 8 in n(); the views are taken from the
        // array by index.
        super(bindingComponent, view, 9, (Button) objects[11], (ImageView) objects[1], (TextView) objects[6], (ImageView) objects[2], (TextView) objects[10], (TextView) objects[14], (TextView) objects[3], (TextView) objects[8], (ImageView) objects[7], (RatingBar) objects[9], (View) objects[4], (View) objects[15], (View) objects[16], (TippingBaseBinding) objects[12], (TextView) objects[13], (TextView) objects[5]);
        submitButton.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        thumbnail.setTag(null);
        descriptionText.setTag(null);
        priceText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ratingLabel.setTag(null);
        badgeImage.setTag(null);
        ratingBar.setTag(null);
        overlayView.setTag(null);
        // Records this binding as the include's containing binding when the include was found.
        if (includedLayout != null) {
            includedLayout.mContainingBinding = this;
        }
        footerText.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Sets the full-rebind bit so that the first pass of c() updates every view.
        j();
    }

    @Override
    public void c() {
        long flags;
        // Copies and clears the flags under the lock; bits that n() or a setter set while the rest
        // of c() runs stay in dirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Each model is read once, so the whole pass works from one set of references even if a
        // setter runs meanwhile.
        RideViewModel rideViewModel = detailViewModel;
        HomeViewModel homeViewModel = headerViewModel;
        FareDetailsViewModel fareDetailsViewModel = mainViewModel;
        String paymentIcon;
        String paymentName;
        // Mask 4610 is the current-ride bit 2, the detail-model bit 512 or the full-rebind bit
        // 4096; a null model, LiveData or payment method leaves both name and icon null.
        if ((flags & 4610) != 0) {
            LiveData currentRideData;
            if (rideViewModel != null) {
                currentRideData = rideViewModel.currentRide;
            } else {
                currentRideData = null;
            }
            // Local id 1 is the id that n() turns into bit 2, so a change in currentRide hits this
            // mask again.
            u(1, currentRideData);
            PaymentMethod paymentMethod;
            if (currentRideData != null) {
                paymentMethod = (PaymentMethod) currentRideData.getValue();
            } else {
                paymentMethod = null;
            }
            if (paymentMethod != null) {
                paymentName = paymentMethod.displayName();
                paymentIcon = paymentMethod.getIcon();
            } else {
                paymentIcon = null;
                paymentName = null;
            }
        } else {
            paymentIcon = null;
            paymentName = null;
        }
        String fareQuoteTotal;
        String titleValue;
        int thumbnailVisibility;
        boolean submitEnabled;
        String subtitleValue;
        int tippingVisibility;
        SpannableString mainViewModelFareText;
        ActionClickListener actionClickListener;
        int fareVisibility;
        NoOpClickListener noOpClickListener;
        FareDetailsClickListener fareDetailsClickListener;
        RatingBar.OnRatingBarChangeListener mainViewModelRatingListener;
        int iconVisibility;
        // 6397 is 4096 and 2048 plus every main-model value bit (1, 4, 8, 16, 32, 64, 128); when
        // none of these is set, every output takes its default from the else branch.
        if ((flags & 6397) != 0) {
            // Listeners are rebound only on a full rebind or a new main model; if that model is
            // null, all four listener locals stay null and the apply step below clears them from
            // the views.
            if ((flags & 6144) != 0 && fareDetailsViewModel != null) {
                mainViewModelRatingListener = fareDetailsViewModel.ratingListener;
                noOpClickListener = this.mMainViewModelPresenterNoOpAndroidViewViewOnClickListener;
                if (noOpClickListener == null) {
                    noOpClickListener = new NoOpClickListener();
                    this.mMainViewModelPresenterNoOpAndroidViewViewOnClickListener = noOpClickListener;
                }

                noOpClickListener.presenter = fareDetailsViewModel;
                actionClickListener = this.mMainViewModelPresenterOnFareDetailsClickAndroidViewViewOnClickListener;
                if (actionClickListener == null) {
                    actionClickListener = new ActionClickListener();
                    this.mMainViewModelPresenterOnFareDetailsClickAndroidViewViewOnClickListener = actionClickListener;
                }

                actionClickListener.presenter = fareDetailsViewModel;
                fareDetailsClickListener = this.mMainViewModelPresenterFareDetailsAndroidViewViewOnClickListener;
                if (fareDetailsClickListener == null) {
                    fareDetailsClickListener = new FareDetailsClickListener();
                    this.mMainViewModelPresenterFareDetailsAndroidViewViewOnClickListener = fareDetailsClickListener;
                }

                fareDetailsClickListener.presenter = fareDetailsViewModel;
            } else {
                mainViewModelRatingListener = null;
                actionClickListener = null;
                noOpClickListener = null;
                fareDetailsClickListener = null;
            }
            // Each block below follows one pattern: its mask is 6144 plus one value bit, the
            // LiveData is read from the main model (null when the model is null) and passed to u
            // with the id that n() maps to that bit, and its current value is taken, or null when
            // there is none.
            if ((flags & 6145) != 0) {
                LiveData fareTextData;
                if (fareDetailsViewModel != null) {
                    fareTextData = fareDetailsViewModel.fareText;
                } else {
                    fareTextData = null;
                }
                u(0, fareTextData);
                if (fareTextData != null) {
                    mainViewModelFareText = (SpannableString) fareTextData.getValue();
                } else {
                    mainViewModelFareText = null;
                }
            } else {
                mainViewModelFareText = null;
            }
            if ((flags & 6148) != 0) {
                LiveData<String> titleData;
                if (fareDetailsViewModel != null) {
                    titleData = fareDetailsViewModel.title;
                } else {
                    titleData = null;
                }
                u(2, titleData);
                if (titleData != null) {
                    titleValue = titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((flags & 6152) != 0) {
                LiveData disabledData;
                if (fareDetailsViewModel != null) {
                    disabledData = fareDetailsViewModel.disabledState;
                } else {
                    disabledData = null;
                }
                u(3, disabledData);
                // Inverts the disabled value: a null LiveData or a null value unboxes to false, so
                // the button ends up enabled, while true disables it.
                submitEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(disabledData != null ? (Boolean) disabledData.getValue() : null));
            } else {
                submitEnabled = false;
            }
            long loadingFlags = flags & 6160;
            // 8 is View.GONE; the thumbnail reuses it below.
            int hiddenVisibility = 8;
            if (loadingFlags != 0) {
                LiveData loadingData;
                if (fareDetailsViewModel != null) {
                    loadingData = fareDetailsViewModel.loading;
                } else {
                    loadingData = null;
                }
                u(4, loadingData);
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0) {
                    flags |= loading ? 16384 : 8192;
                }
                // The included tipping layout is visible (0) only while loading is true and
                // otherwise gone (8); for example, a null loading value unboxes to false and hides
                // it.
                if (!loading) {
                    tippingVisibility = 8;
                } else {
                    tippingVisibility = 0;
                }
            } else {
                tippingVisibility = 0;
            }
            if ((flags & 6176) != 0) {
                LiveData<String> subtitleData;
                if (fareDetailsViewModel != null) {
                    subtitleData = fareDetailsViewModel.subtitle;
                } else {
                    subtitleData = null;
                }
                u(5, subtitleData);
                if (subtitleData != null) {
                    subtitleValue = subtitleData.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            long quoteFlags = flags & 6208;
            if (quoteFlags != 0) {
                LiveData modelsData;
                if (fareDetailsViewModel != null) {
                    modelsData = fareDetailsViewModel.models;
                } else {
                    modelsData = null;
                }
                u(6, modelsData);
                FareQuote fareQuote;
                if (modelsData != null) {
                    fareQuote = (FareQuote) modelsData.getValue();
                } else {
                    fareQuote = null;
                }
                // A missing quote leaves the total null and makes the price, overlay and footer
                // INVISIBLE (4), which keeps their space in the layout, rather than GONE.
                fareQuoteTotal = fareQuote != null ? fareQuote.getTotal() : null;
                boolean quoteMissing = fareQuote == null;
                if (quoteFlags != 0) {
                    flags |= quoteMissing ? 65536 : 32768;
                }
                if (quoteMissing) {
                    fareVisibility = 4;
                } else {
                    fareVisibility = 0;
                }
            } else {
                fareVisibility = 0;
                fareQuoteTotal = null;
            }
            long titleVisibleFlags = flags & 6272;
            if (titleVisibleFlags != 0) {
                LiveData<Boolean> titleVisibleData;
                if (fareDetailsViewModel != null) {
                    titleVisibleData = fareDetailsViewModel.titleVisible;
                } else {
                    titleVisibleData = null;
                }
                u(7, titleVisibleData);
                boolean titleVisible = ViewDataBinding.safeUnbox(titleVisibleData != null ? titleVisibleData.getValue() : null);
                if (titleVisibleFlags != 0) {
                    if (titleVisible) {
                        flags |= 262144;
                        flags |= 1048576;
                    } else {
                        flags |= 131072;
                        flags |= 524288;
                    }
                }
                // When titleVisible is true, the icon becomes INVISIBLE (4) and the thumbnail
                // shows; when it is false, the icon shows and the thumbnail is GONE (8). In both
                // cases exactly one of the two is visible.
                iconVisibility = titleVisible ? 4 : 0;
                thumbnailVisibility = titleVisible ? 0 : hiddenVisibility;
            } else {
                thumbnailVisibility = 0;
                iconVisibility = 0;
            }
        } else {
            // These defaults are never applied, because every apply step for the main model below
            // is gated by a mask whose bits all lie within 6397.
            mainViewModelFareText = null;
            subtitleValue = null;
            fareQuoteTotal = null;
            noOpClickListener = null;
            titleValue = null;
            submitEnabled = false;
            iconVisibility = 0;
            thumbnailVisibility = 0;
            fareVisibility = 0;
            fareDetailsClickListener = null;
            mainViewModelRatingListener = null;
            actionClickListener = null;
            tippingVisibility = 0;
        }
        // The results are applied in separately masked steps, so a change in one value touches
        // only its own views.
        if ((flags & 6152) != 0) {
            WhereToViewModel.setViewEnabled(submitButton, submitEnabled);
        }
        if ((flags & 6144) != 0) {
            submitButton.setOnClickListener(actionClickListener);
            titleText.setOnClickListener(fareDetailsClickListener);
            descriptionText.setOnClickListener(noOpClickListener);
            RatingBar ratingView = ratingBar;
            NullChecks.checkParameter(ratingView, "<this>");
            if (mainViewModelRatingListener != null) {
                NullChecks.checkParameter(mainViewModelRatingListener, "ratingChange");
            }
            // A null rating listener is still set, which removes any earlier listener from the
            // bar.
            ratingView.setOnRatingBarChangeListener(mainViewModelRatingListener);
        }
        if ((flags & 6148) != 0) {
            // The title string goes to the image loader for iconImage, while fareText, not title,
            // sets the text of titleText.
            BaseViewModel.loadImage(iconImage, titleValue);
        }
        if ((flags & 6272) != 0) {
            iconImage.setVisibility(iconVisibility);
            thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((flags & 6145) != 0) {
            BindingAdapters.setText(titleText, mainViewModelFareText);
        }
        if ((flags & 6176) != 0) {
            // The subtitle string is likewise loaded as an image into the thumbnail, with null as
            // the third argument.
            RideViewModel.loadImage(thumbnail, subtitleValue, null);
        }
        if ((flags & 6208) != 0) {
            priceText.setVisibility(fareVisibility);
            overlayView.setVisibility(fareVisibility);
            BindingAdapters.setText(footerText, fareQuoteTotal);
            footerText.setVisibility(fareVisibility);
        }
        if ((flags & 4610) != 0) {
            BindingAdapters.setText(ratingLabel, paymentName);
            ImageView badgeView = badgeImage;
            // Loads the payment icon into the badge and passes the credit-card drawable as the
            // third argument; name and icon are both null when no payment method is set.
            RideViewModel.loadImage(badgeView, paymentIcon, AppCompatResources.getDrawable(badgeView.getContext(), R.drawable.ic_credit_card_black_24dp));
        }
        if ((flags & 6160) != 0) {
            // The visibility is set on the root of the included layout, not on a view inside it.
            includedLayout.getRoot().setVisibility(tippingVisibility);
        }
        if ((flags & 5120) != 0) {
            // Only a header-model change (1024) or a full rebind hands the header model to the
            // included binding.
            includedLayout.setViewModel(homeViewModel);
        }
        // Runs the included binding's pending work after this binding's views are set, so the
        // include sees the header model just passed to it.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean h() {
        // Checks this binding's flags under the lock, then asks the included binding outside the
        // lock; pending work in either one counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            // 4096 is in every mask in c(), so the next pass refreshes every view; the included
            // binding is reset as well, because c() drives it.
            dirtyFlags = 4096;
        }
        includedLayout.j();
        q();
    }

    /**
     * Maps a change from local id k (0 to 8) to dirty bit 1 << k and returns true; a non-zero
     * fieldId returns false and marks nothing. For example, the loading value (id 4) sets 16,
     * which only the 6160 steps in c() test.
     */
    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        // Each cast only checks the type of the observable that changed.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData fareTextData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData currentRideData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                LiveData titleData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData disabledData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                LiveData subtitleData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                ImageState modelsData = (ImageState) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                LiveData titleVisibleData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                TippingBaseBinding tippingBinding = (TippingBaseBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 256;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Bit 512 is tested only by the payment steps (mask 4610), so a new detail model re-reads just
     * currentRide.
     */
    @Override
    public void setDetailViewModel(RideViewModel rideViewModel) {
        detailViewModel = rideViewModel;
        synchronized (this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(31);
        q();
    }

    /**
     * Bit 1024 reaches only the 5120 step, which passes the header model to the included binding.
     */
    @Override
    public void setHeaderViewModel(HomeViewModel homeViewModel) {
        headerViewModel = homeViewModel;
        synchronized (this) {
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(43);
        q();
    }

    /**
     * Bit 2048 is in every main-model mask, so a new main model re-reads all of its values and
     * rebinds the listeners.
     */
    @Override
    public void setMainViewModel(FareDetailsViewModel fareDetailsViewModel) {
        mainViewModel = fareDetailsViewModel;
        synchronized (this) {
            dirtyFlags |= 2048;
        }
        notifyPropertyChanged(48);
        q();
    }

    /**
     * Forwards the owner to the included binding, so both observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bound to descriptionText; on click it only checks its arguments, the presenter through
     * requireNonNull, which throws NullPointerException if c() never set one, and the view through
     * NullChecks.
     */
    public static class NoOpClickListener implements View.OnClickListener {
        public FareDetailsViewModel presenter;

        @Override
        public void onClick(View view) {
            Objects.requireNonNull(presenter);
            NullChecks.checkParameter(view, "v");
        }
    }

    /**
     * Bound to submitButton; a click calls the presenter's onFareDetailsClick, so a null presenter
     * throws NullPointerException.
     */
    public static class ActionClickListener implements View.OnClickListener {
        public FareDetailsViewModel presenter;

        @Override
        public void onClick(View view) {
            presenter.onFareDetailsClick(view);
        }
    }

    /**
     * Bound to titleText; after the same checks as NoOpClickListener it moves the flow to the
     * FareDetails state through the static FlowController.setState and does not call the
     * presenter.
     */
    public static class FareDetailsClickListener implements View.OnClickListener {
        public FareDetailsViewModel presenter;

        @Override
        public void onClick(View view) {
            Objects.requireNonNull(presenter);
            NullChecks.checkParameter(view, "v");
            FlowController flowController = FlowController.INSTANCE;
            FlowController.setState(FlowState.FareDetails);
        }
    }
}
