/*
 * Binds a FormViewModel into an included status header. This binding owns the header's
 * StatusHeaderBinding and forwards invalidation, the lifecycle owner and pending-state checks to
 * it. On each pass it hands the model to the header when the model or a full invalidation is
 * pending, then runs the header's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import footer.FooterModel;
import app.form.FormViewModel;

public class ToolbarIncludeBinding extends ToolbarBinding {

	/**
	 * Declares one include in the root at index 0. The top bar layout's binding lands in slot 1 of
	 * the two-slot array.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes =
			new ViewDataBinding.IncludedLayouts(2);

	static {
		sIncludes.setIncludes(0,
				new String[] {"top_bar__layout"},
				new int[] {1},
				new int[] {R.layout.top_bar__layout});
	}

	public long dirtyFlags = -1;
	public ToolbarIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
	}
	private ToolbarIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (StatusHeaderBinding) bindings[1]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Makes the included binding a child of this one, so it rebinds along with its parent.
		setContainedBinding(this.container);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x8L;
		}
		// The header is invalidated as well, so a full invalidate also refreshes it.
		this.container.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the header counts as pending here, even when this binding's own bits are
		// clear.
		if (container.hasPendingBindings()) {
				return true;
		}
		return false;
	}

	@Override
	public void setPrimaryModel(FormViewModel primaryModel) {
		this.model = primaryModel;
		synchronized(this) {
			// 0x2 and the initial 0x8 both fall in the 0xa mask. A header change (0x1) does not,
			// so it skips setStatus but still runs the header's pending bindings.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(45);
		requestRebind();
	}

	@Override
	public void setSecondaryModel(FooterModel secondaryModel) {
		// not bound in this layout
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner down, so LiveData observed inside the header follows the same
		// lifecycle.
		this.container.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeContainer((StatusHeaderBinding) variable, fieldId);
		}
		return false;
	}
	private boolean onChangeContainer(StatusHeaderBinding Container, int fieldId) {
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
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		FormViewModel primaryModel = this.model;

		if ((dirtyFlags & 0xaL) != 0) {
			// Called with null when no model has been set.
			this.container.setStatus(primaryModel);
		}
		// batch finished
		this.container.executePendingBindings();
	}
}
