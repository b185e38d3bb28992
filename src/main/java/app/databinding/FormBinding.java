package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import email.EmailViewModel;

/**
 * A layout with a single text input field and a button.
 * @property mViewModel A view model to provide data for this layout.
 */
public abstract class FormBinding extends ViewDataBinding {

    /**
     * Public and not final, so it can be read or replaced outside setViewModel.
     */
    public EmailViewModel mViewModel;

    public final Button button;

    public final TextInputLayout inputProviderCode;

    public final FrameLayout inputContainer;

    public final TextView text;

    /**
     * Only the views kept in final fields are reachable from this class. _localFieldCount is
     * passed to ViewDataBinding unchanged.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView buttonLabel, TextInputLayout inputProviderCode, TextView counter, FrameLayout inputContainer, TextView text, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputProviderCode = inputProviderCode;
        this.inputContainer = inputContainer;
        this.text = text;
    }

    public abstract void setViewModel(EmailViewModel viewModel);
}
