package app.ui.fragment;

import android.widget.EditText;

import app.ui.TextChangeWatcher;

/** BaseViewModel's static binding helpers under the file-facade name the first commit uses. */
public final class BaseViewModelKt {

    private BaseViewModelKt() {
    }

    public static void addWatcher(EditText editText, TextChangeWatcher watcher) {
        BaseViewModel.addWatcher(editText, watcher);
    }
}
