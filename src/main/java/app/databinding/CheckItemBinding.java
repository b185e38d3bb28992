/*
 * Binds an ExpenseCode to a row. The description fills name, which is shown only when
 * hasDescription reports true, and the code fills email. Nothing is observed, so only setProfile
 * or invalidateAll set a dirty bit, which executeBindings consumes under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import expense.business.ExpenseCode;
import adapters.BindingAdapters;

public class CheckItemBinding extends ProfileItemBinding {

	/**
	 * checked and separator carry no expression and are found by id into slots 3 and 4 of the
	 * five-slot array.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	static {
		viewIdIndexes.put(R.id.checked, 3);
		viewIdIndexes.put(R.id.separator, 4);
	}


	public long dirtyFlags = -1;
	public CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
	}
	private CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields: no LiveData is observed, so onFieldChange has nothing to handle and
		// returns false.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.view.View) bindings[4]
			);
		this.name.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.email.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 falls inside the 0x3 mask, so the first pass runs even with no profile; it
				// clears both texts and hides name.
				dirtyFlags = 0x2L;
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
	public void setProfile(ExpenseCode profile) {
		this.profile = profile;
		synchronized(this) {
			// 0x1 also falls inside 0x3, so every new profile refreshes all three view updates.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean profileHasDescription = false;
		java.lang.String profileDescription = null;
		java.lang.String profileCode = null;
		ExpenseCode profile = this.profile;

		if ((dirtyFlags & 0x3L) != 0) {

			// With a null profile the defaults stand: null texts and hasDescription false.
			if (profile != null) {
				// read profile.code
				profileCode = profile.getCode();
				// read profile.description
				profileDescription = profile.getDescription();
				// read profile.hasDescription
				profileHasDescription = profile.hasDescription();
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(profileHasDescription) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			BindingAdapters.setText(this.name, profileDescription);
			// Visibility follows hasDescription alone, so name stays hidden when it is false even
			// if getDescription returned text.
			this.name.setVisibility(profileHasDescription ? View.VISIBLE : View.GONE);
			BindingAdapters.setText(this.email, profileCode);
		}
	}

	/* flag mapping
		flag 0 (0x1L): profile
		flag 1 (0x2L): null
	flag mapping end*/
}
