package app.lifecycle;

/** androidx.lifecycle.ViewModelKt.getViewModelScope under the name and members the callers use. */
public final class ViewModelScopes extends scopes.ViewModelScope {

    private ViewModelScopes() {
    }
}
