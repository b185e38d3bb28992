/*
 * A view model that adds nothing to its base class.
 */
package app.history;

import app.ui.fragment.BaseViewModel;

public final class PlaceholderViewModel extends BaseViewModel {}
