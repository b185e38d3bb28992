/*
 * Abstract binding for a list screen holding a RecyclerView, an empty-state text and a progress
 * bar, with a PaymentFormViewModel variable that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.business.PaymentFormViewModel;

public abstract class LoadingListBinding extends ViewDataBinding {
    public final TextView emptyText;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public PaymentFormViewModel viewModel;

    /**
     * Parameter order differs from field declaration order: the RecyclerView comes first, then the
     * text view, then the progress bar.
     */
    public LoadingListBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView textView, ProgressBar progressBar) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.emptyText = textView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(PaymentFormViewModel paymentFormViewModel);
}
