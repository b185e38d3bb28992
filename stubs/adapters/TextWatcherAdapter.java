// Stand-in for the TextWatcher that the data binding adapters library's
// TextViewBindingAdapter.setTextWatcher builds (androidx.databinding:databinding-adapters, not
// served by the registry), under the name the app's bindings, which inline that adapter, use.
package adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Passes text changes to the bound listeners; any of them may be null. */
public class TextWatcherAdapter implements TextWatcher {
    private final TextViewBindingAdapter.BeforeTextChanged before;
    private final TextViewBindingAdapter.OnTextChanged on;
    private final InverseBindingListener textAttrChanged;
    private final TextViewBindingAdapter.AfterTextChanged after;

    public TextWatcherAdapter(TextViewBindingAdapter.BeforeTextChanged before, TextViewBindingAdapter.OnTextChanged on,
            InverseBindingListener textAttrChanged, TextViewBindingAdapter.AfterTextChanged after) {
        this.before = before;
        this.on = on;
        this.textAttrChanged = textAttrChanged;
        this.after = after;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
        if (before != null) {
            before.beforeTextChanged(s, start, count, afterCount);
        }
    }

    /** The two-way text binding learns of the change here. */
    @Override
    public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
        if (on != null) {
            on.onTextChanged(s, start, beforeCount, count);
        }
        if (textAttrChanged != null) {
            textAttrChanged.onChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (after != null) {
            after.afterTextChanged(s);
        }
    }
}
