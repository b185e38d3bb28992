// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which the
// registry does not serve.
package androidx.databinding;

/** Told by a two-way binding adapter that the view's value changed. */
public interface InverseBindingListener {
    void onChange();
}
