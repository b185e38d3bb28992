/*
 * Binds a clickable text row to a map view model. Setting the model marks bit 1 and the first bind
 * marks bit 2, and whenever either is set, c() attaches or clears a cached click listener. A click
 * calls the payment provider's rateRide with the stored card number, the model's coroutine scope
 * and a ResultCollector built around the model.
 */
package app.databinding;

import androidx.lifecycle.ViewModelKt;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.state.PaymentStore;
import kotlin.jvm.internal.Intrinsics;
import com.dalsalin.client.R;
import mapcluster.MapViewModel;
import mapcluster.ResultCollector;
import app.payment.FentetixProvider;
import scope.ViewModelScope;

import java.util.Objects;
import checks.NullChecks;

public class ClickableTextBinding extends BaseViewModelBinding {

    public final TextView clickableText;
    public long dirtyFlags = -1L;
    public ItemClickListener mClickHandler;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed; the root comes from index 0 and the text view from index 1.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 2, null, null));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0);
        ((ConstraintLayout) objects[0]).setTag(null);
        clickableText = (TextView) objects[1];
        clickableText.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public void c() {
        long flags;
        ItemClickListener itemClickListener;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MapViewModel mapViewModel = this.viewModel;
        ItemClickListener boundListener = null;
        // Mask 3 covers a new view model (1) and the first bind (2); with a null model the
        // listener stays null, so the text loses any click handler. For example,
        // setViewModel(null) clears it.
        if ((flags & 3) == 0 || mapViewModel == null) {
            itemClickListener = null;
        } else {
            // The listener object is created once, and later binds only swap its item.
            itemClickListener = this.mClickHandler;
            if (itemClickListener == null) {
                itemClickListener = new ItemClickListener();
                this.mClickHandler = itemClickListener;
            }

            itemClickListener.item = mapViewModel;
            boundListener = itemClickListener;
        }
        if ((flags & 3) != 0) {
            clickableText.setOnClickListener(boundListener);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            // Uses bit 2 so it never overlaps the setter's bit 1; both fall within the mask 3 that
            // c() tests.
            dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        q();
    }

    /**
     * Needs item to be set, since requireNonNull throws NullPointerException otherwise; c()
     * attaches the listener only with a non-null model.
     */
    public static class ItemClickListener implements View.OnClickListener {
        public MapViewModel item;

        @Override
        public void onClick(View view) {
            MapViewModel mapViewModel = item;
            Objects.requireNonNull(mapViewModel);
            NullChecks.checkParameter(view, "v");
            FentetixProvider provider = FentetixProvider.instance;
            PaymentStore paymentStore = PaymentStore.instance;
            String cardNumber = PaymentStore.cardNumber.d();
            // viewModelScope ties the call to the model's lifetime, and the ResultCollector
            // receives the same model.
            provider.rateRide(null, true, ViewModelKt.getViewModelScope(mapViewModel), cardNumber, new ResultCollector(mapViewModel));
        }
    }
}
