/*
 * Abstract data-binding base for a header with an icon, a title text and an included
 * CardCaptionBinding top bar. It also holds SurgeViewModel and title variables, which subclasses
 * bind through the abstract setters. The constructor stores the views for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.surge.SurgeViewModel;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView titleView;

    public final CardCaptionBinding topBar;

    public SurgeViewModel model;

    public String title;

    public ProfileHeaderBinding(Object component,
            View root,
            int fieldCount,
            ImageView iconView,
            ImageView icon,
            TextView titleView,
            CardCaptionBinding topBar) {
        super(component, root, fieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.topBar = topBar;
    }

    public abstract void setModel(SurgeViewModel model);

    public abstract void setTitle(String title);
}
