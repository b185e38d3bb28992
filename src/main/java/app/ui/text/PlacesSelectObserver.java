/*
 * An Android LiveData observer for the places-select fragment whose action is chosen by the kind
 * given at construction. Kind 0 takes a list of places, passes it to the fragment's updateAdapter,
 * then replaces the contents of the places adapter with it. Any other kind takes a FieldMode. It
 * refreshes the adapter from the view model's pickup suggestions, then sets the backgrounds of the
 * reply and input containers to show which of the two fields is active.
 */
package app.ui.text;

import adapters.ItemListController;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.databinding.ChatInputBinding;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.ride.options.places_select.PlacesSelectFragment;

import java.util.List;

import kotlinsupport.Intrinsics;

public final class PlacesSelectObserver implements Observer {
    public final PlacesSelectFragment fragment;
    public final int kind;

    public PlacesSelectObserver(PlacesSelectFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object liveData) {
        switch (this.kind) {
            case 0: {
                PlacesSelectFragment host = this.fragment;
                List it = (List) liveData;
                int placeholderIndex = PlacesSelectFragment.PLACEHOLDER_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // updateAdapter receives the list before the places adapter is cleared and
                // refilled, so both see the same list.
                host.updateAdapter(it);
                host.placesAdapter.clear();
                ItemListController adapter = host.placesAdapter;
                // The list is checked as non-null under the name places before it is added to the
                // adapter.
                Intrinsics.checkNotNullExpressionValue(it, "places");
                adapter.addItems(it);
                return;
            }
            default: {
                PlacesSelectFragment host = this.fragment;
                PlacePickerViewModel.FieldMode mode = (PlacePickerViewModel.FieldMode) liveData;
                int placeholderIndex = PlacesSelectFragment.PLACEHOLDER_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The adapter is refreshed from the current pickup suggestions on every mode
                // change, whichever mode arrives, and before any background is set.
                host.updateAdapter(((PlacePickerViewModel) host.getViewModel()).pickupSuggestions.getValue());
                int branch;
                // A null mode maps to -1. Otherwise the ordinal is shifted up by one, so ordinal 0
                // becomes branch 1 and ordinal 1 becomes branch 2. Any later ordinal matches no
                // case and changes nothing.
                if (mode == null) {
                    branch = -1;
                } else {
                    branch = mode.ordinal() + 1;
                }

                switch (branch) {
                    case 1: {
                        // Branch 1 gives the reply container the black-stroke background and the
                        // input container plain white. Each binding and view is null-checked
                        // separately.
                        ChatInputBinding binding = (ChatInputBinding) host.binding;
                        if (binding != null) {
                            LinearLayout replyContainer = binding.replyContainer;
                            if (replyContainer != null) {
                                replyContainer.setBackgroundResource(R.drawable.background_white_black_stroke);
                            }
                        }
                        ChatInputBinding inputBinding = (ChatInputBinding) host.binding;
                        if (inputBinding != null) {
                            LinearLayout inputContainer = inputBinding.inputContainer;
                            if (inputContainer != null) {
                                inputContainer.setBackgroundResource(R.drawable.background_white);
                            }
                        }
                        return;
                    }
                    case 2: {
                        // Branch 2 is the mirror of branch 1: the reply container turns plain
                        // white and the input container gets the primary-stroke background.
                        ChatInputBinding binding = (ChatInputBinding) host.binding;
                        if (binding != null) {
                            LinearLayout replyContainer = binding.replyContainer;
                            if (replyContainer != null) {
                                replyContainer.setBackgroundResource(R.drawable.background_white);
                            }
                        }
                        ChatInputBinding inputBinding = (ChatInputBinding) host.binding;
                        if (inputBinding != null) {
                            LinearLayout inputContainer = inputBinding.inputContainer;
                            if (inputContainer != null) {
                                inputContainer.setBackgroundResource(R.drawable.background_white_primary_stroke);
                            }
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }
}
