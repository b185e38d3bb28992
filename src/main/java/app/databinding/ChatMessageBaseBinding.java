package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of main__chat_item: a message bubble of the other side, one of the passenger and a
 * system line, each found by its id. It has no variables.
 */
public abstract class ChatMessageBaseBinding extends ViewDataBinding {

    public final LinearLayout leftOther;

    public final LinearLayout rightMe;

    public final TextView statusMe;

    public final TextView statusOther;

    public final TextView textMe;

    public final TextView textOther;

    public final TextView textSystem;

    public ChatMessageBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftOther, LinearLayout rightMe, TextView statusMe, TextView statusOther, TextView textMe, TextView textOther, TextView textSystem) {
        super(bindingComponent, root, localFieldCount);
        this.leftOther = leftOther;
        this.rightMe = rightMe;
        this.statusMe = statusMe;
        this.statusOther = statusOther;
        this.textMe = textMe;
        this.textOther = textOther;
        this.textSystem = textSystem;
    }
}
