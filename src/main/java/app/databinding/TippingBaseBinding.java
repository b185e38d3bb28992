/*
 * Abstract binding for a tipping section with title, subtitle, footer and hint texts and a
 * HomeViewModel variable set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;

public abstract class TippingBaseBinding extends ViewDataBinding {
    public final TextView footerText;

    public final TextView hintText;

    public final TextView subtitleText;

    public final TextView titleText;

    public HomeViewModel viewModel;

    /**
     * Texts are taken in the order title, subtitle, footer, hint after a leading View argument;
     * subclasses pass them in that order.
     */
    public TippingBaseBinding(Object obj, View view, int i, View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
        this.hintText = textView4;
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);
}
