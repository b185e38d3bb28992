/*
 * Abstract data-binding base for a booking row layout. It holds references to the row's image and
 * text views and its root constraint layout, plus a Booking model slot. A concrete subclass passes
 * the views through the constructor in its argument order and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.booking3.Booking;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView websiteText;
    /**
     * Nothing in this class assigns it, so it starts null.
     */
    public Booking mViewModel;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order. The views
     * stored here land in final fields and stay fixed for the life of the binding.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView avatarImage
        , android.widget.TextView nameText
        , android.view.View ride_offer_root
        , android.widget.ImageView arrowImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView timeText
        , android.widget.TextView dateText
        , android.widget.TextView priceText
        , android.widget.ImageView ratingImage
        , android.widget.TextView ratingText
        , android.widget.TextView addressText
        , android.widget.TextView phoneText
        , android.widget.TextView websiteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.arrowImage = arrowImage;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.websiteText = websiteText;
    }
    public abstract void setViewModel(@Nullable Booking viewModel);
}
