/*
 * Declares the abstract holder for a single ImageButton, bound to a LoginRouteViewModel through
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.login.nav.LoginRouteViewModel;

public abstract class ImageButtonBinding extends ViewDataBinding {
    public final ImageButton button;

    public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setItem(LoginRouteViewModel item);

}
