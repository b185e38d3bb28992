package i9;

/** androidx.lifecycle.ViewModelKt.getViewModelScope under the name and members the callers use. */
public final class u_2 extends scopes.ViewModelScope {

    private u_2() {
    }
}
