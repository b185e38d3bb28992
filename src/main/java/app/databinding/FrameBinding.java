/*
 * Binding for a layout whose root FrameLayout carries no expressions. The constructor clears the
 * root's tag, registers the binding on the root view and marks it dirty. executeBindings only
 * clears that mark, so hasPendingBindings turns false after one pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class FrameBinding extends EmptyBaseBinding {

	public long dirtyFlags = -1;
	public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// One slot holds the root view; no includes or id lookups are passed.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}
	private FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		((android.widget.FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Marks the binding dirty so a pass is scheduled even though nothing is bound.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		// nothing is bound here; only the pending flags are cleared
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
}
