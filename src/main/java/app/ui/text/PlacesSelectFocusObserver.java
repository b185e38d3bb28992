/*
 * An Android LiveData observer whose action is chosen by the kind given at construction. Kind 0
 * takes a Boolean and moves focus to the fragment's message input; the value itself is never read.
 * Any other kind takes a list, empties the fragment's history adapter and refills it from that
 * list.
 */
package app.ui.text;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.databinding.ChatInputBinding;

import com.dalsalin.client.ui.main.ride.options.places_select.PlacesSelectFragment;

import lm.HostFragment;

import java.util.List;

import kotlinsupport.Intrinsics;

public final class PlacesSelectFocusObserver implements Observer {
    public final PlacesSelectFragment fragment;
    public final int kind;

    public PlacesSelectFocusObserver(PlacesSelectFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object liveData) {
        // Kind is fixed per instance, so one instance always runs the same branch.
        switch (this.kind) {
            case 0: {
                HostFragment host = this.fragment;
                Boolean it = (Boolean) liveData;
                int placeholderIndex = PlacesSelectFragment.PLACEHOLDER_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                ChatInputBinding binding = (ChatInputBinding) host.binding;
                // Focus is requested only when both the binding and its message input are present;
                // otherwise nothing happens.
                if (binding != null) {
                    EditText messageInput = binding.messageInput;
                    if (messageInput != null) {
                        messageInput.requestFocus();
                    }
                }
                return;
            }
            default: {
                PlacesSelectFragment host = this.fragment;
                List it = (List) liveData;
                int placeholderIndex = PlacesSelectFragment.PLACEHOLDER_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.historyAdapter.clear();
                // A null list leaves the history adapter empty, because it was already cleared.
                if (it != null) {
                    host.historyAdapter.addItems(it);
                }
                return;
            }
        }
    }
}
