/*
 * Reads PaymentStore's booking state once, at construction, and wraps that value in a y_2 source.
 * The source is passed to n0_2.a and mapped through RideFieldMapper.CANCEL_VISIBLE with
 * Transformations.map.
 */
package app.fentetix.active;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.y_2;

import app.booking.state.PaymentStore;
import app.ride2.RideFieldMapper;
import app.ui.BooleanLiveData;

import com.hivemq.client.internal.netty.c_2;

public final class FlowViewModel extends app.flow.FlowViewModel {
    public FlowViewModel() {
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        Object state = PaymentStore.bookingState.getValue();
        y_2 source = new y_2<>(state);
        n0_2.a(source, c_2.J);
        new BooleanLiveData();
        new BooleanLiveData();
        Transformations.map((LiveData) source, RideFieldMapper.CANCEL_VISIBLE::apply);
        new y_2<>("");
    }
}
