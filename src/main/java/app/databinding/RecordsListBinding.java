/*
 * Abstract holder for a records list screen. It keeps the RecyclerView and the empty-state
 * container as public final fields and leaves setRecordsViewModel, which takes a payment methods
 * list view model, to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordsListBinding extends ViewDataBinding {

    // variables
    @Nullable
    public app.payment.methods.PaymentMethodsListViewModel recordsViewModel;

    // views
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout emptyContainer;


    public RecordsListBinding(Object bindingComponent, View root,
                                 int localFieldCount
                                 , RecyclerView list
                                 , RelativeLayout emptyContainer

    ) {
        super(bindingComponent, root, localFieldCount);
        // The list argument is stored under the name recyclerView.
        this.recyclerView = list;
        this.emptyContainer = emptyContainer;
    }


    public abstract void setRecordsViewModel(@Nullable app.payment.methods.PaymentMethodsListViewModel recordsViewModel);

}
