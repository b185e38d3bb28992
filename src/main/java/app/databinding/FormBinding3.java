package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import login.PhoneViewModel;

/**
 * Abstract base class for the form binding.
 */
public abstract class FormBinding3 extends ViewDataBinding {

    /**
     * The login/phone view model used for data binding.
     */
    @Bindable
    public PhoneViewModel viewModel;

    /**
     * Button used for submitting the form.
     */
    @NonNull
    public final Button submitButton;

    /**
     * ImageView displaying icons in the form.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * LinearLayout container for the form elements.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * TextView displaying the screen title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * TextInputLayout wrapping text fields and other input views.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * EditText for users to enter data.
     */
    @NonNull
    public final EditText inputField;

    /**
     * TextView displaying hint text.
     */
    @NonNull
    public final TextView hintText;

    /**
     * CheckBox for options or selections.
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * TextView displaying additional information at the bottom.
     */
    @NonNull
    public final TextView footerText;

    /**
     * Base constructor for binding the views.
     *
     * @param bindingComponent The data binding component
     * @param root The root view
     * @param fieldCount Number of fields in the view
     * @param submitButton Button for form submission
     * @param headerText TextView that is not kept by this binding
     * @param iconView ImageView with a form icon
     * @param container LinearLayout container for the form
     * @param titleText TextView with the title
     * @param inputLayout TextInputLayout for input fields
     * @param inputField EditText for input data
     * @param hintText TextView with hint text
     * @param checkBox CheckBox for selection
     * @param instructionsText TextView that is not kept by this binding
     * @param footerText TextView with footer text
     */
    public FormBinding3(
            Object bindingComponent,
            View root,
            int fieldCount,
            Button submitButton,
            TextView headerText,
            ImageView iconView,
            LinearLayout container,
            TextView titleText,
            TextInputLayout inputLayout,
            EditText inputField,
            TextView hintText,
            CheckBox checkBox,
            TextView instructionsText,
            TextView footerText) {
        // fieldCount is the number of observed fields the subclass registers; it is handed
        // straight to ViewDataBinding.
        super(bindingComponent, root, fieldCount);
        // headerText and instructionsText are accepted but never stored, so no field of this class
        // refers to those views.
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
        this.inputLayout = inputLayout;
        // Every view field is final and is assigned exactly once here. A new view field needs its
        // own assignment in this constructor.
        this.inputField = inputField;
        this.hintText = hintText;
        this.checkBox = checkBox;
        // viewModel is not set here; it stays null until a subclass stores one through
        // setViewModel.
        this.footerText = footerText;
    }

    /**
     * Sets the view model for this binding.
     *
     * @param viewModel The view model to set
     */
    public abstract void setViewModel(@Nullable PhoneViewModel viewModel);
}
