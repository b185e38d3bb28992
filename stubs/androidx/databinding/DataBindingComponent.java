// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which the
// registry does not serve.
package androidx.databinding;

/**
 * Supplies the instances of binding adapters that are instance methods. The app's bindings call
 * only static adapters, so it has no members here.
 */
public interface DataBindingComponent extends e_2 {
}
