/*
 * Abstract binding that holds typed references to a layout's buttons, text inputs, image, list and
 * progress indicator, and leaves setting the PlacePickerViewModel to subclasses. The constructor
 * hands the component, root and observed-field count to ViewDataBinding and stores the views in
 * final fields, so they stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.text.PlacePickerViewModel;

public abstract class ChatInputBinding extends ViewDataBinding {
    public final ImageButton attachButton;
    public final ImageButton emojiButton;
    public final LinearLayout inputContainer;
    public final EditText messageInput;
    public final ImageView avatarImage;
    public final LinearLayout replyContainer;
    public final EditText searchInput;
    public final RecyclerView messageList;
    public final ProgressBar loadingIndicator;

    /**
     * Not assigned in this class; setViewModel is abstract, so storing the model is up to the
     * subclass.
     */
    public PlacePickerViewModel viewModel;

    public ChatInputBinding(Object bindingComponent, View root, int localFieldCount, ImageButton attachButton, ImageButton emojiButton, LinearLayout inputContainer, EditText messageInput, ImageView imageView, ImageView avatarImage, LinearLayout replyContainer, EditText searchInput, RecyclerView messageList, ProgressBar loadingIndicator, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.attachButton = attachButton;
        this.emojiButton = emojiButton;
        this.inputContainer = inputContainer;
        this.messageInput = messageInput;
        this.avatarImage = avatarImage;
        this.replyContainer = replyContainer;
        this.searchInput = searchInput;
        this.messageList = messageList;
        this.loadingIndicator = loadingIndicator;
    }

    public abstract void setViewModel(PlacePickerViewModel viewModel);
}
