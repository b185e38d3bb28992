package i9;

/** androidx.lifecycle.ViewModelKt.getViewModelScope under the name and members the callers use. */
public final class ViewModelScope extends scopes.ViewModelScope {

    private ViewModelScope() {
    }
}
