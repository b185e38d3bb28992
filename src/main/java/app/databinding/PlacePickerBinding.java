/*
 * Binds a place-picking screen to a PlacePickerViewModel: two text inputs with their cursors,
 * focus and text watchers; two image buttons that clear the destination or the pickup place; a
 * loading indicator; and two tappable place labels. Nine LiveData fields of the view model are
 * observed as local fields 0 to 8. When one changes, onFieldChange marks its bit, and
 * executeBindings recomputes only the values behind marked bits and writes only those views.
 * Replacing the view model (0x200) or invalidating (0x400) marks everything that depends on the
 * model. Four click-listener classes are created once and repointed at the current view model on
 * each rebind.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.flow.FlowState;
import app.ride.whereto.WhereToViewModel;
import app.ui.DebouncedTextInput;
import app.ui.text.ChoosePickupAction;
import app.ui.text.ConfirmDestinationAction;
import app.ui.text.PlacePickerViewModel;
import com.dalsalin.client.R;
import livedata.ImageState;
import fentetix.Place;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import adapters.BindingAdapters;

public class PlacePickerBinding extends ChatInputBinding {

	public final TextView destinationView;
	public final TextView pickupView;
	public long mDirtyFlags;
	public ClearListener clearListener;
	public ClearPlaceListener clearPlaceListener;
	public DestinationClickListener destinationClickListener;
	public PickupClickListener pickupClickListener;
	/**
	 * Slots 8 to 13 of the mapBindings array come from these ids; the other slots are views found
	 * by their binding tags.
	 */
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.top_container, 8);
		VIEW_IDS.put(R.id.pickup_container, 9);
		VIEW_IDS.put(R.id.icon_pickup, 10);
		VIEW_IDS.put(R.id.destination_container, 11);
		VIEW_IDS.put(R.id.icon_destination, 12);
		VIEW_IDS.put(R.id.places_list, 13);
	}

	public PlacePickerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
	}

	private PlacePickerBinding(DataBindingComponent bindingComponent, View root, final Object[] objects) {
		// The 9 is the number of observed local fields, matching ids 0 to 8 in
		// updateLiveDataRegistration and onFieldChange.
		super(bindingComponent, root, 9, (ImageButton) objects[5], (ImageButton) objects[2], (LinearLayout) objects[11],
				(EditText) objects[4], (ImageView) objects[12], (ImageView) objects[10], (LinearLayout) objects[9],
				(EditText) objects[1], (RecyclerView) objects[13], (ProgressBar) objects[7], (ConstraintLayout) objects[8]);
		mDirtyFlags = -1L;
		super.attachButton.setTag(null);
		super.emojiButton.setTag(null);
		super.messageInput.setTag(null);
		((RelativeLayout) objects[0]).setTag(null);
		this.pickupView = (TextView) objects[3];
		this.pickupView.setTag(null);
		this.destinationView = (TextView) objects[6];
		this.destinationView.setTag(null);
		super.searchInput.setTag(null);
		super.loadingIndicator.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Overwrites the initial -1 with 0x400, so the first pass recomputes and writes every
		// view.
		invalidateAll();
	}

	// Each bit of mDirtyFlags marks an observed field (0..8) or the view model (0x200) as changed.
	@Override
	public void executeBindings() {
		long mDirtyFlags;
		// Copying and clearing under the lock means a change that arrives while views are being
		// written sets fresh bits and leads to another pass instead of being lost.
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final PlacePickerViewModel viewModel = super.viewModel;
		PickupClickListener pickupClickListener;
		int destinationCursor;
		boolean canConfirm;
		int pickupCursor;
		ClearListener clearListener;
		String addressText;
		DestinationClickListener destinationClickListener;
		int activeFieldVisibility;
		int hasLocationVisibility;
		ClearPlaceListener clearPlaceListener;
		SpannableString labelText;
		View.OnFocusChangeListener focusListener;
		int confirmVisibility;
		int loadingVisibility;
		DebouncedTextInput destinationTextInput;
		DebouncedTextInput pickupTextInput;
		String name;
		// 0x7FF covers the nine field bits, the view-model bit and the invalidate bit. If none is
		// set, every value keeps its default, and because each write below is also masked, no view
		// is touched.
		if ((mDirtyFlags & 0x7FFL) != 0x0L) {
			// Mask 0x600 means the view model was replaced or everything was invalidated; only
			// then are the text inputs, focus listener, label and listeners reread. With a null
			// view model they stay null, so the views below receive null listeners and text.
			if ((mDirtyFlags & 0x600L) != 0x0L && viewModel != null) {
				destinationTextInput = (DebouncedTextInput) viewModel.destinationTextInput.getValue();
				focusListener = (View.OnFocusChangeListener) viewModel.focusChangeListener.getValue();
				// The cached listener is reused and only repointed, so the same object stays
				// attached across rebinds.
				pickupClickListener = this.pickupClickListener;
				if (pickupClickListener == null) {
					pickupClickListener = new PickupClickListener();
					this.pickupClickListener = pickupClickListener;
				}
				pickupClickListener.viewModel = viewModel;
				destinationClickListener = this.destinationClickListener;
				if (destinationClickListener == null) {
					destinationClickListener = new DestinationClickListener();
					this.destinationClickListener = destinationClickListener;
				}
				destinationClickListener.viewModel = viewModel;
				pickupTextInput = (DebouncedTextInput) viewModel.pickupTextInput.getValue();
				clearListener = this.clearListener;
				if (clearListener == null) {
					clearListener = new ClearListener();
					this.clearListener = clearListener;
				}
				clearListener.viewModel = viewModel;
				clearPlaceListener = this.clearPlaceListener;
				if (clearPlaceListener == null) {
					clearPlaceListener = new ClearPlaceListener();
					this.clearPlaceListener = clearPlaceListener;
				}
				clearPlaceListener.viewModel = viewModel;
				labelText = viewModel.labelText;
			} else {
				destinationTextInput = null;
				clearListener = null;
				clearPlaceListener = null;
				labelText = null;
				focusListener = null;
				destinationClickListener = null;
				pickupTextInput = null;
				pickupClickListener = null;
			}
			// Each mask 0x6nn adds one field bit to 0x600. Here 0x601 rereads activeField when it
			// changed itself or when the whole model changed.
			if ((mDirtyFlags & 0x601L) != 0x0L) {
				final LiveData activeField = (viewModel != null) ? viewModel.activeField : null;
				// Registers an observer on this LiveData as local field 0, replacing any earlier
				// registration. Passing null drops it, so the old model's data stops being watched
				// when a new or null model is set.
				this.updateLiveDataRegistration(0, activeField);
				// A null field or a null value counts as not Pickup and gives GONE (8). Only
				// FieldMode.Pickup makes emojiButton visible (0).
				final boolean pickupActive = ((activeField != null) ? (PlacePickerViewModel.FieldMode) activeField.getValue() : null) == PlacePickerViewModel.FieldMode.Pickup;
				if ((mDirtyFlags & 0x601L) != 0x0L) {
					if (pickupActive) {
						mDirtyFlags |= 0x1000L;
					} else {
						mDirtyFlags |= 0x800L;
					}
				}
				if (!pickupActive) {
					activeFieldVisibility = 8;
				} else {
					activeFieldVisibility = 0;
				}
			} else {
				activeFieldVisibility = 0;
			}
			if ((mDirtyFlags & 0x602L) != 0x0L) {
				final LiveData liveData = (viewModel != null) ? viewModel.addressText : null;
				this.updateLiveDataRegistration(1, liveData);
				if (liveData != null) {
					addressText = (String) liveData.getValue();
				} else {
					addressText = null;
				}
			} else {
				addressText = null;
			}
			if ((mDirtyFlags & 0x604L) != 0x0L) {
				final LiveData destinationPlace = (viewModel != null) ? viewModel.destinationPlace : null;
				this.updateLiveDataRegistration(2, destinationPlace);
				final Place place = (destinationPlace != null) ? (Place) destinationPlace.getValue() : null;
				if (place != null) {
					name = place.getName();
				} else {
					name = null;
				}
			} else {
				name = null;
			}
			if ((mDirtyFlags & 0x608L) != 0x0L) {
				final LiveData confirmEnabled = (viewModel != null) ? viewModel.confirmEnabled : null;
				this.updateLiveDataRegistration(3, confirmEnabled);
				// safeUnbox turns a null Boolean into false, so a missing value hides
				// attachButton.
				final boolean unbox = ViewDataBinding.safeUnbox((confirmEnabled != null) ? (Boolean) confirmEnabled.getValue() : null);
				if ((mDirtyFlags & 0x608L) != 0x0L) {
					if (unbox) {
						mDirtyFlags |= 0x40000L;
					} else {
						mDirtyFlags |= 0x20000L;
					}
				}
				if (!unbox) {
					confirmVisibility = 8;
				} else {
					confirmVisibility = 0;
				}
			} else {
				confirmVisibility = 0;
			}
			if ((mDirtyFlags & 0x610L) != 0x0L) {
				final LiveData loading = (viewModel != null) ? viewModel.loading : null;
				this.updateLiveDataRegistration(4, loading);
				// Example: loading becomes true, so onFieldChange(4) sets 0x10. Then 0x10 & 0x610
				// is nonzero, this unboxes true and the visibility becomes 0. No other mask
				// matches, so only loadingIndicator is written at the end.
				final boolean unbox = ViewDataBinding.safeUnbox((loading != null) ? (Boolean) loading.getValue() : null);
				if ((mDirtyFlags & 0x610L) != 0x0L) {
					if (unbox) {
						mDirtyFlags |= 0x4000L;
					} else {
						mDirtyFlags |= 0x2000L;
					}
				}
				if (!unbox) {
					loadingVisibility = 8;
				} else {
					loadingVisibility = 0;
				}
			} else {
				loadingVisibility = 0;
			}
			if ((mDirtyFlags & 0x620L) != 0x0L) {
				final LiveData<Boolean> hasLocation = (viewModel != null) ? viewModel.hasLocation : null;
				this.updateLiveDataRegistration(5, hasLocation);
				// True shows pickupView (0); false or null hides it (8).
				final boolean unbox = ViewDataBinding.safeUnbox((hasLocation != null) ? hasLocation.getValue() : null);
				if ((mDirtyFlags & 0x620L) != 0x0L) {
					if (unbox) {
						mDirtyFlags |= 0x10000L;
					} else {
						mDirtyFlags |= 0x8000L;
					}
				}
				if (!unbox) {
					hasLocationVisibility = 8;
				} else {
					hasLocationVisibility = 0;
				}
			} else {
				hasLocationVisibility = 0;
			}
			if ((mDirtyFlags & 0x640L) != 0x0L) {
				final LiveData destinationCursorData = (viewModel != null) ? viewModel.destinationCursor : null;
				this.updateLiveDataRegistration(6, destinationCursorData);
				// A null cursor value becomes 0 before it reaches setCursorSafely.
				destinationCursor = ViewDataBinding.safeUnbox((destinationCursorData != null) ? (Integer) destinationCursorData.getValue() : null);
			} else {
				destinationCursor = 0;
			}
			if ((mDirtyFlags & 0x680L) != 0x0L) {
				final LiveData<Boolean> canConfirmData = (viewModel != null) ? viewModel.canConfirm : null;
				this.updateLiveDataRegistration(7, canConfirmData);
				// A null value gives false, which disables both emojiButton and searchInput below.
				canConfirm = ViewDataBinding.safeUnbox((canConfirmData != null) ? canConfirmData.getValue() : null);
			} else {
				canConfirm = false;
			}
			if ((mDirtyFlags & 0x700L) != 0x0L) {
				final LiveData pickupCursorData = (viewModel != null) ? viewModel.pickupCursor : null;
				this.updateLiveDataRegistration(8, pickupCursorData);
				pickupCursor = ViewDataBinding.safeUnbox((pickupCursorData != null) ? (Integer) pickupCursorData.getValue() : null);
			} else {
				pickupCursor = 0;
			}
		} else {
			activeFieldVisibility = 0;
			canConfirm = false;
			destinationCursor = 0;
			pickupTextInput = null;
			destinationClickListener = null;
			labelText = null;
			confirmVisibility = 0;
			name = null;
			clearPlaceListener = null;
			clearListener = null;
			focusListener = null;
			destinationTextInput = null;
			pickupClickListener = null;
			loadingVisibility = 0;
			pickupCursor = 0;
			hasLocationVisibility = 0;
			addressText = null;
		}
		// Listeners and text watchers are attached only when the model was replaced or everything
		// was invalidated, not on single-field changes. Both place labels receive the same
		// labelText.
		if ((mDirtyFlags & 0x600L) != 0x0L) {
			super.attachButton.setOnClickListener(clearPlaceListener);
			super.emojiButton.setOnClickListener(clearListener);
			PlacePickerViewModel.setFocusListener(super.messageInput, focusListener);
			PlacePickerViewModel.addTextWatcher(super.messageInput, destinationTextInput);
			this.pickupView.setOnClickListener(pickupClickListener);
			BindingAdapters.setText(this.pickupView, labelText);
			this.destinationView.setOnClickListener(destinationClickListener);
			BindingAdapters.setText(this.destinationView, labelText);
			PlacePickerViewModel.setFocusListener(super.searchInput, focusListener);
			PlacePickerViewModel.addTextWatcher(super.searchInput, pickupTextInput);
		}
		if ((mDirtyFlags & 0x608L) != 0x0L) {
			super.attachButton.setVisibility(confirmVisibility);
		}
		if ((mDirtyFlags & 0x680L) != 0x0L) {
			WhereToViewModel.setViewEnabled(super.emojiButton, canConfirm);
			final EditText searchInput = super.searchInput;
			h1.c_2.h(searchInput, "<this>");
			searchInput.setEnabled(canConfirm);
		}
		// Shows or hides emojiButton using the value derived from activeField.
		if ((mDirtyFlags & 0x601L) != 0x0L) {
			super.emojiButton.setVisibility(activeFieldVisibility);
		}
		if ((mDirtyFlags & 0x640L) != 0x0L) {
			PlacePickerViewModel.setCursorSafely(super.messageInput, destinationCursor);
		}
		if ((mDirtyFlags & 0x604L) != 0x0L) {
			// The destination Place's name, or null when no place is set, becomes the messageInput
			// text.
			BindingAdapters.setText(super.messageInput, name);
		}
		if ((mDirtyFlags & 0x620L) != 0x0L) {
			this.pickupView.setVisibility(hasLocationVisibility);
		}
		if ((mDirtyFlags & 0x700L) != 0x0L) {
			PlacePickerViewModel.setCursorSafely(super.searchInput, pickupCursor);
		}
		if ((mDirtyFlags & 0x602L) != 0x0L) {
			// searchInput text follows the addressText LiveData.
			BindingAdapters.setText(super.searchInput, addressText);
		}
		if ((mDirtyFlags & 0x610L) != 0x0L) {
			super.loadingIndicator.setVisibility(loadingVisibility);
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
			// 1024 is 0x400, which is part of every 0x6nn mask, so the next pass recomputes every
			// value.
			mDirtyFlags = 1024L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Ids match those given to updateLiveDataRegistration. Each case sets bit 1 <<
		// localFieldId (for example, id 6 gives 0x40) only when fieldId is 0, the whole-value
		// change. Returning true lets the library schedule a rebind; unknown ids return false.
		switch (localFieldId) {
			default: {
				return false;
			}
			case 0: {
				final androidx.lifecycle.MutableLiveData activeField = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			}
			case 1: {
				final androidx.lifecycle.LiveData addressText = (androidx.lifecycle.LiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x2L;
					}
					return true;
				}
				return false;
			}
			case 2: {
				final ImageState destinationPlace = (ImageState) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
			}
			case 3: {
				final androidx.lifecycle.LiveData confirmEnabled = (androidx.lifecycle.LiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x8L;
					}
					return true;
				}
				return false;
			}
			case 4: {
				final androidx.lifecycle.MutableLiveData loading = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x10L;
					}
					return true;
				}
				return false;
			}
			case 5: {
				final LiveData hasLocation = (LiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x20L;
					}
					return true;
				}
				return false;
			}
			case 6: {
				final androidx.lifecycle.MutableLiveData destinationCursor = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x40L;
					}
					return true;
				}
				return false;
			}
			case 7: {
				final LiveData canConfirm = (LiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x80L;
					}
					return true;
				}
				return false;
			}
			case 8: {
				final androidx.lifecycle.MutableLiveData pickupCursor = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x100L;
					}
					return true;
				}
				return false;
			}
		}
	}

	@Override
	public void setViewModel(PlacePickerViewModel viewModel) {
		super.viewModel = viewModel;
		synchronized (this) {
			// 0x200 is in every 0x6nn mask, so the next pass rereads every model value and
			// reattaches the listeners.
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}

	/**
	 * Clicking before any rebind has set viewModel makes requireNonNull throw a
	 * NullPointerException; the same holds for the other three listeners.
	 */
	public static class ClearListener implements View.OnClickListener
	{
		public PlacePickerViewModel viewModel;

		@Override
		public void onClick(final View view) {
			final PlacePickerViewModel viewModel = this.viewModel;
			Objects.requireNonNull(viewModel);
			h1.c_2.h(view, "v");
			// Clears the pickup place and also resets addressText, which flows back into
			// searchInput through field 1.
			viewModel.pickupPlace.setValue(null);
			viewModel.addressText.setValue("");
		}
	}

	public static class ClearPlaceListener implements View.OnClickListener
	{
		public PlacePickerViewModel viewModel;

		@Override
		public void onClick(final View view) {
			final PlacePickerViewModel viewModel = this.viewModel;
			Objects.requireNonNull(viewModel);
			h1.c_2.h(view, "v");
			// Clears the destination place, which reaches messageInput through field 2 as a null
			// name.
			viewModel.destinationPlace.setValue(null);
		}
	}

	public static class DestinationClickListener implements View.OnClickListener
	{
		public PlacePickerViewModel viewModel;

		@Override
		public void onClick(final View view) {
			final PlacePickerViewModel viewModel = this.viewModel;
			Objects.requireNonNull(viewModel);
			h1.c_2.h(view, "v");
			// Builds a new ConfirmDestinationAction bound to the current view model on every
			// click.
			viewModel.navigate(FlowState.ChooseDestination, new ConfirmDestinationAction(viewModel));
		}
	}

	public static class PickupClickListener implements View.OnClickListener
	{
		public PlacePickerViewModel viewModel;

		@Override
		public void onClick(final View view) {
			final PlacePickerViewModel viewModel = this.viewModel;
			Objects.requireNonNull(viewModel);
			h1.c_2.h(view, "v");
			// Pickup uses the single shared ChoosePickupAction instance, unlike the destination
			// listener.
			viewModel.navigate(FlowState.ChoosePickup, ChoosePickupAction.INSTANCE);
		}
	}
}
