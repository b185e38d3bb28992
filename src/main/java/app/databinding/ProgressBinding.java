/*
 * Binds a StatusViewModel to a layout with an image and a progress bar. The string held in the
 * model's message LiveData is passed to VehicleViewModel.loadImage for the image view. Setting the
 * model or a message change sets a dirty bit. executeBindings then clears the bits under the lock,
 * moves the slot 0 observer to the current LiveData and loads the image again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import imagebinding.VehicleViewModel;
import presentation.StatusViewModel;

public class ProgressBinding extends ImageBinding {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	static {
		// progress_bar is found by id into slot 2 and only handed to the parent; nothing here
		// updates it.
		viewIdIndexes.put(R.id.progress_bar, 2);
	}


	public long dirtyFlags = -1;
	public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
	}
	private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1 is the single observer slot used for model.message.
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ProgressBar) bindings[2]
			);
		this.imageView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 falls inside the 0x7 mask, so the first pass calls loadImage once, with null
				// when no model has been set.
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
	public void setViewModel(StatusViewModel model) {
		this.model = model;
		synchronized(this) {
			// The field is stored before the bit, so the scheduled pass reads the new model and
			// re-registers on its message.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(48);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModelMessage((androidx.lifecycle.LiveData<java.lang.String>) variable, fieldId);
		}
		return false;
	}
	private boolean onChangeModelMessage(androidx.lifecycle.LiveData<java.lang.String> ModelMessage, int fieldId) {
		// Only field id 0 marks bit 0x1; other ids return false.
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
			// Takes and clears the pending bits in one locked step, so a change arriving during
			// the update schedules another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String modelMessageGetValue = null;
		StatusViewModel model = this.model;
		androidx.lifecycle.LiveData<java.lang.String> modelMessage = null;

		// 0x7 covers all three bits. Any change, including a message update alone (0x1), reads
		// model.message again and re-registers slot 0.
		if ((dirtyFlags & 0x7l) != 0) {

				if (model != null) {
					// read model.message
					modelMessage = model.message;
				}
				// Passing null when there is no model drops the observer left from a previous
				// model.
				updateLiveDataRegistration(0, modelMessage);


			if (modelMessage != null) {
				// read model.message.value
				modelMessageGetValue = modelMessage.getValue();
			}
		}
		// batch finished
		if ((dirtyFlags & 0x7l) != 0) {

			// Runs on every pass, even when message or its value is null, so the image is reloaded
			// on each change.
			VehicleViewModel.loadImage(this.imageView, modelMessageGetValue);
		}
	}

	/* flag mapping
		flag 0 (0x1L): model.message
		flag 1 (0x2L): model
		flag 2 (0x4L): null
	flag mapping end*/
}
