/*
 * Binds a chat screen's title, message input and buttons to a ChatInputViewModel, and turns the
 * send button into a message dispatch. Setters and LiveData changes set bits in dirtyFlags (1
 * title, 2 inputText, 4 view model, 8 full invalidation) and request a rebind. executeBindings
 * clears those bits under the lock and re-reads only the expressions whose masks match. The send
 * listener reads inputText, builds a ChatMessage, hands it to a coroutine and to ChatStorage, and
 * then clears inputText. That change comes back through onFieldChange as the inputText bit and
 * empties the EditText on the next pass.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.TagKeys;
import adapters.TextWatcherAdapter;
import app.chat.ChatInputViewModel;
import app.chat.SendMessageCoroutine;
import kotlin.jvm.internal.Intrinsics;
import com.dalsalin.client.R;
import app.ui.fragment.BaseViewModel;
import listeners.NullCheckClickListener;
import app.booking3.ChatMessage;
import scopes.ViewModelScope;
import state.AddMessageAction;
import app.booking.state.ChatStorage;
import app.ui.TextChangeWatcher;

import java.util.Objects;
import java.util.UUID;
import adapters.BindingAdapters;
import checks.NullChecks;

public class ChatBinding extends ChatInputBaseBinding implements NullCheckClickListener.Callback {

    /**
     * These views carry ids but no expressions; they are placed at array indices 5 and 6 so the
     * private constructor can cast them.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_line, 5);
        viewIds.put(R.id.chat, 6);
    }
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public FlagClickListener flagClickListener;
    public SendClickListener sendClickListener;
    /**
     * Handed to the TextWatcherAdapter that is built on full invalidation; its onChange body is
     * empty.
     */
    public InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
        }
    };
    /**
     * Built once in the constructor with this binding as callback and id 1, and attached to the
     * root layout on full invalidation.
     */
    public final View.OnClickListener chatClickListener;
    // This binding's name for the view model variable.
    public ChatInputViewModel mViewModel;

    /**
     * Stays -1L until invalidateAll in the constructor narrows it to 8.
     */
    public long dirtyFlags = -1L;

    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of seven: index 0 is the root, 1 to 4 are the bound views,
        // and 5 and 6 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is title and id 1 is inputText.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[6]
            , (EditText) bindings[3]
            , (ImageButton) bindings[4]
            , (LinearLayout) bindings[5]
        );
        this.attachButton.setTag(null);
        this.messageInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.sendButton.setTag(null);
        // Lets the binding be fetched from the root view through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        this.chatClickListener = new NullCheckClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings; on either field,
        // only fieldId 0 marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.lifecycle.MutableLiveData ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is in every mask, so this bit alone forces every expression plus the
                // one-time text watcher and root click setup.
                dirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Take and clear under the lock, so changes that land during the bind set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatInputViewModel viewModel = this.mViewModel;
        TextWatcherAdapter textWatcherAdapter = null;
        String viewModelTitleGet;
        String viewModelInputTextGet;
        FlagClickListener flagListener;
        SendClickListener sendListener;
        TextChangeWatcher viewModelTextWatcher;

        if ((dirtyFlags & 0b1111L) != 0) {
                // Mask 8|4|1: the title is re-read on its own change, on a new view model, or
                // after full invalidation.
                if ((dirtyFlags & 0b1101L) != 0) {
                        LiveData<String> viewModelTitle;
                        if (viewModel != null) {
                            viewModelTitle = viewModel.title;
                        } else {
                            viewModelTitle = null;
                        }
                        // Moves the observer to the current model's title; a null model passes
                        // null and drops the observer.
                        updateLiveDataRegistration(0, viewModelTitle);
                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.getValue();
                        } else {
                            viewModelTitleGet = null;
                        }
                } else {
                        viewModelTitleGet = null;
                }
                // Mask 8|4|2: inputText is re-read on its own change, on a new view model, or
                // after full invalidation.
                if ((dirtyFlags & 0b1110L) != 0) {
                        LiveData viewModelInputText;
                        if (viewModel != null) {
                            viewModelInputText = viewModel.inputText;
                        } else {
                            viewModelInputText = null;
                        }
                        updateLiveDataRegistration(1, viewModelInputText);
                        if (viewModelInputText != null) {
                            viewModelInputTextGet = (String) viewModelInputText.getValue();
                        } else {
                            viewModelInputTextGet = null;
                        }
                } else {
                        viewModelInputTextGet = null;
                }
                // The listeners and the model's textWatcher change only with the model itself (bit
                // 4) or on full invalidation. With a null model all three are null, and the
                // setters below remove them.
                if ((dirtyFlags & 0b1100L) != 0 && viewModel != null) {
                        flagListener = this.flagClickListener;
                        if (flagListener == null) {
                            flagListener = new FlagClickListener();
                            this.flagClickListener = flagListener;
                        }
                        // Reused listener objects receive the current model, so clicks act on that
                        // model.
                        flagListener.value = viewModel;
                        sendListener = this.sendClickListener;
                        if (sendListener == null) {
                            sendListener = new SendClickListener();
                            this.sendClickListener = sendListener;
                        }
                        sendListener.value = viewModel;
                        viewModelTextWatcher = viewModel.textWatcher;
                } else {
                        viewModelTextWatcher = null;
                        sendListener = null;
                        flagListener = null;
                }
        } else {
                viewModelTextWatcher = null;
                viewModelTitleGet = null;
                sendListener = null;
                viewModelInputTextGet = null;
                flagListener = null;
        }
        if ((dirtyFlags & 0b1100L) != 0) {
            this.attachButton.setOnClickListener(flagListener);
            // Passes the model's textWatcher for the input field to BaseViewModel.addWatcher; with
            // a null model it passes null.
            BaseViewModel.addWatcher(this.messageInput, viewModelTextWatcher);
            this.sendButton.setOnClickListener(sendListener);
        }
        if ((dirtyFlags & 0b1110L) != 0) {
            BindingAdapters.setText(this.messageInput, viewModelInputTextGet);
        }
        // Runs only on full invalidation (bit 8), the only time the adapter is built; setViewModel
        // alone does not reach this block.
        if ((dirtyFlags & 0b1000L) != 0) {
            EditText messageInput = this.messageInput;
            InverseBindingListener textWatcherListener = this.textWatcherListener;
            if (textWatcherListener != null) {
                textWatcherAdapter = new TextWatcherAdapter(null, null, textWatcherListener, null);
            }
            int textWatcherIndex = TagKeys.textWatcherIndex;
            // swap the tracked text watcher stored in the view's tag
            Object oldTag = messageInput.getTag(R.id.textWatcher);
            // Keeping the current adapter in the R.id.textWatcher tag lets the next pass find and
            // remove it, so repeated full invalidations never stack watchers on the field.
            messageInput.setTag(R.id.textWatcher, textWatcherAdapter);
            TextWatcher oldWatcher = (TextWatcher) oldTag;
            if (oldWatcher != null) {
                messageInput.removeTextChangedListener(oldWatcher);
            }
            if (textWatcherAdapter != null) {
                messageInput.addTextChangedListener(textWatcherAdapter);
            }
            this.rootLayout.setOnClickListener(chatClickListener);
        }
        if ((dirtyFlags & 0b1101L) != 0) {
            BindingAdapters.setText(this.titleText, viewModelTitleGet);
        }
    }

    @Override
    public void setViewModel(ChatInputViewModel viewModel) {
        // Sets bit 4, which the title, inputText and listener masks all contain, so each of them
        // is re-read from the new model. The bit-8 watcher setup is not repeated.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Required by NullCheckClickListener.Callback; the body is empty.
     */
    @Override
    public void onCallbackClick(int viewId, View view) {
    }

    /**
     * Attach button handler: sets flagEvent to true on the bound model. requireNonNull throws if
     * no model was ever bound.
     */
    public static class FlagClickListener implements android.view.View.OnClickListener{
        public ChatInputViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            ChatInputViewModel value = this.value;
            Objects.requireNonNull(value);
            NullChecks.checkParameter(arg0, "v");
            value.flagEvent.setValue(Boolean.TRUE);
        }
    }
    /**
     * Send button handler. It reads inputText from the bound model, and requireNonNull throws if
     * no model was ever bound.
     */
    public static class SendClickListener implements android.view.View.OnClickListener{
        public ChatInputViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            ChatInputViewModel value = this.value;
            Objects.requireNonNull(value);
            NullChecks.checkParameter(arg0, "v");
            // With null or empty text nothing is sent, but the input is still cleared below.
            String text = value.inputText.getValue();
            if (text != null && !text.isEmpty()) {
                // Each message gets a fresh random UUID as its id, so two sends of the same text
                // stay distinct.
                String messageId = UUID.randomUUID().toString();
                NullChecks.checkExpression(messageId, "toString()");
                ChatMessage message = new ChatMessage(messageId, text, 0L, 0L, 0L, "passenger", 8);
                // Hands a SendMessageCoroutine for the message to a0_2.x, together with the
                // model's ViewModelScope.
                androidx.compose.ui.platform.a0_2.x(ViewModelScope.get(value), null, null, new SendMessageCoroutine(message, null), 3, null);
                // chatStorage must already hold a ChatStorage; requireNonNull throws otherwise,
                // after the coroutine has been handed off. Example: the text "hi" produces one
                // ChatMessage, which is passed to the coroutine and added through
                // AddMessageAction, and then the input resets to empty.
                ChatStorage storage = (ChatStorage) value.chatStorage.getValue();
                Objects.requireNonNull(storage);
                storage.dispatch(new AddMessageAction(message, storage));
            }
            // Clearing goes through inputText, so the EditText is emptied on the next bind through
            // the inputText observer.
            value.inputText.setValue("");
        }
    }
}
