package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the row__fleet binding (TitledItemBinding), the type the fleet lists and the xsell
 * screen's included row are declared with. The views and the FleetOffer variable are
 * TripInfoBinding's.
 */
public abstract class TitledItemBaseBinding extends TripInfoBinding {

    public TitledItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView actionIcon,
            TextView captionText, ImageView leadingIcon, ImageView secondaryIcon, ImageView statusIcon,
            ImageView trailingIcon, TextView detailText, TextView footerText, TextView subtitleText,
            LinearLayout extraContainer, TextView titleText, LinearLayout headerContainer) {
        super(bindingComponent, root, localFieldCount, actionIcon, captionText, leadingIcon, secondaryIcon, statusIcon,
                trailingIcon, detailText, footerText, subtitleText, extraContainer, titleText, headerContainer);
    }
}
