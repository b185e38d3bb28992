/*
 * Abstract data-binding base for a layout whose header comes from one included WebViewBinding2;
 * the constructor stores that same object in both headerView and includedBinding, and subclasses
 * implement setCardItem to fill mCardItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import webview.BaseSessionAction;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final WebViewBinding2 headerView;
    /** headerView, under the name the promo screen reads. */
    public final WebViewBinding2 includedBinding;

    public BaseSessionAction mCardItem;

    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, WebViewBinding2 headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.includedBinding = headerView;
    }

    public abstract void setCardItem(BaseSessionAction cardItem);
}
