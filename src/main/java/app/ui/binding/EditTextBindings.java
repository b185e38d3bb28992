package app.ui.binding;

import android.widget.EditText;

import app.ui.TextChangeWatcher;
import app.ui.fragment.BaseViewModel;

/**
 * The text-watcher binding adapter (BaseViewModel.addWatcher) under the name the bindings call.
 */
public final class EditTextBindings {
    private EditTextBindings() {
    }

    public static void addWatcher(EditText editText, TextChangeWatcher watcher) {
        BaseViewModel.addWatcher(editText, watcher);
    }
}
