/*
 * Abstract data-binding holder for a chat input layout. The constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding. It then keeps the send button,
 * message list, message input and attach button as public final fields, so callers can reach them
 * directly. A subclass supplies setViewModel, which takes the chat input view model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatInputBaseBinding extends ViewDataBinding {

    // variables
    @Nullable
    public app.chat.ChatInputViewModel viewModel;

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageButton sendButton;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView messagesList;
    @androidx.annotation.NonNull
    public final android.widget.EditText messageInput;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton attachButton;


    public ChatInputBaseBinding(Object bindingComponent, View root,
                                   int localFieldCount
                                   , ImageButton sendButton
                                   , RecyclerView messagesList
                                   , EditText messageInput
                                   , ImageButton attachButton
                                   , LinearLayout inputRow

    ) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.messagesList = messagesList;
        this.messageInput = messageInput;
        this.attachButton = attachButton;
    }


    /**
     * Abstract so the concrete layout binding decides how a new model is stored and rebound; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable app.chat.ChatInputViewModel viewModel);

}
