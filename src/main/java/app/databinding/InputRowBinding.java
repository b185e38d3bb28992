/*
 * Abstract data-binding base for a row with two EditText fields, previous and next ImageButtons,
 * and a ConstraintLayout root layout. It declares no binding variables, so it only gives
 * subclasses typed access to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageButton prevButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText secondEdit;

    /**
     * Parameters are positional and mix the stored views with icon and button views, so a subclass
     * must pass all nine in exactly this order even though only five become fields.
     */
    public InputRowBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton prevButton
            , ImageButton nextButton
            , LinearLayout firstIcon
            , EditText firstEdit
            , ImageView firstButton
            , ImageView secondButton
            , LinearLayout secondIcon
            , EditText secondEdit
            , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.rootLayout = rootLayout;
    }
}
