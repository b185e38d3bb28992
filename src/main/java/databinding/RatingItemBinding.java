/*
 * Extends the trip-ended screen's binding base without changing its view wiring, adding one final
 * field for the screen to read the description text by.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.databinding.RatingItemBinding2;
import app.databinding.TippingBaseBinding;

/**
 * The trip-ended screen's binding base (RatingItemBinding2) under the name the screen casts its
 * binding to; tvDescription is the description text view.
 */
public abstract class RatingItemBinding extends RatingItemBinding2 {
    public final TextView tvDescription;

    /**
     * The views are positional, so a new or reordered view in the layout's binding means changing
     * this parameter list together with the call below.
     */
    public RatingItemBinding(Object component, View view, int id, Button button, ImageView imageView,
                             TextView textView, ImageView imageView2, TextView textView2,
                             TextView textView3, TextView textView4, TextView textView5,
                             ImageView imageView3, RatingBar ratingBar, View overlayView,
                             View frame, View progress, TippingBaseBinding includeTipping,
                             TextView textView6, TextView footerText) {
        // Every argument goes to the superclass in the same order it arrives, so this order must
        // match RatingItemBinding2's constructor.
        super(component, view, id, button, imageView, textView, imageView2, textView2, textView3, textView4,
                textView5, imageView3, ratingBar, overlayView, frame, progress, includeTipping, textView6, footerText);
        this.tvDescription = descriptionText;
    }
}
