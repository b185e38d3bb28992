/*
 * Abstract binding that keeps an included StatusHeaderBinding and a FormViewModel field, and
 * requires subclasses to accept a PaymentViewModel state and a FormViewModel; bindingId is passed
 * as ViewDataBinding's local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.form.FormViewModel;
import app.payment.business.PaymentViewModel;

public abstract class ModelBindingBase extends ViewDataBinding {
    public final StatusHeaderBinding includedBinding;
    public FormViewModel viewModel;

    public ModelBindingBase(Object component, View view, int bindingId, StatusHeaderBinding binding) {
        super(component, view, bindingId);
        includedBinding = binding;
    }

    public abstract void setUiState(PaymentViewModel model);

    public abstract void setViewModel(FormViewModel model);
}
