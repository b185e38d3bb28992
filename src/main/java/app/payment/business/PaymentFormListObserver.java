/*
 * Observer that PaymentFormViewModel attaches to its form MediatorLiveData. Whatever the source
 * emits, it recomputes the whole form with buildFormItems and pushes the result into owner. kind
 * only selects the cast for the emitted value: PaymentMethod for 0, CostCenter for 1, List
 * otherwise. The value is not used past the cast.
 */
package app.payment.business;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import expense.business.BusinessOption;
import expense.business.CostCenter;
import expense.business.PaymentMethod;
import intrinsics.Intrinsics;

import java.util.List;

/**
 * Rebuilds the form items whenever an observed value changes.
 */
public final class PaymentFormListObserver implements Observer {

    /**
     * Must match the source's value type as wired in PaymentFormViewModel: 0 for
     * selectedCostCenterLive, 1 for businessType, 2 for costCentersLive.
     */
    public final int kind;

    public final MediatorLiveData owner;
    
    public final PaymentFormViewModel form;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                MediatorLiveData<List<BusinessOption>> liveItems = owner;
                PaymentFormViewModel viewModel = form;
                final PaymentMethod it = (PaymentMethod) value;
                // owner is checked on every change, so an observer built with a null owner fails
                // on its first emission rather than at construction.
                Intrinsics.checkNotNullParameter(liveItems, "$this_apply");
                liveItems.setValue(viewModel.buildFormItems());
                return;
            }
            case 1: {
                MediatorLiveData<List<BusinessOption>> liveItems = owner;
                PaymentFormViewModel viewModel = form;
                final CostCenter it = (CostCenter) value;
                Intrinsics.checkNotNullParameter(liveItems, "$this_apply");
                liveItems.setValue(viewModel.buildFormItems());
                return;
            }
            default: {
                MediatorLiveData<List<BusinessOption>> liveItems = owner;
                PaymentFormViewModel viewModel = form;
                final List it = (List) value;
                Intrinsics.checkNotNullParameter(liveItems, "$this_apply");
                liveItems.setValue(viewModel.buildFormItems());
                return;
            }
        }
    }

    public PaymentFormListObserver(MediatorLiveData owner, PaymentFormViewModel form,
                                              int kind) {
        this.kind = kind;
        this.owner = owner;
        this.form = form;
    }
}
