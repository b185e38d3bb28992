/*
 * Abstract binding that exposes an included StatusHeaderBinding as container and declares setters
 * for a FormViewModel and a FooterModel; only the form model has a field here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.form.FormViewModel;
import footer.FooterModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final StatusHeaderBinding container;
    public FormViewModel model;

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, StatusHeaderBinding container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setPrimaryModel(FormViewModel formViewModel);

    public abstract void setSecondaryModel(FooterModel footerModel);
}
