/*
 * Abstract binding for a section with a RecyclerView under a status header; subclasses implement
 * setting the form view model and a legal-links item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.form.FormViewModel;
import terms.LegalLinks;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final StatusHeaderBinding section;
    public FormViewModel viewModel;

    public RecyclerSectionBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, StatusHeaderBinding actionHandler) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        // The actionHandler argument is the status header binding and is kept as section.
        this.section = actionHandler;
    }

    public abstract void setViewModel(FormViewModel formViewModel);

    public abstract void setItem(LegalLinks legalLinks);
}
