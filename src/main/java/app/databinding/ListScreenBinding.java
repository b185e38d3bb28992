/*
 * Abstract data-binding base for a screen with title, subtitle and footer texts, a recycler view
 * and a content layout, plus slots for a PaymentFailedViewModel; a subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.paymentfailed.PaymentFailedViewModel;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView footerText;
    public PaymentFailedViewModel mViewModel;
    /** The bound view model, under the name the screen's binding reads and writes. */
    public PaymentFailedViewModel viewModel;

    /**
     * Views arrive positionally, and this parameter order differs from the order the fields are
     * declared in, so a subclass must follow this list and not the fields.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView
        , android.widget.TextView footerText
        , android.widget.TextView subtitleText
        , android.widget.RelativeLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }
    public abstract void setViewModel(@Nullable PaymentFailedViewModel viewModel);
}
