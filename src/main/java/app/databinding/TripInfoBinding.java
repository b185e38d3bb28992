/*
 * Abstract base binding for a row showing a FleetOffer: it holds the row's image and text views
 * and leaves binding the offer to a subclass's setDataModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking3.FleetOffer;

public abstract class TripInfoBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public final TextView captionText;
    public final TextView detailText;
    public final TextView footerText;
    public final ImageView leadingIcon;
    public final ImageView secondaryIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView trailingIcon;
    public FleetOffer dataModel;
    /** The row's views under the names the cross-sell screen reads them by (as the row binds: details, name, strikethrough, icon). */
    public final TextView detailsText;
    public final TextView nameText;
    public final TextView strikethroughText;
    public final ImageView iconImage;

    /**
     * Each alias gets the same object as its counterpart: detailsText is titleText, nameText is
     * captionText, strikethroughText is subtitleText and iconImage is trailingIcon. Text or
     * visibility set through either name therefore lands on one shared view.
     */
    public TripInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, final ImageView actionIcon, final TextView captionText, final ImageView leadingIcon, final ImageView secondaryIcon, final ImageView statusIcon, final ImageView trailingIcon, final TextView detailText, final TextView footerText, final TextView subtitleText, final LinearLayout extraContainer, final TextView titleText, final LinearLayout headerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.captionText = captionText;
        this.leadingIcon = leadingIcon;
        this.secondaryIcon = secondaryIcon;
        this.trailingIcon = trailingIcon;
        this.detailText = detailText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.detailsText = titleText;
        this.nameText = captionText;
        this.strikethroughText = subtitleText;
        this.iconImage = trailingIcon;
    }

    /**
     * Implementations receive the offer to show; nothing in this class assigns dataModel.
     */
    public abstract void setDataModel(FleetOffer p0);
}
