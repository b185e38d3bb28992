package i9;

/** androidx.lifecycle.ViewModelKt.getViewModelScope under the name and members the callers use. */
public final class u_2 extends scopes.ViewModelScope {

    private u_2() {
    }

    /**
     * The view model's scope typed as xo.b0_2 (CoroutineScope), as the bindings declare it; it
     * carries the same context, so its coroutines end with the view model.
     */
    public static xo.b0_2 u(androidx.lifecycle.ViewModel viewModel) {
        kotlinx.coroutines.CoroutineScope scope = get(viewModel);
        return scope::getCoroutineContext;
    }
}
