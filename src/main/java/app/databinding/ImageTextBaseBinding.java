/*
 * Abstract holder exposing a title text view and an icon image view. The constructor forwards the
 * binding component, root and field count to ViewDataBinding and keeps two of its five view
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;


    public ImageTextBaseBinding(Object bindingComponent, View root,
                                   int localFieldCount
                                   , TextView titleView
                                   , ImageView icLabel
                                   , LinearLayout root2
                                   , ImageView iconView2
                                   , ImageView iconView

    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        // The icon field comes from the fourth view argument, iconView2.
        this.iconView = iconView2;
    }
}
