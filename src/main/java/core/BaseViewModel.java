package core;

/**
 * app.ui.fragment.BaseViewModel under the name the web view screens return from getViewModel;
 * BaseSessionAction, their view model, extends it.
 */
public class BaseViewModel extends app.ui.fragment.BaseViewModel {
}
