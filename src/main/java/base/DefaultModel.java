/*
 * A concrete BaseViewModel subclass that adds no members or behavior of its own.
 */
package base;

import app.ui.fragment.BaseViewModel;

public final class DefaultModel extends BaseViewModel {}
