/*
 * Abstract data-binding base for a layout with one RecyclerView, which it keeps as a final field.
 * Subclasses implement setItems to bind a PaymentItems value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.business.PaymentItems;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    // variables
    public abstract void setItems(PaymentItems items);
}
