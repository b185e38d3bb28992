/*
 * Abstract data-binding base for a card item. A concrete binding passes in the four icon
 * ImageViews it mapped, and this class keeps them as final fields. It also declares setViewModel
 * for an ItemViewModel, next to the public mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import menu.ItemViewModel;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    public ItemViewModel mViewModel;
    public final ImageView closeIcon;
    public final ImageView expandIcon;
    public final ImageView shareIcon;
    public final ImageView statusIcon;

    public CardItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView closeIcon
        , ImageView expandIcon
        , ImageView shareIcon
        , ImageView statusIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.expandIcon = expandIcon;
        this.shareIcon = shareIcon;
        this.statusIcon = statusIcon;
    }

    public abstract void setViewModel(ItemViewModel ViewModel);
}
