/*
 * Shows a PaymentFormViewModel's isLoading state on a list screen and puts a click handler on the
 * message text. Setting the view model, or a change in isLoading, sets a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, re-observes isLoading, derives
 * visibilities from its unboxed value and writes them to the RecyclerView, ProgressBar and message
 * text. A RequiredClickListener, reused across rebinds, checks the selected payment method's
 * business policy on click. It then either hands TRUE to the validator or rebuilds the form items.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.PaymentStore;
import app.payment.business.PaymentFormViewModel;
import app.ride.whereto.WhereToViewModel;
import com.dalsalin.client.R;
import expense.business.BusinessPolicy;
import expense.business.PaymentMethod;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class DataListBinding extends LoadingListBinding {
    // Names this binding uses for its layout variables or views.
    public final TextView messageText;

    /**
     * Created on the first bind with a non-null view model and kept after that; each such bind
     * repoints it at the current view model.
     */
    public RequiredClickListener clickListener;
    /**
     * Bit 1 means isLoading changed, bit 2 means a view model was set and bit 4 means full
     * invalidation. The field holds all ones until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    public DataListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 are the RecyclerView, the
        // empty-state TextView and the ProgressBar; no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView)bindings[1], (TextView)bindings[2], (ProgressBar)bindings[3]);
        // messageText is another name for the superclass's emptyText view, not a separate view.
        this.messageText = this.emptyText;
        this.recyclerView.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        PaymentFormViewModel viewModel;
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives during the view
            // writes sets fresh bits for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        viewModel = this.viewModel;
        int viewModelIsLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        RequiredClickListener ViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewModelViewModelClicks = null;
        Object viewModelIsLoadingGetValueObject = null;
        LiveData viewModelIsLoading = null;
        boolean ViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int viewModelIsLoadingGetValue256 = 0;
        // Mask 7 covers all three bits, so any change re-reads isLoading; with a null view model
        // the slot is unregistered and the value counts as false.
        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading;
            }

            // Slot 0 is the only observed field; registering the current LiveData here moves the
            // observer off any earlier view model's LiveData.
            this.updateLiveDataRegistration(0, viewModelIsLoading);

            viewModelIsLoadingGetValueObject = viewModelIsLoading != null ? (Boolean)viewModelIsLoading.getValue() : null;
            ViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox((Boolean)viewModelIsLoadingGetValueObject);
            if ((dirtyFlags & 7) != 0) {
                if (ViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                    dirtyFlags |= 16L | 64L;
                } else {
                    dirtyFlags |= 8L | 32L;
                }
            }

            // Worked values: loading true gives the progress bar 0 (VISIBLE) and the list 4
            // (INVISIBLE); false or null gives the progress bar 8 (GONE) and the list 0 (VISIBLE).
            viewModelIsLoadingGetValue256 = ViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? 0 : 8;
            viewModelIsLoadingGetValueViewVISIBLEViewINVISIBLE = ViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? 4 : 0;
            // From here the flag holds the negation, so setViewEnabled receives true for the
            // message text only while not loading.
            ViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(!ViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            // Only bit 2 or 4 reattaches the listener; on a bare isLoading change (bit 1) the
            // listener variable stays null, but the click-listener write below is skipped as well.
            if ((6L & dirtyFlags) != 0L && viewModel != null) {

                ViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewModelViewModelClicks = this.clickListener;

                if (ViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewModelViewModelClicks == null) {

                    ViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewModelViewModelClicks = new RequiredClickListener();
                    this.clickListener = ViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewModelViewModelClicks;
                }

                ViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewModelViewModelClicks.viewModel = viewModel;
            }
        }

        if ((dirtyFlags & 7) != 0) {

            this.recyclerView.setVisibility(viewModelIsLoadingGetValueViewVISIBLEViewINVISIBLE);
            WhereToViewModel.setViewEnabled(this.messageText, ViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            this.progressBar.setVisibility(viewModelIsLoadingGetValue256);
        }

        // With a null view model the listener is still null here, so the message text loses its
        // click handler.
        if ((dirtyFlags & 6) != 0L) {
            this.messageText.setOnClickListener(ViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewModelViewModelClicks);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 reports no change.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeViewModelIsLoading((MutableLiveData)object, fieldId);
        }
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData data, int localFieldId) {
        // Only field id 0 sets bit 1; returning true makes the framework schedule a rebind.
        if (localFieldId == 0) {

            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(PaymentFormViewModel viewModel) {

        // The field is written before the bit is set, so the next executeBindings sees the new
        // view model when it handles bit 2.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    /**
     * Click handler shared across rebinds; executeBindings assigns its viewModel before attaching
     * it to the message text.
     */
    public static class RequiredClickListener implements View.OnClickListener {

        public PaymentFormViewModel viewModel;

        @Override
        public void onClick(View view) {
            PaymentFormViewModel viewModel = this.viewModel;
            // Throws NullPointerException if a click arrives while no view model is assigned.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(view, "v");

            PaymentMethod paymentMethodGetValue = viewModel.selectedCostCenterLive.getValue();

            PaymentMethod.BusinessDetails paymentMethodGetValueBusiness;
            BusinessPolicy policies;

            // Policies stay null when no payment method is selected or it has no business details,
            // and then neither required check below fires.
            if (paymentMethodGetValue != null && (paymentMethodGetValueBusiness = paymentMethodGetValue.getBusiness()) != null) {
                policies = paymentMethodGetValueBusiness.getPolicies();
            } else {
                policies = null;
            }

            BusinessPolicy.PolicyLevel costCenter = policies == null ? null : policies.getCostCenter();
            BusinessPolicy.PolicyLevel required = BusinessPolicy.PolicyLevel.Required;

            // Example: if the cost-center policy is Required and PaymentStore.businessType holds
            // null, isCostCenterRequired becomes TRUE, which sends this click to the form-items
            // branch below.
            if (costCenter == required) {
                PaymentStore store = PaymentStore.INSTANCE;
                if (PaymentStore.businessType.getValue() == null) {
                    viewModel.isCostCenterRequired.setValue(Boolean.TRUE);
                }
            }

            // The same rule for the expense code, keyed on PaymentStore.cryptoType holding null.
            if ((policies != null ? policies.getExpenseCode() : null) == required) {
                PaymentStore store = PaymentStore.INSTANCE;
                if (PaymentStore.cryptoType.getValue() == null) {
                    viewModel.isExpenseCodeRequired.setValue(Boolean.TRUE);
                }
            }

            Object costCenterRequired = viewModel.isCostCenterRequired.getValue();
            Boolean booleanTrue = Boolean.TRUE;

            // areEqual treats null and FALSE alike, so the validator's l receives TRUE only when
            // neither flag is TRUE. This method never resets a flag that an earlier click set to
            // TRUE, so such a flag keeps sending later clicks to the form-items rebuild.
            if (!Intrinsics.areEqual(costCenterRequired, booleanTrue) && !Intrinsics.areEqual(viewModel.isExpenseCodeRequired.getValue(), booleanTrue)) {
                viewModel.validator.l(booleanTrue);
            } else {
                viewModel.formItems.setValue(viewModel.buildFormItems());
            }
        }
    }
}
