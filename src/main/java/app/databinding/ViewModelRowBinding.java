/*
 * Base for bindings of a LinkViewModel layout; it holds a link TextView and a nested
 * WebViewBinding2 passed in by the subclass constructor, and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import link.LinkViewModel;

public abstract class ViewModelRowBinding extends ViewDataBinding {

  public LinkViewModel mViewModel;

  public final TextView linkText;
  public final WebViewBinding2 webBinding;

  public ViewModelRowBinding(final Object dataBindingComponent, final View root,
      final int localFieldCount, final TextView linkText,
      final WebViewBinding2 webBinding) {
    super(dataBindingComponent, root, localFieldCount);
    this.linkText = linkText;
    this.webBinding = webBinding;
  }

  public abstract void setViewModel(final LinkViewModel viewModel);
}
