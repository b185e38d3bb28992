/*
 * TextWatcher that passes the whole current text to a callback after every edit and ignores the
 * two earlier notifications.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeWatcher implements TextWatcher {

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    @Override
    public void afterTextChanged(Editable editable) {
        Editable editableValueOf = editable;
        // A null Editable is skipped, so the callback never receives null.
        if (editableValueOf != null) {
            // The callback gets the full text as a String, not just the changed range.
            callback.invoke(String.valueOf(editableValueOf));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    public TextChangeWatcher(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        // An unchecked cast that only narrows the generic type for storage.
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }
}
