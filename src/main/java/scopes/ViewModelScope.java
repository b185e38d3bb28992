/*
 * Static lookups of a ViewModel's coroutine scope under several names. Every one of them ends in
 * get, which asks ViewModelKt.getViewModelScope, so all the names give the same scope for the same
 * ViewModel.
 */
package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * androidx.lifecycle.ViewModelKt.getViewModelScope under the names the first commit uses; the
 * ViewModelScope classes of the other packages inherit these.
 */
public class ViewModelScope {

    /**
     * The constructor is protected so the other packages' classes can extend this one and inherit
     * its static members.
     */
    protected ViewModelScope() {
    }

    public static CoroutineScope get(ViewModel viewModel) {
        // Each alias below calls this method, so a change here reaches all of them.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope of(ViewModel viewModel) {
        return get(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return get(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return get(viewModel);
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return get(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return get(viewModel);
    }

    public static CoroutineScope u(ViewModel viewModel) {
        return get(viewModel);
    }
}
