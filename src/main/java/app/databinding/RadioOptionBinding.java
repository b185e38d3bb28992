/*
 * Abstract binding for a radio option row: a RadioButton, a caption TextView, and three nullable
 * variables for its label, checked and enabled state, each with an abstract setter. The
 * constructor stores the caption view in two fields, so captionView and captionText always refer
 * to the same TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

// Binding classes between xml views and view logic

public abstract class RadioOptionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView captionView;
    /** captionView under the name the cancel screen's rows read it by. */
    @NonNull
    public final TextView captionText;
    // variables
    @Nullable
    public String label;
    /**
     * These are Boolean rather than boolean, so null is possible, and subclasses have to decide
     * how to treat it.
     */
    @Nullable
    public Boolean checked;
    @Nullable
    public Boolean enabled;

    public RadioOptionBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , RadioButton radioButton
        , TextView captionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.captionView = captionView;
        this.captionText = captionView;
    }

    public abstract void setLabel(@Nullable String label);
    public abstract void setChecked(@Nullable Boolean checked);
    public abstract void setEnabled(@Nullable Boolean enabled);


}
