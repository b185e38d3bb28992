/*
 * Exposes message as text derived from PaymentStore.paymentOptions through
 * DisplayTextMapper.ICON_URL_TEXT, recomputed only while message is observed.
 */
package presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.Transformations;

import app.ui.text.DisplayTextMapper;

import app.booking.state.PaymentStore;

import app.ui.fragment.BaseViewModel;

public final class StatusViewModel extends BaseViewModel
{
	//Data flow
	public final LiveData<String> message;

	public StatusViewModel() {
		message = Transformations.map(PaymentStore.paymentOptions, DisplayTextMapper.ICON_URL_TEXT);
	}

}
