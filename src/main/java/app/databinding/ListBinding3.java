/*
 * Abstract binding holder for a layout with a LinearLayout container and a RecyclerView, exposed
 * as final fields. Subclasses implement setViewState to bind an AccountFragment kept in viewState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountFragment;

public abstract class ListBinding3 extends ViewDataBinding {
  public final LinearLayout container;
  public final RecyclerView recyclerView;
  public AccountFragment viewState;

  public ListBinding3(Object boundComponent, View root, int localFieldId,
      RecyclerView recyclerView, LinearLayout container, View includedLayout) {
    super(boundComponent, root, localFieldId);
    this.recyclerView = recyclerView;
    this.container = container;
  }

  public abstract void setViewState(AccountFragment viewState);
}
