/*
 * Abstract data-binding base for a list screen. A concrete binding passes in the views it mapped,
 * and this class keeps an ImageView, the RecyclerView and a TextView as final fields. It also
 * declares setViewModel for a ConfirmViewModel, next to the mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import confirm.ConfirmViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public ConfirmViewModel mViewModel;
    public final ImageView emptyIcon;
    public final RecyclerView itemList;
    public final TextView headerText;

    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView emptyIcon
        , RecyclerView itemList
        , TextView headerText
        , FrameLayout content
    ) {
        // localFieldCount tells ViewDataBinding how many observable local fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.emptyIcon = emptyIcon;
        this.itemList = itemList;
        this.headerText = headerText;
    }

    public abstract void setViewModel(ConfirmViewModel ViewModel);
}
