/*
 * Binds a BookingViewModel to an item layout: eight LiveData properties drive the text and
 * visibility of seven child views, and four reused click listeners send taps back to the view
 * model. A LiveData change, a new view model or invalidateAll each set a bit in dirtyFlags and ask
 * for a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views whose mask meets them. onFieldChange maps the slot numbers given to
 * updateLiveDataRegistration back to those bits, so slot order and bit order must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import actions.ClickAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking4.BookingViewModel;
import config.FeatureFlags;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import adapters.BindingAdapters;

public class ArticleBinding extends ItemDetailBinding {

	/**
	 * Views that carry no binding expression are found by id instead of by tag. Only R.id.content
	 * is looked up this way, and it lands in slot 8, the last of the nine slots mapBindings fills.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	static {
		viewIdIndexes.put(R.id.content, 8);
	}


	/**
	 * Bits 0 to 7 follow the LiveData slots, 0x100 means a new view model and 0x200 a full
	 * invalidation. Read and written only inside synchronized(this), except in the local copy
	 * executeBindings works on. The initial -1 is overwritten by invalidateAll during
	 * construction.
	 */
	public long dirtyFlags = -1;
	/**
	 * Slot 0 of the mapped views; a tap on it reaches DismissClickListener.
	 */
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * Created the first time a view model is bound and kept afterwards, so a later view model only
	 * rewrites their value field and no new listener objects are made.
	 */
	public AddClickListener mViewModelAddExpenseKtKotlinxCoroutinesAsyncInt;
	public DismissClickListener mViewModelDismissKtKotlinxCoroutinesAsyncIn;
	public AddClickListener1 mViewModelAddExpenseKtKotlinxCoroutinesAsync1;
	public ShareClickListener mViewModelCaptureKtKotlinxCoroutinesAsyncInt_;
	public ArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Collects the nine views in one array. Slot 0 is the root layout, tagged views fill slots
		// 1 to 7, and R.id.content goes to slot 8 through viewIdIndexes.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
	}
	private ArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 8 gives one observer slot per LiveData property handled in
		// onFieldChange. The mapped views are passed in the order the parent constructor takes
		// them, which is not slot order.
		super(bindingComponent, root, 8
			, (android.widget.TextView) bindings[4]
			, (android.widget.ImageView) bindings[1]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[6]
			);
		// Clears the tags mapBindings used to locate these views.
		this.titleText.setTag(null);
		this.iconView.setTag(null);
		this.subtitleText.setTag(null);
		this.valueText.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.infoText.setTag(null);
		this.actionText.setTag(null);
		this.footerText.setTag(null);
		// Registers this binding on the root view, so it can be found from the view later, as
		// DataBindingUtil.getBinding does.
		root.setTag(R.id.dataBinding, this);
		// Marks everything dirty, so the first executeBindings fills every view even before any
		// view model is set.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x200 sits inside every mask executeBindings tests, so it forces every read and
				// every view update to run.
				dirtyFlags = 0x200L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True while any change bit waits for executeBindings to consume it.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(BookingViewModel viewModel) {
		// The field is written before the bit is set, so the rebind this requests reads the new
		// view model.
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x100 also sits inside every mask, so a new view model re-reads all eight
			// properties, moves all eight observers and repoints the click listeners.
			dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(48);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		// localFieldId is the slot passed to updateLiveDataRegistration. Each case sets the
		// matching low bit; for example slot 4, feeVisible, sets 0x10. An unknown slot returns
		// false and marks nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) variable, fieldId);
			case 1 :
				return onChangeViewModelSwitchText((androidx.lifecycle.LiveData<java.lang.String>) variable, fieldId);
			case 2 :
				return onChangeViewModelSwitchVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
			case 3 :
				return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) variable, fieldId);
			case 4 :
				return onChangeViewModelFeeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
			case 5 :
				return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) variable, fieldId);
			case 6 :
				return onChangeViewModelFeeText((androidx.lifecycle.LiveData<java.lang.String>) variable, fieldId);
			case 7 :
				return onChangeViewModelCashChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
		// Only a change reported with field id 0 marks bit 0x1; any other id returns false. The
		// seven handlers below follow the same rule with their own bit.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSwitchText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSwitchText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSwitchVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwitchVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFeeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFeeVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFeeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFeeText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCashChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCashChecked, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	@Override
	public void executeBindings() {
		// Takes the pending bits and clears them in one locked step. A change that arrives while
		// the views are being updated sets a fresh bit and schedules another pass, so it is not
		// lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
			// With no view model or a null LiveData these stay null; safeUnbox turns a null
			// Boolean into false, so text is cleared and the matching view becomes GONE.
			java.lang.String viewModelSubtitleGetValue = null;
			java.lang.String viewModelTitleGetValue = null;
			int viewModelFeeVisibleViewVISIBLEViewGONE = 0;
		androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
			java.lang.String viewModelMessageGetValue = null;
			java.lang.Boolean viewModelCashCheckedGetValue = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitchVisible = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelFeeText = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFeeVisible = null;
			int viewModelCashCheckedViewVISIBLEViewGONE = 0;
		androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
			java.lang.Boolean viewModelFeeVisibleGetValue = null;
			java.lang.String viewModelSwitchTextGetValue = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelSwitchText = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCashChecked = null;
			java.lang.String viewModelFeeTextGetValue = null;
			int viewModelSwitchVisibleViewVISIBLEViewGONE = 0;
			java.lang.Boolean viewModelSwitchVisibleGetValue = null;
		AddClickListener viewModelAddClickListener = null;
		DismissClickListener viewModelDismissClickListener = null;
		AddClickListener1 viewModelAddClickListener1 = null;
		ShareClickListener viewModelShareClickListener = null;

		// Read once into a local, so every block in this pass uses the same view model reference.
		BookingViewModel viewModel = this.viewModel;

		// 0x3ff spans bits 0 to 9, which covers every mask tested below.
		if ((dirtyFlags & 0x3ffl) != 0) {
						

				// Runs for a subtitle change (0x1), a new view model (0x100) or a full
				// invalidation (0x200). Example: a subtitle update alone leaves dirtyFlags at 0x1,
				// which passes 0x3ff and 0x301 but fails 0x302 through 0x380, so no other property
				// is read.
				if ((dirtyFlags & 0x301l) != 0) {
						

						if (viewModel != null) {
							// read viewModel.subtitle
							viewModelSubtitle = viewModel.getSubtitle();
						}
						// Moves observer slot 0 to the current LiveData. Passing null when there
						// is no view model drops the old registration, so a replaced view model
						// stops driving this view.
						updateLiveDataRegistration(0, viewModelSubtitle);


					if (viewModelSubtitle != null) {
						// read viewModel.subtitle.value
						viewModelSubtitleGetValue = viewModelSubtitle.getValue();
					}
				}
				// Only a new view model or a full invalidation repoints the listeners; LiveData
				// changes leave them alone. With no view model the locals stay null, and the apply
				// step below then clears all four listeners.
				if ((dirtyFlags & 0x300l) != 0) {

						if (viewModel != null) {
							// reuse the click listeners and point them at the current view model
							if (mViewModelAddExpenseKtKotlinxCoroutinesAsyncInt == null) {
								mViewModelAddExpenseKtKotlinxCoroutinesAsyncInt = new AddClickListener();
							}
							viewModelAddClickListener = mViewModelAddExpenseKtKotlinxCoroutinesAsyncInt;
							viewModelAddClickListener.value = viewModel;
							if (mViewModelDismissKtKotlinxCoroutinesAsyncIn == null) {
								mViewModelDismissKtKotlinxCoroutinesAsyncIn = new DismissClickListener();
							}
							viewModelDismissClickListener = mViewModelDismissKtKotlinxCoroutinesAsyncIn;
							viewModelDismissClickListener.value = viewModel;
							if (mViewModelAddExpenseKtKotlinxCoroutinesAsync1 == null) {
								mViewModelAddExpenseKtKotlinxCoroutinesAsync1 = new AddClickListener1();
							}
							viewModelAddClickListener1 = mViewModelAddExpenseKtKotlinxCoroutinesAsync1;
							viewModelAddClickListener1.value = viewModel;
							if (mViewModelCaptureKtKotlinxCoroutinesAsyncInt_ == null) {
								mViewModelCaptureKtKotlinxCoroutinesAsyncInt_ = new ShareClickListener();
							}
							viewModelShareClickListener = mViewModelCaptureKtKotlinxCoroutinesAsyncInt_;
							viewModelShareClickListener.value = viewModel;
						}
				}
				if ((dirtyFlags & 0x302l) != 0) {
						

						if (viewModel != null) {
							// read viewModel.switchText
							viewModelSwitchText = viewModel.getSwitchText();
						}
						updateLiveDataRegistration(1, viewModelSwitchText);


					if (viewModelSwitchText != null) {
						// read viewModel.switchText.value
						viewModelSwitchTextGetValue = viewModelSwitchText.getValue();
					}
				}
				// switchVisible sets infoText visibility: true gives VISIBLE, while false or null
				// gives GONE.
				if ((dirtyFlags & 0x304l) != 0) {
						

						if (viewModel != null) {
							// read viewModel.switchVisible
							viewModelSwitchVisible = viewModel.getSwitchVisible();
						}
						updateLiveDataRegistration(2, viewModelSwitchVisible);


					if (viewModelSwitchVisible != null) {
						// read viewModel.switchVisible.value
						viewModelSwitchVisibleGetValue = viewModelSwitchVisible.getValue();
					}
					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchVisible.value)
					boolean viewModelSwitchVisibleValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchVisibleGetValue);
					if((dirtyFlags & 0x304l) != 0) {
						if(viewModelSwitchVisibleValueSafeUnbox) {
								dirtyFlags |= 0x8000l;
						}
						else {
								dirtyFlags |= 0x4000l;
						}
					}


						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchVisible.value) ? View.VISIBLE : View.GONE
						viewModelSwitchVisibleViewVISIBLEViewGONE = ((viewModelSwitchVisibleValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
				// title feeds valueText.
				if ((dirtyFlags & 0x308l) != 0) {
						

						if (viewModel != null) {
							// read viewModel.title
							viewModelTitle = viewModel.getTitle();
						}
						updateLiveDataRegistration(3, viewModelTitle);


					if (viewModelTitle != null) {
						// read viewModel.title.value
						viewModelTitleGetValue = viewModelTitle.getValue();
					}
				}
				// feeVisible sets titleText visibility, using the same true, false or null rule as
				// switchVisible.
				if ((dirtyFlags & 0x310l) != 0) {
						

						if (viewModel != null) {
							// read viewModel.feeVisible
							viewModelFeeVisible = viewModel.getFeeVisible();
						}
						updateLiveDataRegistration(4, viewModelFeeVisible);


					if (viewModelFeeVisible != null) {
						// read viewModel.feeVisible.value
						viewModelFeeVisibleGetValue = viewModelFeeVisible.getValue();
					}
					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.feeVisible.value)
					boolean viewModelFeeVisibleValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeeVisibleGetValue);
					if((dirtyFlags & 0x310l) != 0) {
						if(viewModelFeeVisibleValueSafeUnbox) {
								dirtyFlags |= 0x800l;
						}
						else {
								dirtyFlags |= 0x400l;
						}
					}


						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.feeVisible.value) ? View.VISIBLE : View.GONE
						viewModelFeeVisibleViewVISIBLEViewGONE = ((viewModelFeeVisibleValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
				// message feeds subtitleText.
				if ((dirtyFlags & 0x320l) != 0) {
						

						if (viewModel != null) {
							// read viewModel.message
							viewModelMessage = viewModel.getMessage();
						}
						updateLiveDataRegistration(5, viewModelMessage);


					if (viewModelMessage != null) {
						// read viewModel.message.value
						viewModelMessageGetValue = viewModelMessage.getValue();
					}
				}
				// feeText supplies the text of titleText.
				if ((dirtyFlags & 0x340l) != 0) {
						

						if (viewModel != null) {
							// read viewModel.feeText
							viewModelFeeText = viewModel.getFeeText();
						}
						updateLiveDataRegistration(6, viewModelFeeText);


					if (viewModelFeeText != null) {
						// read viewModel.feeText.value
						viewModelFeeTextGetValue = viewModelFeeText.getValue();
					}
				}
				// cashChecked sets footerText visibility.
				if ((dirtyFlags & 0x380l) != 0) {
						

						if (viewModel != null) {
							// read viewModel.cashChecked
							viewModelCashChecked = viewModel.getCashChecked();
						}
						updateLiveDataRegistration(7, viewModelCashChecked);


					if (viewModelCashChecked != null) {
						// read viewModel.cashChecked.value
						viewModelCashCheckedGetValue = viewModelCashChecked.getValue();
					}
					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cashChecked.value)
					boolean viewModelCashCheckedValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCashCheckedGetValue);
					if((dirtyFlags & 0x380l) != 0) {
						if(viewModelCashCheckedValueSafeUnbox) {
								dirtyFlags |= 0x2000l;
						}
						else {
								dirtyFlags |= 0x1000l;
						}
					}


						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cashChecked.value) ? View.VISIBLE : View.GONE
						viewModelCashCheckedViewVISIBLEViewGONE = ((viewModelCashCheckedValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
		}
		// batch finished
		if ((dirtyFlags & 0x340l) != 0) {

			// Each view is updated under the same mask as the block that computed its value, so it
			// is touched only when one of its inputs changed. titleText takes its text from
			// feeText (0x40) and its visibility from feeVisible (0x10), on separate bits.
			BindingAdapters.setText(this.titleText, viewModelFeeTextGetValue);
		}
		if ((dirtyFlags & 0x310l) != 0) {

			this.titleText.setVisibility(viewModelFeeVisibleViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x300l) != 0) {

			// Four views share this mask. actionText and footerText also get text or visibility
			// from other bits, which are applied separately below.
			this.iconView.setOnClickListener(viewModelAddClickListener);
			this.rootLayout.setOnClickListener(viewModelDismissClickListener);
			this.actionText.setOnClickListener(viewModelShareClickListener);
			this.footerText.setOnClickListener(viewModelAddClickListener1);
		}
		if ((dirtyFlags & 0x320l) != 0) {

			BindingAdapters.setText(this.subtitleText, viewModelMessageGetValue);
		}
		if ((dirtyFlags & 0x308l) != 0) {

			BindingAdapters.setText(this.valueText, viewModelTitleGetValue);
		}
		if ((dirtyFlags & 0x302l) != 0) {

			BindingAdapters.setText(this.infoText, viewModelSwitchTextGetValue);
		}
		if ((dirtyFlags & 0x304l) != 0) {

			this.infoText.setVisibility(viewModelSwitchVisibleViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x301l) != 0) {

			// actionText shows the subtitle value, while subtitleText above shows message.
			BindingAdapters.setText(this.actionText, viewModelSubtitleGetValue);
		}
		if ((dirtyFlags & 0x380l) != 0) {

			this.footerText.setVisibility(viewModelCashCheckedViewVISIBLEViewGONE);
		}
	}
	// Listener Stub Implementations
	public static class AddClickListener implements android.view.View.OnClickListener{
		/**
		 * Written by executeBindings with the current view model. When a later pass has no view
		 * model, this keeps the old reference, but the listener is detached from its view.
		 */
		public BookingViewModel value;
		@Override
		public void onClick(android.view.View arg0) {
			// Throws NullPointerException if the listener fires before any view model was set;
			// otherwise it ends with ClickAction.perform().
			Objects.requireNonNull(value);
			h1.c_2.h(arg0, "v");
			ClickAction clickAction = ClickAction.INSTANCE;
			ClickAction.perform();
		}
	}
	/**
	 * Attached to rootLayout, and runs the same steps as AddClickListener.
	 */
	public static class DismissClickListener implements android.view.View.OnClickListener{
		public BookingViewModel value;
		@Override
		public void onClick(android.view.View arg0) {
			Objects.requireNonNull(value);
			h1.c_2.h(arg0, "v");
			ClickAction clickAction = ClickAction.INSTANCE;
			ClickAction.perform();
		}
	}
	/**
	 * Attached to footerText, which is GONE unless cashChecked holds true, so it fires only while
	 * that value is true.
	 */
	public static class AddClickListener1 implements android.view.View.OnClickListener{
		public BookingViewModel value;
		@Override
		public void onClick(android.view.View arg0) {
			// Reads the view model once, fails with NullPointerException when none was set, then
			// posts TRUE to enabledEvent when FeatureFlags reports enabled, or to disabledEvent
			// otherwise, before ClickAction.perform() runs.
			BookingViewModel value = this.value;
			Objects.requireNonNull(value);
			h1.c_2.h(arg0, "v");
			(FeatureFlags.INSTANCE.isEnabled() ? value.enabledEvent : value.disabledEvent).setValue(Boolean.TRUE);
			ClickAction clickAction = ClickAction.INSTANCE;
			ClickAction.perform();
		}
	}
	/**
	 * Attached to actionText; hands the tapped view to the view model's capture method.
	 */
	public static class ShareClickListener implements android.view.View.OnClickListener{
		public BookingViewModel value;
		@Override
		public void onClick(android.view.View arg0) {
			this.value.capture(arg0);
		}
	}

	/* flag mapping
		flag 0 (0x1L): viewModel.subtitle
		flag 1 (0x2L): viewModel.switchText
		flag 2 (0x4L): viewModel.switchVisible
		flag 3 (0x8L): viewModel.title
		flag 4 (0x10L): viewModel.feeVisible
		flag 5 (0x20L): viewModel.message
		flag 6 (0x40L): viewModel.feeText
		flag 7 (0x80L): viewModel.cashChecked
		flag 8 (0x100L): viewModel
		flag 9 (0x200L): null
		flag 10 (0x400L): viewModel.feeVisible
		flag 11 (0x800L): viewModel.feeVisible
		flag 12 (0x1000L): viewModel.cashChecked
		flag 13 (0x2000L): viewModel.cashChecked
		flag 14 (0x4000L): viewModel.switchVisible
		flag 15 (0x8000L): viewModel.switchVisible
	flag mapping end*/
}
