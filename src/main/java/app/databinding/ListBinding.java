/*
 * Holds the RecyclerView and empty-state TextView of a list layout, plus a ListViewModel that
 * subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import orders.ListViewModel;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final TextView emptyText;
    public ListViewModel viewModel;

    /**
     * Both views are fixed at construction.
     */
    public ListBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.list = recyclerView;
        this.emptyText = textView;
    }

    public abstract void setViewModel(ListViewModel listViewModel);
}
