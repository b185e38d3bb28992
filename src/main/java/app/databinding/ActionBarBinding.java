/*
 * Abstract data-binding base for a layout that embeds a StatusHeaderBinding as its toolbar and
 * receives a FormViewModel and a ProfileViewModel through setters that concrete subclasses
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.form.FormViewModel;
import profile.ui.ProfileViewModel;

public abstract class ActionBarBinding extends ViewDataBinding {
  public FormViewModel mModel;
  public final StatusHeaderBinding toolbar;

  public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusHeaderBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = headerBinding;
  }

  public abstract void setModel(FormViewModel viewModel);

  public abstract void setItems(ProfileViewModel viewModel);
}
