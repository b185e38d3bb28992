/*
 * Binds a payment card row to a ServiceInfoViewModel. Four LiveData fields of the model drive the
 * logo visibility, title, card image, subtitle and the details link. Each LiveData change, and
 * each setViewModel call, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and recomputes only the blocks whose mask overlaps
 * them. updateLiveDataRegistration ties each LiveData to a local field id, and onFieldChange maps
 * that id back to its bit. Clicking the details link dispatches a SetTokenAction carrying the
 * card's business policy id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.booking.state.PaymentMethodsUpdater;
import app.booking.state.SetTokenAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalsalin.client.R;
import actions.ActionDispatcher;
import expense.business.BusinessPolicy;
import expense.business.PaymentMethod;
import app.payment.methods.RideViewModel;
import app.payment.methods.ServiceInfoViewModel;
import app.ui.fragment.BaseViewModel;
import adapters.BindingAdapters;

public class CreditCardItemBinding extends CardInfoBinding {
    /**
     * Cached click listener reused across binds; executeBindings only repoints its view model
     * rather than allocating a new listener each pass.
     */
    public CreditCardItemBinding.CardDetailsClickListener listener;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the infoAvailable, paymentMethod, infoVisibility and
     * infoText LiveData as changed; 0x10 marks a new view model and 0x20 a full invalidate.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;

    public CreditCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's bound views into a six-slot array, which the private
        // constructor casts into the view fields; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private CreditCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData local field ids, 0 to 3, that executeBindings registers.
        super(bindingComponent, root, 4
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
        );
        // Clears the tags mapBindings read. The binding itself is then stored on root under
        // R.id.dataBinding so it can be looked up from the view.
        this.logoView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.chevronView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x20 lies in every mask that executeBindings tests, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ServiceInfoViewModel viewModel = mViewModel;
        CreditCardItemBinding.CardDetailsClickListener cardDetailsClickListener;
        String text;
        int detailsVisibility;
        int logoVisibility;
        String icon;
        String name;

        // Worked example: an infoText change sets 0x8, which overlaps 0x3f and only the 0x38 test
        // below. So only subtitleText is rewritten, and the other locals keep defaults that the
        // guarded writes never use.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> viewModelDetailsAvailable = null;
                if (viewModel != null) {
                    // read viewModel.infoAvailable
                    viewModelDetailsAvailable = viewModel.infoAvailable;
                }
                // Registering on every pass, with null when there is no model, moves the observer
                // for id 0 to whatever LiveData the current model holds.
                updateLiveDataRegistration(0, viewModelDetailsAvailable);
                // safeUnbox turns a missing model, LiveData or value into false, so the logo is
                // then hidden.
                boolean detailsAvailable = ViewDataBinding.safeUnbox(
                        viewModelDetailsAvailable != null ? viewModelDetailsAvailable.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (detailsAvailable) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // INVISIBLE while no details are available
                logoVisibility = detailsAvailable ? 0 : 4;
            } else {
                logoVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<PaymentMethod> viewModelPaymentMethod = null;
                if (viewModel != null) {
                    // read viewModel.paymentMethod
                    viewModelPaymentMethod = viewModel.paymentMethod;
                }
                updateLiveDataRegistration(1, viewModelPaymentMethod);
                PaymentMethod paymentMethod = null;
                if (viewModelPaymentMethod != null) {
                    paymentMethod = viewModelPaymentMethod.getValue();
                }
                // With no payment method, name and icon stay null, so the title and image are set
                // from nulls and loadImage gets only the credit card fallback drawable.
                if (paymentMethod != null) {
                    icon = paymentMethod.getIcon();
                    name = paymentMethod.displayName();
                } else {
                    name = null;
                    icon = null;
                }
            } else {
                name = null;
                icon = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Integer> viewModelDetailsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.infoVisibility
                    viewModelDetailsVisibility = viewModel.infoVisibility;
                }
                updateLiveDataRegistration(2, viewModelDetailsVisibility);
                // A missing value unboxes to 0, View.VISIBLE, so the details link shows by
                // default.
                detailsVisibility = ViewDataBinding.safeUnbox(
                        viewModelDetailsVisibility != null ? viewModelDetailsVisibility.getValue() : null);
            } else {
                detailsVisibility = 0;
            }
            // Without a model the listener becomes null, and setOnClickListener(null) below clears
            // the previous one, so the link cannot act on a stale model.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                cardDetailsClickListener = this.listener;
                if (cardDetailsClickListener == null) {
                    cardDetailsClickListener = new CardDetailsClickListener();
                    this.listener = cardDetailsClickListener;
                }
                // Repointing the cached listener is enough, because the instance already attached
                // to valueText reads this field on the next click.
                cardDetailsClickListener.value = viewModel;
            } else {
                cardDetailsClickListener = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> viewModelText = null;
                if (viewModel != null) {
                    // read viewModel.infoText
                    viewModelText = viewModel.infoText;
                }
                updateLiveDataRegistration(3, viewModelText);
                if (viewModelText != null) {
                    text = viewModelText.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
        } else {
            detailsVisibility = 0;
            icon = null;
            text = null;
            cardDetailsClickListener = null;
            logoVisibility = 0;
            name = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.logoView.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setText(this.titleText, name);
            RideViewModel.loadImage(this.chevronView, icon,
                    AppCompatResources.getDrawable(this.chevronView.getContext(), R.drawable.ic_credit_card_black_24dp));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setText(this.subtitleText, text);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.valueText.setOnClickListener(cardDetailsClickListener);
        }
        // Only a full invalidate (0x20) rewrites the underlined view_details label, since the
        // label depends on no model data.
        if ((dirtyFlags & 0x20L) != 0) {
            BaseViewModel.setUnderlinedText(this.valueText, this.valueText.getResources().getString(R.string.view_details));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.valueText.setVisibility(detailsVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a LiveData change, a new model or an invalidate, means a
            // bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 lies in every mask, so the bits it replaces
            // would add no work.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 infoAvailable, 1 paymentMethod, 2
        // infoVisibility, 3 infoText. Any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelDetailsAvailable((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelPaymentMethod((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelDetailsVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelDetailsAvailable(androidx.lifecycle.MutableLiveData ViewModelDetailsAvailable, int fieldId) {
        // Returning true lets ViewDataBinding schedule the rebind that picks up bit 0x1; the three
        // handlers below do the same for their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethod(androidx.lifecycle.MutableLiveData ViewModelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsVisibility(androidx.lifecycle.MutableLiveData ViewModelDetailsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ServiceInfoViewModel ViewModel) {
        // Bit 0x10 lies in every mask that reads the model, so the next pass rereads and
        // re-registers all four LiveData of the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public static class CardDetailsClickListener implements View.OnClickListener {
        public ServiceInfoViewModel value;
        @Override
        public void onClick(View arg0) {
            ServiceInfoViewModel value = this.value;
            // A new PaymentMethodsUpdater is created on each click to dispatch the action.
            ActionDispatcher dispatcher = new PaymentMethodsUpdater();
            PaymentMethod paymentMethod = value.paymentMethod.getValue();
            // token stays null when the payment method, its details or its policy is missing; a
            // SetTokenAction is dispatched either way.
            String token = null;
            if (paymentMethod != null) {
                PaymentMethod.Details details = paymentMethod.getDetails();
                if (details != null) {
                    BusinessPolicy policy = details.getPolicy();
                    if (policy != null) {
                        token = policy.getId();
                    }
                }
            }
            dispatcher.dispatch(new SetTokenAction(token));
        }
    }
}
