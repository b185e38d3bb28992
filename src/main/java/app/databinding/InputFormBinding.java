/*
 * Abstract binding for a form with an input field, a submit button and an included status header.
 * It exposes a ReportProblemViewModel and a FormViewModel as separate variables, and subclasses
 * implement the setter for each.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.form.FormViewModel;
import app.report.ReportProblemViewModel;

public abstract class InputFormBinding extends ViewDataBinding {
    public final EditText inputField;

    public final Button submitButton;

    public final StatusHeaderBinding statusHeader;

    public ReportProblemViewModel primaryViewModel;

    public FormViewModel secondaryViewModel;

    public InputFormBinding(Object obj, View view, int i, EditText editText, Button button, StatusHeaderBinding statusHeaderBinding) {
        super(obj, view, i);
        this.inputField = editText;
        this.submitButton = button;
        this.statusHeader = statusHeaderBinding;
    }

    public abstract void setSecondaryViewModel(FormViewModel formViewModel);

    public abstract void setPrimaryViewModel(ReportProblemViewModel reportProblemViewModel);
}
