package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.code.CodeViewModel;

/**
 * Abstract base that exposes the button, error, resend and progress views. A subclass supplies
 * setViewModel for a CodeViewModel.
 */
public abstract class ViewModelButtonsBinding extends ViewDataBinding {

  public CodeViewModel mViewModel;

  public final FrameLayout progressContainer;
  public final TextView resendText;
  public final Button button;
  public final TextView errorText;

  /** The same views under the names the code screen's binding uses (layout order: phone text,
   * code input, resend text, confirm button, progress container). */
  public final Button confirmButton;
  public final TextView resendButton;
  public final TextView phoneText;
  public final FrameLayout timerContainer;
  /** The bound view model, under the name the code screen's binding reads and writes. */
  public CodeViewModel viewModel;

  public ViewModelButtonsBinding(final Object dataBindingComponent, final View root,
      final int localFieldCount, final Button button, final TextView errorText,
      final TextView resendText, final FrameLayout progressContainer, final TextView buttonText) {
    // localFieldCount is the number of observable slots the subclass tracks. It is passed through
    // unchanged.
    super(dataBindingComponent, root, localFieldCount);
    this.button = button;
    this.errorText = errorText;
    this.resendText = resendText;
    this.progressContainer = progressContainer;
    this.confirmButton = button;
    this.resendButton = errorText;
    this.phoneText = resendText;
    this.timerContainer = progressContainer;
  }

  public abstract void setViewModel(final CodeViewModel viewModel);
}
