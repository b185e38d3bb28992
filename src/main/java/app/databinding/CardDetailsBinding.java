/*
 * Binds a card row to a RideViewModel: three LiveData values from the model decide which views
 * show, the row's title and image, and the click handler. Setting the view model, or a LiveData
 * change reported to onFieldChange, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected LiveData,
 * re-registers its observation and pushes the results to the views. The slot numbers 0-2 given to
 * updateLiveDataRegistration are the same localFieldId values that onFieldChange switches on.
 */
package app.databinding;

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
import adapters.TextAdapter;

public class CardDetailsBinding extends ImageListBinding {
    /**
     * Views with no binding expression that mapBindings must still place in the bindings array:
     * expiry at index 5 and separator at index 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Kept across binds, so a rebind only repoints its viewModel instead of allocating a new
     * listener.
     */
    public CardClickListener clickHandler;
    // Bits 0-2 mark the observed LiveData, bit 3 the view model, bit 4 a full rebind.
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.expiry, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }

    public CardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's seven views into an array whose indexes the private
        // constructor relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes; the casts fix which array
        // index is which view.
        super(bindingComponent, root, 3, (ImageView) bindings[3], (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[6]);

        // Clears the tags the layout used to locate these views during mapping.
        image.setTag(null);
        title.setTag(null);
        icon.setTag(null);
        arrow.setTag(null);
        rootLayout.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);

        // Sets only the full-rebind bit, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // The bits are copied and cleared under the lock; a change that arrives while views are
        // being updated sets new bits and gets its own pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RideViewModel viewModel = this.mViewModel;
        CardClickListener cardClickListener;
        String imageUrl;
        String cardTitle;
        int iconVisibility;
        int imageVisibility;
        if ((31 & j) != 0) {
            // Mask 25 is full rebind (16), view model (8) or isSelected (1); masks 26 and 28
            // follow the same pattern for bits 2 and 4.
            long selectedDirty = j & 25;
            if (selectedDirty != 0) {
                LiveData<Boolean> isSelected;
                if (viewModel != null) {
                    isSelected = viewModel.isSelected;
                } else {
                    isSelected = null;
                }
                // Moves slot 0's observation to the current LiveData; with no view model it passes
                // null, so no LiveData stays observed in that slot.
                updateLiveDataRegistration(0, isSelected);
                // safeUnbox turns a missing value into false, which gives INVISIBLE (4): the image
                // keeps its space but is not drawn.
                boolean selected = ViewDataBinding.safeUnbox(isSelected != null ? isSelected.getValue() : null);
                if (selectedDirty != 0) {
                    j |= selected ? 64 : 32;
                }
                if (!selected) {
                    imageVisibility = 4;
                } else {
                    imageVisibility = 0;
                }
            } else {
                imageVisibility = 0;
            }
            long busyDirty = j & 26;
            if (busyDirty != 0) {
                LiveData<Boolean> isBusy;
                if (viewModel != null) {
                    isBusy = viewModel.isBusy;
                } else {
                    isBusy = null;
                }
                updateLiveDataRegistration(1, isBusy);
                boolean busy = ViewDataBinding.safeUnbox(isBusy != null ? isBusy.getValue() : null);
                if (busyDirty != 0) {
                    j |= busy ? 256 : 128;
                }
                if (!busy) {
                    // A false or missing busy value removes the icon with GONE (8); true shows it
                    // with VISIBLE (0).
                    iconVisibility = 8;
                } else {
                    iconVisibility = 0;
                }
            } else {
                iconVisibility = 0;
            }
            // Without a view model no listener is built, and the null result clears the icon's
            // click handler further down.
            if ((j & 24) != 0 && viewModel != null) {
                if (this.clickHandler == null) {
                    cardClickListener = new CardClickListener();
                    this.clickHandler = cardClickListener;
                } else {
                    cardClickListener = this.clickHandler;
                }
                cardClickListener.viewModel = viewModel;
            } else {
                cardClickListener = null;
            }
            if ((j & 28) != 0) {
                LiveData<PaymentMethod> currentRide;
                if (viewModel != null) {
                    currentRide = viewModel.currentRide;
                } else {
                    currentRide = null;
                }
                updateLiveDataRegistration(2, currentRide);
                PaymentMethod selectedCard = currentRide != null ? currentRide.getValue() : null;
                // A null ride clears the title and hands a null URL to loadImage.
                if (selectedCard != null) {
                    imageUrl = selectedCard.getIcon();
                    cardTitle = selectedCard.displayName();
                } else {
                    imageUrl = null;
                    cardTitle = null;
                }
            } else {
                imageUrl = null;
                cardTitle = null;
            }
        } else {
            cardTitle = null;
            iconVisibility = 0;
            imageVisibility = 0;
            imageUrl = null;
            cardClickListener = null;
        }
        if ((j & 25) != 0) {
            image.setVisibility(imageVisibility);
        }
        if ((j & 28) != 0) {
            TextAdapter.setText(this.title, cardTitle);
            ImageView arrow = this.arrow;
            // Loads the ride's icon URL into the arrow view, passing the ic_credit_card_black_24dp
            // drawable along with it.
            RideViewModel.loadImage(arrow, imageUrl, AppCompatResources.getDrawable(arrow.getContext(), R.drawable.ic_credit_card_black_24dp));
        }
        if ((j & 24) != 0) {
            icon.setOnClickListener(cardClickListener);
        }
        if ((j & 26) != 0) {
            icon.setVisibility(iconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(RideViewModel viewModel) {
        // Bit 8 is part of every mask in executeBindings, so a new view model refreshes all four
        // view updates.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData isSelected = (androidx.lifecycle.MutableLiveData) observable;
                // Only fieldId 0, a change of the LiveData value itself, marks isSelected dirty;
                // returning true lets the framework request a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData isBusy = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData currentRide = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    public static class CardClickListener implements View.OnClickListener {
        public RideViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            // The binding attaches this listener only while a non-null view model is bound.
            viewModel.pendingAction.l(Boolean.TRUE);
        }
    }
}
