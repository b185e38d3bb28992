/*
 * Declares the abstract data binding for a business option row. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps five of the row's views, and
 * a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import expense.business.BusinessOption;

/**
 * A layout for a single row in a business option list.
 * @property mViewModel A view model to provide data for this row.
 */
public abstract class ListItemBinding extends ViewDataBinding {

    /**
     * BusinessOption shown by this row; this abstract class never assigns it.
     */
    public BusinessOption mViewModel;

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, ConstraintLayout container, ImageView arrowView, TextView titleText, View dividerView, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.arrowView = arrowView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final ImageView iconView;

    public final ConstraintLayout container;

    public final ImageView arrowView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Implemented by the concrete binding for the row layout.
     */
    public abstract void setViewModel(BusinessOption viewModel);
}
