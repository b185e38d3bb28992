/*
 * Abstract binding for a single button section that holds the button, a title string and a Boolean
 * flag, which subclasses apply through the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonSectionBinding extends ViewDataBinding {

    public final Button button;
    public String text;
    public Boolean flag;

    public ButtonSectionBinding(Object bindingComponent, View view, int localFieldCount, Button button) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setTitle(String title);
}
