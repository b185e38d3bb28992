/*
 * Binding for a layout whose RelativeLayout root carries no expressions. It passes the root to the
 * parent's root field, clears its tag and registers itself on the root view. Each pass only clears
 * the dirty mark.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class RelativeBinding2 extends BaseViewBinding {

	public long dirtyFlags = -1;
	public RelativeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// One slot holds the RelativeLayout root; no includes or id lookups.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}
	private RelativeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[0]
			);
		((android.widget.RelativeLayout) this.root).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Marks the binding dirty so hasPendingBindings stays true until the next pass.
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
