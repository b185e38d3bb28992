// Stand-in for the data binding runtime (androidx.databinding:databinding-common), which the
// registry does not serve. Only the members the app's generated bindings call.
package androidx.databinding;

/** An object whose properties report their changes to registered callbacks. */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id, or BR._all (0) when every property changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
