/*
 * Abstract binding for an item layout that holds final references to a submit button, images, text
 * views, a rating bar, an overlay view and an included tipping layout binding, plus three
 * view-model fields of different types. The constructor assigns the received views to these
 * fields. Subclasses implement the setters that take a RideViewModel, a HomeViewModel and a
 * FareDetailsViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import app.payment.methods.RideViewModel;
import app.gardafen.FareDetailsViewModel;

public abstract class RatingItemBinding2 extends ViewDataBinding {

    public final Button submitButton;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView ratingLabel;
    public final TippingBaseBinding includedLayout;
    public final ImageView badgeImage;
    public final RatingBar ratingBar;
    public final View overlayView;
    public final TextView footerText;
    public RideViewModel detailViewModel;
    public HomeViewModel headerViewModel;
    public FareDetailsViewModel mainViewModel;

    /**
     * Views are assigned by position, so textView4 becomes priceText and textView5 becomes
     * ratingLabel; callers must pass them in this order.
     */
    public RatingItemBinding2(Object component, View view, int id, Button button, ImageView imageView,
                         TextView textView, ImageView imageView2, TextView textView2,
                         TextView textView3, TextView textView4, TextView textView5,
                         ImageView imageView3, RatingBar ratingBar, View overlayView,
                         View frame, View progress, TippingBaseBinding includeTipping,
                         TextView textView6, TextView footerText) {
        super(component, view, id);
        this.submitButton = button;
        this.iconImage = imageView;
        this.titleText = textView;
        this.thumbnail = imageView2;
        this.descriptionText = textView2;
        this.priceText = textView4;
        this.ratingLabel = textView5;
        this.badgeImage = imageView3;
        this.ratingBar = ratingBar;
        this.overlayView = overlayView;
        this.includedLayout = includeTipping;
        this.footerText = footerText;
    }

    /**
     * The setters are abstract, so how each view model is stored and applied is left to the
     * subclass.
     */
    public abstract void setDetailViewModel(RideViewModel data);

    public abstract void setHeaderViewModel(HomeViewModel data);

    public abstract void setMainViewModel(FareDetailsViewModel data);
}
