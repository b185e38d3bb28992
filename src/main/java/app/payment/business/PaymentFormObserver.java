/*
 * Companion to PaymentFormListObserver for the remaining form sources. kind 0 casts an Integer
 * from the pageIndex source, and any other kind casts an ExpenseCode from cryptoType. In both
 * cases the value is discarded and the full form is rebuilt into owner through buildFormItems.
 */
package app.payment.business;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import expense.business.BusinessOption;
import expense.business.ExpenseCode;
import intrinsics.Intrinsics;

import java.util.List;

/**
 * Rebuilds the form items whenever an observed value changes.
 */
public final class PaymentFormObserver implements Observer {

    /**
     * 0 for PaymentStore.pageIndex, any other value for cryptoType, as wired in
     * PaymentFormViewModel.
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
                // Only the cast depends on kind; a null Integer passes the cast and still triggers
                // a rebuild.
                final Integer it = (Integer) value;
                Intrinsics.checkNotNullParameter(liveItems, "$this_apply");
                liveItems.setValue(viewModel.buildFormItems());
                return;
            }
            default: {
                MediatorLiveData<List<BusinessOption>> liveItems = owner;
                PaymentFormViewModel viewModel = form;
                final ExpenseCode it = (ExpenseCode) value;
                Intrinsics.checkNotNullParameter(liveItems, "$this_apply");
                liveItems.setValue(viewModel.buildFormItems());
                return;
            }
        }
    }

    public PaymentFormObserver(MediatorLiveData owner, PaymentFormViewModel form,
                                          int kind) {
        this.kind = kind;
        this.owner = owner;
        this.form = form;
    }
}
