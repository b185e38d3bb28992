/*
 * Binding for a layout whose root ConstraintLayout carries no expressions. Construction clears the
 * root's tag, registers the binding on the root view and marks it dirty; executeBindings only
 * consumes that mark.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class ConstraintBinding extends ProgressTextBinding {

	public long dirtyFlags = -1;
	public ConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// One slot, holding the root view at index 0; there are no includes and no lookups by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}
	private ConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any nonzero value keeps hasPendingBindings true until the next executeBindings
				// clears it.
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
