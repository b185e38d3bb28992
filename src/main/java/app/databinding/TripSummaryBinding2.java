/*
 * Binds one RideInfoViewModel to a summary layout: three LiveData strings are paired with two
 * labels and a footer, and two cached click handlers drive the cancel and report actions.
 * setViewModel sets dirty bit 8 and invalidateAll sets bit 16. onFieldChange sets bits 1, 2 and 4
 * for registration slots 0, 1 and 2, which hold rideStatusText, paymentLabel and priceText.
 * executeBindings copies and clears the flags under the lock, then recomputes only the values
 * whose masks intersect them.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;

import app.booking.state.PaymentStore;
import app.flow.FlowController;
import app.flow.FlowState;
import app.ride2.RideInfoViewModel;
import outline.CardOutline;

public class TripSummaryBinding2 extends SummaryBinding {
    // Names this binding uses for its layout variables or views.
    public RideInfoViewModel viewModel;

    /**
     * Ids without binding expressions map to slots 6 to 10 so the constructor can pass those views
     * to SummaryBinding; slots 0 to 5 hold the tagged views.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Created on first need and reused; executeBindings only re-points their viewModel.
     */
    public CancelClickHandler cancelClickListener;
    public ReportClickHandler reportClickListener;
    /**
     * Bits: 1 rideStatusText, 2 paymentLabel, 4 priceText, 8 viewModel, 16 invalidateAll.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.cl_content, 6);
        VIEW_ID_MAP.put(R.id.label_reservation_canceled, 7);
        VIEW_ID_MAP.put(R.id.separator, 8);
        VIEW_ID_MAP.put(R.id.label_fare, 9);
        VIEW_ID_MAP.put(R.id.label_duration, 10);
    }

    public TripSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots and no included layouts, so INCLUDES is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    private TripSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots match LiveData registrations 0 to 2.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7], (Button) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (View) bindings[8]);
        this.dirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask executeBindings tests (24, 25, 26, 28 and 31), so the next
            // pass refreshes everything.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No contained bindings exist, so only this object's flags decide whether work is
            // pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // app.databinding.SummaryBinding
    public void setViewModel(RideInfoViewModel model) {
        // The field is written before the bit and before requestRebind, so the triggered pass
        // reads the new model.
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    public static class CancelClickHandler implements View.OnClickListener {
        public RideInfoViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // viewModel is set before the handler is attached. The payment store is cleared and
            // FlowController.close runs before cancelClicked is set to true.
            RideInfoViewModel viewModel = this.viewModel;
            PaymentStore.INSTANCE.clear();
            FlowController flowController = FlowController.INSTANCE;
            FlowController.close();
            viewModel.cancelClicked.setValue(Boolean.TRUE);
        }
    }

    public static class ReportClickHandler implements View.OnClickListener {
        public RideInfoViewModel viewModel;

        /**
         * Uses no view model state; calls the static FlowController.open with
         * FlowState.ReportProblem.
         */
        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            FlowController flowController = FlowController.INSTANCE;
            FlowController.open(FlowState.ReportProblem);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Copying and clearing under the lock means bits set by a concurrent setter or
            // LiveData change schedule a fresh pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        RideInfoViewModel viewModel2 = this.viewModel;
        CancelClickHandler cancelClickHandler;
        ReportClickHandler reportClickHandler;
        String priceTextViewModelGetValue;
        String rideStatusTextViewModelGetValue;
        CardOutline viewModelCardOutline;
        String paymentLabelViewModelGetValue;
        // 31 covers all five bits. For example, a priceText change alone (bit 4) skips the handler
        // block (mask 24) and the other two LiveData reads, so only the subtitle is refreshed.
        if ((dirtyFlags2 & 31) != 0) {
            // Handlers and cardOutline are taken only from a non-null model. A null model leaves
            // them null, so the listeners and the outline provider are cleared below.
            if ((dirtyFlags2 & 24) != 0 && viewModel2 != null) {
                cancelClickHandler = this.cancelClickListener;
                if (cancelClickHandler == null) {
                    cancelClickHandler = new CancelClickHandler();
                    this.cancelClickListener = cancelClickHandler;
                }
                cancelClickHandler.viewModel = viewModel2;
                viewModelCardOutline = viewModel2.cardOutline;
                reportClickHandler = this.reportClickListener;
                if (reportClickHandler == null) {
                    reportClickHandler = new ReportClickHandler();
                    this.reportClickListener = reportClickHandler;
                }
                reportClickHandler.viewModel = viewModel2;
            } else {
                cancelClickHandler = null;
                reportClickHandler = null;
                viewModelCardOutline = null;
            }
            if ((dirtyFlags2 & 25) != 0) {
                LiveData<String> rideStatusText;
                if (viewModel2 != null) {
                    rideStatusText = viewModel2.rideStatusText;
                } else {
                    rideStatusText = null;
                }
                // Points slot 0 at the current LiveData, or drops it for a null model, so later
                // changes arrive as dirty bit 1.
                updateLiveDataRegistration(0, rideStatusText);
                if (rideStatusText != null) {
                    rideStatusTextViewModelGetValue = rideStatusText.getValue();
                } else {
                    rideStatusTextViewModelGetValue = null;
                }
            } else {
                rideStatusTextViewModelGetValue = null;
            }
            if ((dirtyFlags2 & 26) != 0) {
                LiveData<String> paymentLabel;
                if (viewModel2 != null) {
                    paymentLabel = viewModel2.paymentLabel;
                } else {
                    paymentLabel = null;
                }
                // Slot 1 changes arrive as dirty bit 2.
                updateLiveDataRegistration(1, paymentLabel);
                if (paymentLabel != null) {
                    paymentLabelViewModelGetValue = paymentLabel.getValue();
                } else {
                    paymentLabelViewModelGetValue = null;
                }
            } else {
                paymentLabelViewModelGetValue = null;
            }
            if ((dirtyFlags2 & 28) != 0) {
                LiveData<String> priceText;
                if (viewModel2 != null) {
                    priceText = viewModel2.priceText;
                } else {
                    priceText = null;
                }
                // Slot 2 changes arrive as dirty bit 4.
                updateLiveDataRegistration(2, priceText);
                if (priceText != null) {
                    priceTextViewModelGetValue = priceText.getValue();
                } else {
                    priceTextViewModelGetValue = null;
                }
            } else {
                priceTextViewModelGetValue = null;
            }
        } else {
            priceTextViewModelGetValue = null;
            cancelClickHandler = null;
            viewModelCardOutline = null;
            rideStatusTextViewModelGetValue = null;
            reportClickHandler = null;
            paymentLabelViewModelGetValue = null;
        }
        // paymentLabel pairs with titleText and priceText with subtitleText; each value, possibly
        // null, is passed with its view to j4.d_2.a.
        if ((dirtyFlags2 & 26) != 0) {
            j4.d_2.a(this.titleText, paymentLabelViewModelGetValue);
        }
        if ((dirtyFlags2 & 28) != 0) {
            j4.d_2.a(this.subtitleText, priceTextViewModelGetValue);
        }
        if ((dirtyFlags2 & 24) != 0) {
            this.actionButton.setOnClickListener(cancelClickHandler);
            this.statusText.setOnClickListener(reportClickHandler);
            // setOutlineProvider exists only from API 21, so older devices keep the default
            // outline.
            if (Build.VERSION.SDK_INT >= 21) {
                this.statusText.setOutlineProvider(viewModelCardOutline);
            }
        }
        // rideStatusText pairs with footerText; statusText receives only the report listener and
        // the outline.
        if ((dirtyFlags2 & 25) != 0) {
            j4.d_2.a(this.footerText, rideStatusTextViewModelGetValue);
        }
    }
}
