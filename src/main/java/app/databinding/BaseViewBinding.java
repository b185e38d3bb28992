/*
 * Base binding that keeps one mapped view, typed as Object, for subclasses that need no other view
 * reference.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

	public final Object root;
	public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount
		, View root
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = root;
	}

}
