/*
 * Abstract binding that keeps references to a confirm button, a message view, two TextInputLayouts
 * and a progress FrameLayout, together with a nullable NameInputViewModel variable. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * before it stores the views, and setModel() is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import nameinput.NameInputViewModel;

// Binding classes between xml views and view logic

public abstract class FormBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView messageView;
    @Nullable
    public final TextInputLayout emailLayout;
    /**
     * emailLayout, passwordLayout and progressContainer are nullable, so code that uses them has
     * to check for null first.
     */
    @Nullable
    public final TextInputLayout passwordLayout;
    @Nullable
    public final FrameLayout progressContainer;
    // variables
    @Nullable
    public NameInputViewModel model;

    public FormBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , Button confirmButton
        , TextView forgotView
        , TextView messageView
        , TextInputLayout emailLayout
        , TextInputLayout passwordLayout
        , LinearLayout contentLayout
        , FrameLayout progressContainer
        , TextView signupView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.progressContainer = progressContainer;
    }

    public abstract void setModel(@Nullable NameInputViewModel model);


}
