/*
 * Abstract data-binding base for a header item. It keeps an icon and two text views as final
 * fields set by the constructor, plus a CostCenter slot that concrete subclasses assign through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import expense.business.CostCenter;

public abstract class ItemHeaderBinding extends ViewDataBinding  {

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public CostCenter viewModel;

    /**
     * The separator view is taken as a parameter but is not kept in a field.
     */
    public ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
                                                            , ImageView icon
                                                            , TextView title
                                                            , TextView subtitle
        , View separator) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(CostCenter costCenter);

}
