package scopes;

/** androidx.lifecycle.ViewModelKt.getViewModelScope under the name and members the callers use. */
public final class ScopeProvider extends scopes.ViewModelScope {

    private ScopeProvider() {
    }
}
