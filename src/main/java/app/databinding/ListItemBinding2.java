/*
 * Binds one list row so that its title text shows the name of the assigned BusinessOption; no
 * other view is driven by data. setViewModel and invalidateAll set bits in a dirty-flag word and
 * request a rebind. executeBindings later takes and clears those bits under the lock before
 * writing the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalsalin.client.R;
import expense.business.BusinessOption;
import adapters.BindingAdapters;

public class ListItemBinding2 extends ListItemBinding
{
	public long mDirtyFlags;
	/**
	 * Maps each view id without a binding tag to its slot in the array built by mapBindings. Slots
	 * 0 and 1, the root layout and the title, are filled from their tags instead.
	 */
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.icon, 2);
		VIEW_IDS.put(R.id.value, 3);
		VIEW_IDS.put(R.id.chevron, 4);
		VIEW_IDS.put(R.id.separator, 5);
	}

	public ListItemBinding2(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private ListItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
		// The 0 is the count of observed local fields, which is why onFieldChange has nothing to
		// mark.
		super(bindingComponent, root, 0, (ImageView) objects[4], (ConstraintLayout) objects[0], (ImageView) objects[2],
				(TextView) objects[1], (View) objects[5], (TextView) objects[3]);
		mDirtyFlags = -1L;
		((ConstraintLayout) objects[0]).setTag(null);
		super.titleText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Replaces the initial -1 with the invalidate bit 0x2, so the first pass writes the title.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long mDirtyFlags;
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String name = null;
		final BusinessOption viewModel = super.mViewModel;
		// Mask 0x3 joins the view-model bit 0x1 and the invalidate bit 0x2. After invalidateAll
		// the flags are 2, and 2 & 3 = 2, so the title is rewritten; with no view model it gets
		// null.
		if ((mDirtyFlags & 0x3L) != 0x0L && viewModel != null) {
			name = viewModel.name;
		}
		if ((mDirtyFlags & 0x3L) != 0x0L) {
			BindingAdapters.setText(super.titleText, name);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0x0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(BusinessOption viewModel) {
		super.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}
}
