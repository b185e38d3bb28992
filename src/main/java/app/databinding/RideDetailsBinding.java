/*
 * Fills a ride-history detail layout from a Booking: place names, times, the driver name, a fee
 * message, and visibility that switches between a round-trip and a one-way arrangement.
 * setViewModel stores the booking and sets bit 0x1, and invalidateAll sets 0x2. When either bit is
 * set, executeBindings reads every value from the booking, builds the fee message, works out three
 * visibility choices (round trip, destination present, fee shown) and writes all views in one
 * block. No fields are observed, so changes inside the Booking appear only after setViewModel or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.booking3.Booking;
import app.booking3.Driver;
import app.camera.AppStrings;
import fentetix.Place;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalin.client.R;

import kotlin.text.StringsKt;
import binding.BindingAdapters;

public class RideDetailsBinding extends ContentBinding  {

    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // Slots 13 to 16 are found by id; the other slots are not listed here.
        sViewIdMap.put(R.id.pickup_icon, 13);
        sViewIdMap.put(R.id.fleet_icon, 14);
        sViewIdMap.put(R.id.fleet_anchor, 15);
        sViewIdMap.put(R.id.driver_icon, 16);
    }

    // bit 0: viewModel, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public RideDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array, slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewIdMap));
    }
    private RideDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not in slot order; for
        // example, slot 8 comes first and slot 1 eleventh.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[16]
            , (TextView) bindings[12]
            , (View) bindings[15]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        final ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        boundView0.setTag(null);
        this.priceText.setTag(null);
        this.ratingText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.websiteText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 test, so the first pass after construction binds every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public void setViewModel(Booking ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Booking viewModel = this.mViewModel;
        boolean viewModelLateCancellation = false;
        boolean viewModelLateNoShow = false;
        String viewModelPickupLocationIconURl = null;
        String viewModelDurationText = null;
        String viewModelFeeMessage = null;
        String viewModelCancelledMessage = null;
        String viewModelCreatedTime = null;
        String viewModelRideEndTime = null;
        String viewModelDriver2DriverName = null;
        String viewModelDestinationLocationName = null;
        String viewModelPickupLocationName = null;
        int viewModelRoundTripViewGONEViewVISIBLE = 0;
        int viewModelRoundTripViewVISIBLEViewGONE = 0;
        int viewModelDestinationLocationViewGONEViewVISIBLE = 0;
        int viewModelFeeMessageViewVISIBLEViewGONE = 0;

        // If the booking is null, all strings stay null and all flags false, so the icon, title
        // and subtitle are GONE (no destination), the fee text is GONE, and the one-way
        // arrangement is shown.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean viewModelRoundTrip = false;
                Driver viewModelDriver2 = null;
                Place viewModelDestinationLocation = null;
                Place viewModelPickupLocation = null;

                if (viewModel != null) {
                    viewModelRoundTrip = viewModel.isRoundTrip();
                    viewModelPickupLocationIconURl = viewModel.getPickupLocationIconURl();
                    viewModelDurationText = viewModel.getDurationText();
                    String viewModelVehicleDescription = viewModel.getVehicleDescription();
                    // A description that is null or only whitespace counts as no fee; the message
                    // then stays "", as it also does when the ride is neither a late cancellation
                    // nor a late no-show.
                    boolean hasFee = viewModelVehicleDescription != null && !StringsKt.isBlank(viewModelVehicleDescription);
                    viewModelFeeMessage = "";
                    if (hasFee) {
                        if (viewModel.isLateCancellation()) {
                            // With an empty ETA text, the description is read again: if it is
                            // non-blank, the no-free-time template is used with the description as
                            // its only argument; otherwise the general cancellation template is
                            // used.
                            if (viewModel.getEtaText().length() == 0) {
                                String fee = viewModel.getVehicleDescription();
                                if (fee != null && !StringsKt.isBlank(fee)) {
                                    viewModelFeeMessage = String.format(AppStrings.getStringChecked(R.string.message_cancelation_fee_history_no_free_time,
                                            "App.instance.getString(id)"), viewModel.getVehicleDescription());
                                } else {
                                    viewModelFeeMessage = String.format(AppStrings.getStringChecked(R.string.message_cancellation_fee_history,
                                            "App.instance.getString(id)"),
                                            viewModel.getEtaText(), viewModel.getVehicleDescription(), viewModel.getEtaText());
                                }
                            } else {
                                // With a non-empty ETA, the cancellation template is filled with
                                // the ETA, then the description, then the ETA again.
                                viewModelFeeMessage = String.format(AppStrings.getStringChecked(R.string.message_cancellation_fee_history,
                                        "App.instance.getString(id)"),
                                        viewModel.getEtaText(), viewModel.getVehicleDescription(), viewModel.getEtaText());
                            }
                        } else if (viewModel.isLateNoShow()) {
                            viewModelFeeMessage = String.format(AppStrings.getStringChecked(R.string.message_no_show_fee_history,
                                    "App.instance.getString(id)"),
                                    viewModel.getVehicleDescription(), viewModel.getNoShowTime());
                        }
                    }
                    viewModelDriver2 = viewModel.getDriver2();
                    viewModelDestinationLocation = viewModel.getDestinationLocation();
                    viewModelLateCancellation = viewModel.isLateCancellation();
                    viewModelPickupLocation = viewModel.getPickupLocation();
                    viewModelCancelledMessage = viewModel.getCancelledMessage();
                    viewModelCreatedTime = viewModel.getCreatedTime();
                    viewModelRideEndTime = viewModel.getRideEndTime();
                }
                // Bits 0x4, 0x8, 0x100 and 0x200 record the round-trip branch; nothing later in
                // this method reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelRoundTrip) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x40 marks the ride as not a late cancellation and gates the isLateNoShow read
                // below; 0x80 is not read later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelLateCancellation) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // For a round trip, nameText and rootLayout are GONE and timeText, dateText,
                // phoneText and websiteText are VISIBLE; a one-way ride gets the reverse.
                viewModelRoundTripViewGONEViewVISIBLE = viewModelRoundTrip ? View.GONE : View.VISIBLE;
                viewModelRoundTripViewVISIBLEViewGONE = viewModelRoundTrip ? View.VISIBLE : View.GONE;

                boolean viewModelDestinationLocationNull = viewModelDestinationLocation == null;
                // 0x10 and 0x20 record whether the destination is present; only the boolean
                // computed above drives visibility.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelDestinationLocationNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                viewModelDriver2DriverName = viewModelDriver2 != null ? viewModelDriver2.getDriverName() : null;
                viewModelDestinationLocationName = viewModelDestinationLocation != null ? viewModelDestinationLocation.getName() : null;
                viewModelPickupLocationName = viewModelPickupLocation != null ? viewModelPickupLocation.getName() : null;
                // A missing destination hides icon, titleText and subtitleText together.
                viewModelDestinationLocationViewGONEViewVISIBLE = viewModelDestinationLocationNull ? View.GONE : View.VISIBLE;
        }
        // the no-show state is only read when the ride is not a late cancellation
        if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
                // With a null booking, 0x40 is still set because lateCancellation is false, but
                // the null check skips the read and no-show stays false.
                viewModelLateNoShow = viewModel.isLateNoShow();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, a late cancellation with a blank description leaves the message at
                // "" because hasFee is false, yet showFeeMessage is true, so priceText is VISIBLE
                // with empty text.
                boolean showFeeMessage = viewModelLateCancellation || viewModelLateNoShow;
                if(showFeeMessage) {
                        // 0x400 and 0x800 only record this branch; nothing later in this method
                        // reads them.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                viewModelFeeMessageViewVISIBLEViewGONE = showFeeMessage ? View.VISIBLE : View.GONE;
        }
        // Every view is written in one block, and each text is passed through
        // BindingAdapters.setText, possibly as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(viewModelDestinationLocationViewGONEViewVISIBLE);
            BindingAdapters.setText(this.titleText, viewModelDestinationLocationName);
            this.titleText.setVisibility(viewModelDestinationLocationViewGONEViewVISIBLE);
            BindingAdapters.setText(this.subtitleText, viewModelRideEndTime);
            this.subtitleText.setVisibility(viewModelDestinationLocationViewGONEViewVISIBLE);
            BindingAdapters.setText(this.nameText, viewModelDriver2DriverName);
            this.nameText.setVisibility(viewModelRoundTripViewGONEViewVISIBLE);
            this.rootLayout.setVisibility(viewModelRoundTripViewGONEViewVISIBLE);
            this.timeText.setVisibility(viewModelRoundTripViewVISIBLEViewGONE);
            BindingAdapters.setText(this.dateText, viewModelCancelledMessage);
            this.dateText.setVisibility(viewModelRoundTripViewVISIBLEViewGONE);
            BindingAdapters.setText(this.priceText, viewModelFeeMessage);
            this.priceText.setVisibility(viewModelFeeMessageViewVISIBLEViewGONE);
            // The view names do not match their contents: ratingText shows the pickup place name,
            // addressText the pickup icon URL string, phoneText the created time and websiteText
            // the duration text.
            BindingAdapters.setText(this.ratingText, viewModelPickupLocationName);
            BindingAdapters.setText(this.addressText, viewModelPickupLocationIconURl);
            BindingAdapters.setText(this.phoneText, viewModelCreatedTime);
            this.phoneText.setVisibility(viewModelRoundTripViewVISIBLEViewGONE);
            BindingAdapters.setText(this.websiteText, viewModelDurationText);
            this.websiteText.setVisibility(viewModelRoundTripViewVISIBLEViewGONE);
        }
    }
}
