// Stand-in for the data binding adapters library's android:text adapter
// (androidx.databinding:databinding-adapters, not served by the registry), under the name some of
// the app's bindings call it by.
package app.binding;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** TextViewBindingAdapter.setText: sets the text unless it is unchanged. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
