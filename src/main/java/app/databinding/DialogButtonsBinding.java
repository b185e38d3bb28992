/*
 * Abstract data-binding base for a layout with positive and negative buttons, a title and a
 * message. The constructor passes the component, root view and field count to ViewDataBinding and
 * keeps the four views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    /**
     * Always 0, but it is assigned in a static block, so it is not a compile-time constant and
     * uses read the field at run time.
     */
    public static final int NONE;

    public final Button positiveButton;

    public final Button negativeButton;

    public final TextView titleView;

    public final TextView messageView;

    static {
        NONE = 0;
    }

    public DialogButtonsBinding(Object component,
            View root,
            int fieldCount,
            Button positiveButton,
            Button negativeButton,
            TextView titleView,
            TextView messageView) {
        super(component, root, fieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
