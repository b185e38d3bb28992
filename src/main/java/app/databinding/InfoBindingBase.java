/*
 * Base binding that exposes two icons and five text views as public final fields, each assigned
 * once in the constructor from the views its subclass hands over in a fixed argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBindingBase extends ViewDataBinding {
    public final ImageView leftIcon;
    public final TextView noteText;
    public final TextView etaText;
    public final TextView priceText;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first ImageView, the LinearLayoutCompat and the plain View are accepted but not stored.
     * leftIcon takes imageView2, not the first ImageView, so argument order matters when
     * subclassing.
     */
    public InfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, LinearLayoutCompat linearLayoutCompat, ImageView imageView3, TextView textView3, View view, TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.rightIcon = imageView3;
        this.priceText = textView3;
        this.etaText = textView4;
        this.noteText = textView5;
    }
}
