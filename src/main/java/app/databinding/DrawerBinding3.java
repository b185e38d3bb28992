/*
 * Binding for a drawer layout holding a fragment container and a navigation view. One observer
 * slot is reserved, and a change reported there sets bit 0x1. executeBindings writes nothing to
 * the views and only clears the pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class DrawerBinding3 extends DrawerBaseBinding {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	static {
		// The fragment container and navigation view are found by id into slots 1 and 2; slot 0 is
		// the DrawerLayout root.
		viewIdIndexes.put(R.id.web_view_fragment, 1);
		viewIdIndexes.put(R.id.navigation_view, 2);
	}


	public long dirtyFlags = -1;
	public DrawerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
	}
	private DrawerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1 matches the single case that onFieldChange handles.
		super(bindingComponent, root, 1
			, (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
			, (com.google.android.material.navigation.NavigationView) bindings[2]
			, (androidx.fragment.app.FragmentContainerView) bindings[1]
			);
		this.drawer.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x4L;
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
		switch (localFieldId) {
			case 0 :
				return onChangeDrawerData((androidx.lifecycle.MutableLiveData) variable, fieldId);
		}
		return false;
	}
	private boolean onChangeDrawerData(androidx.lifecycle.MutableLiveData drawerData, int fieldId) {
		// Only field id 0 marks the bit; any other id returns false and adds no pending work.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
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
