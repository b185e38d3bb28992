// Stand-in for the view tag key under which the data binding adapters library
// (androidx.databinding:databinding-adapters, not served by the registry) tracks a TextView's
// bound TextWatcher, under the name the app's bindings use.
package adapters;

import com.dalsalin.client.R;

public final class TagKeys {
    /** The tag id holding the TextWatcher that setTextWatcher added last. */
    public static final int textWatcherIndex = R.id.textWatcher;

    private TagKeys() {
    }
}
