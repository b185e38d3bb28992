// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which the
// registry does not serve.
package androidx.databinding;

/** DataBindingComponent under the name the first commit's bindings use; every component is one. */
public interface e_2 {
}
