/*
 * Fills a trip card from a RideInfo. The title shows the currency, the subtitle and footer show
 * the drop-off address, the value text takes a label and color chosen by isRoundTrip, and the row
 * container is shown only for shared rides. Bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation. No LiveData is observed, so new data appears only through setViewModel or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalsalin.client.R;
import fentetix.RideInfo;
import adapters.BindingAdapters;

public class TripCardBinding extends DetailRowBinding {

	public long mDirtyFlags;
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		// The map image is the only view located by id; the other slots come from binding tags.
		VIEW_IDS.put(R.id.map_image, 6);
	}

	public TripCardBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
	}

	private TripCardBinding(DataBindingComponent bindingComponent, View root, final Object[] objects) {
		super(bindingComponent, root, 0, (TextView) objects[3], (TextView) objects[2], (TextView) objects[4],
				(ImageView) objects[6], (LinearLayout) objects[1], (TextView) objects[5]);
		mDirtyFlags = -1L;
		super.titleText.setTag(null);
		super.subtitleText.setTag(null);
		super.valueText.setTag(null);
		((ConstraintLayout) objects[0]).setTag(null);
		super.rowContainer.setTag(null);
		super.footerText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long mDirtyFlags;
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final RideInfo viewModel = super.viewModel;
		String text3;
		int visibility;
		int textColor = 0;
		String currency = null;
		String text2;
		if ((mDirtyFlags & 0x3L) != 0x0L) {
			boolean isRoundTrip;
			boolean shared;
			// With no view model, both flags are false: the label_your_trip text, colorTextMain, a
			// hidden row container and null texts.
			if (viewModel != null) {
				isRoundTrip = viewModel.isRoundTrip();
				text2 = viewModel.getDropoffAddress();
				shared = viewModel.isShared();
				currency = viewModel.getCurrency();
			} else {
				currency = null;
				text2 = null;
				isRoundTrip = false;
				shared = false;
			}
			if ((mDirtyFlags & 0x3L) != 0x0L) {
				if (isRoundTrip) {
					mDirtyFlags |= 0x8L;
					mDirtyFlags |= 0x80L;
				} else {
					mDirtyFlags |= 0x4L;
					mDirtyFlags |= 0x40L;
				}
			}
			if ((mDirtyFlags & 0x3L) != 0x0L) {
				if (shared) {
					mDirtyFlags |= 0x20L;
				} else {
					mDirtyFlags |= 0x10L;
				}
			}
			// isRoundTrip true selects label_trip_cancelled; false selects label_your_trip.
			text3 = super.valueText.getResources().getString(isRoundTrip ? R.string.label_trip_cancelled : R.string.label_your_trip);
			if (isRoundTrip) {
				// The color follows the same flag: colorRed when true, colorTextMain otherwise.
				textColor = ViewDataBinding.getColorFromResource(super.valueText, R.color.colorRed);
			} else {
				textColor = ViewDataBinding.getColorFromResource(super.valueText, R.color.colorTextMain);
			}
			int n = 0;
			// 8 is View.GONE, so a ride that is not shared hides rowContainer, and a shared one
			// gets 0 (VISIBLE).
			if (!shared) {
				n = 8;
			}
			visibility = n;
		} else {
			text3 = null;
			text2 = null;
			visibility = 0;
		}
		// All six writes share mask 0x3, so any change rewrites the whole card.
		if ((mDirtyFlags & 0x3L) != 0x0L) {
			BindingAdapters.setText(super.titleText, currency);
			BindingAdapters.setText(super.subtitleText, text2);
			BindingAdapters.setText(super.valueText, text3);
			super.valueText.setTextColor(textColor);
			super.rowContainer.setVisibility(visibility);
			BindingAdapters.setText(super.footerText, text2);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0x0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2 is the invalidate bit that the 0x3 masks test, so the first pass fills the card.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(final RideInfo viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(21);
		requestRebind();
	}
}
