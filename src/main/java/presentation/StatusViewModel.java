package presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;

import com.hivemq.client.internal.netty.c_2;

import app.booking.state.PaymentStore;

import app.ui.fragment.BaseViewModel;

public final class StatusViewModel extends BaseViewModel
{
	//Data flow
	public final LiveData<String> message;

	public StatusViewModel() {
		// Derived only from PaymentStore.paymentOptions, and built once at construction.
		message = n0_2.a(PaymentStore.paymentOptions, c_2.R);
	}

}
