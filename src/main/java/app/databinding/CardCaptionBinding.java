/*
 * Abstract data-binding base that keeps final references to two image views, a text view and a
 * spacer, all received once through the constructor after ViewDataBinding is initialised. It also
 * holds a mutable SurgeViewModel slot that concrete subclasses fill through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.surge.SurgeViewModel;

public abstract class CardCaptionBinding extends ViewDataBinding  {

    public final ImageView title;
    public final ImageView rightIcon;
    public final TextView caption;
    public final Space separator;
    public SurgeViewModel model;

    public CardCaptionBinding(Object bindingComponent, View root, int localFieldCount
                             , ImageView title
                             , ImageView rightIcon
                             , TextView caption
        , Space separator) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.rightIcon = rightIcon;
        this.caption = caption;
        this.separator = separator;
    }

    public abstract void setModel(SurgeViewModel model);
}
