/*
 * Abstract data-binding base that holds a route state, a toolbar state and a nested
 * StatusHeaderBinding fixed at construction. Subclasses supply the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.form.FormViewModel;
import app.history.PlaceholderViewModel;

public abstract class ViewBindingBase extends ViewDataBinding
{
	public PlaceholderViewModel routeState;
	public FormViewModel toolbarState;
	public final StatusHeaderBinding actionHandler;

	/**
	 * n is passed to ViewDataBinding as the count of observed local fields.
	 */
	public ViewBindingBase(final Object o, final View view, final int n, final StatusHeaderBinding actionHandler) {
		super(o, view, n);
		this.actionHandler = actionHandler;
	}

	public abstract void setRouteState(final PlaceholderViewModel routeState);

	public abstract void setToolbarState(final FormViewModel toolbarState);
}
