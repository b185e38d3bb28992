// Stand-in for the data binding adapters library's android:text adapter
// (androidx.databinding:databinding-adapters, not served by the registry), under the name some of
// the app's bindings call it by.
package j4;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class d_2 {
    private d_2() {
    }

    /** TextViewBindingAdapter.setText: sets the text unless it is unchanged. */
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
