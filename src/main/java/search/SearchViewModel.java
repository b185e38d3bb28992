/*
 * Builds the search screen's status texts from LiveData in PaymentStore. The constructor wires
 * MediatorLiveData sources to SearchStateObserver and SearchFlagObserver. Mode 0 observers call
 * updateSearchMessage when the booking status or the xsell pair changes, and mode 1 observers call
 * updateSwitchMessage when a visibility flag changes. Both update methods read current store
 * values rather than the triggering value, so any source can trigger them.
 */
package search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.Transformations;

import com.dalsalin.client.R;

import app.booking3.Booking;
import app.booking3.FleetOffer;
import app.booking3.XSell;

import app.booking.state.PaymentStore;

import app.camera.AppStrings;

import app.ride.pickup.RideFieldMapper;

import app.ui.text.DisplayTextMapper;

import app.ui.fragment.BaseViewModel;

import expense.business.PaymentMethod;

import h1.Intrinsics;

import java.util.Arrays;

public final class SearchViewModel extends BaseViewModel
{
	// --- dataflow section

	public final MediatorLiveData<String> searchMessage;
	public final LiveData<Boolean> isSearching;
	public final LiveData<Boolean> isXsellVisible;
	public final LiveData<Boolean> isSwitchVisible;
	public final MediatorLiveData<String> switchMessage;
    public final FleetOffer station;
	public final PaymentMethod sensor;

    public SearchViewModel() {
		// search message follows the booking status and the xsell pair
		MediatorLiveData<String> searchLiveData = new MediatorLiveData<>();
		LiveData<Booking.BookingStatus> source0 = PaymentStore.bankDetails;
		// If a source already holds a value when searchMessage gains an observer, its observer
		// fires at once and fills the message.
		searchLiveData.addSource(source0, new SearchStateObserver(this, 0));
		LiveData source1 = PaymentStore.paymentMethodRequest;
		searchLiveData.addSource(source1, new SearchFlagObserver(this, 0));
		searchMessage = searchLiveData;

		isSearching = n0_2.a(source0, DisplayTextMapper.IS_PENDING);
		// set visibility accordingly
		isXsellVisible = Transformations.map(source1, RideFieldMapper.IS_DIFFERENT_ID);
        isSwitchVisible = Transformations.map(source1, DisplayTextMapper.PAYMENT_DIFFERS);
		// switch message follows both visibility flags
		MediatorLiveData<String> switchLiveData = new MediatorLiveData<>();
		// As mediator sources, the mapped flags stay observed, so updateSwitchMessage reads their
		// latest results; a change to either one rebuilds the whole text.
		switchLiveData.addSource(isXsellVisible, new SearchFlagObserver(this, 1));
		switchLiveData.addSource(isSwitchVisible, new SearchStateObserver(this, 1));
		switchMessage = switchLiveData;

        // station and sensor are read only once, here. Later changes to source1 do not update
        // them, so the switch message reads the current pair itself.
        XSell pair = (XSell) source1.getValue();
        station = pair == null ? null : pair.getFleet();
        XSell currentPair = (XSell) source1.getValue();
        sensor = currentPair == null ? null : currentPair.getPaymentMethod();
	}

	// --- internal implementation section

	// switchMessage update logic
	public final void updateSwitchMessage() {
		// One template serves all three branches and always gets two arguments, with the second
		// left empty when only one flag is true.
		String strTemplate = AppStrings.getStringChecked(R.string.label_switch_to, "App.instance.getString(id)");

		String msg = "";
		MutableLiveData<String> mediatorSwitchMessage = switchMessage;
		XSell pair = (XSell) PaymentStore.paymentMethodRequest.getValue();
		FleetOffer station = pair == null ? null : pair.getFleet();
		PaymentMethod sensor = pair == null ? null : pair.getPaymentMethod();
		// A null flag, before its map has run, does not equal Boolean.TRUE and counts as false;
		// with both flags false no branch runs and the text is cleared to empty.
		if(Intrinsics.areEqual(isSwitchVisible
		                              .getValue(), Boolean.TRUE) && Intrinsics.areEqual(isXsellVisible
		                                                                                 .getValue(),
		                                                                         Boolean.TRUE)) {
			Object[] mediatorparams0 = new Object[]{station == null ? null : station
					.getType(), String.valueOf(sensor == null ? null : sensor.getType())};
			msg = String.format(strTemplate, Arrays.copyOf(mediatorparams0, mediatorparams0.length));
			Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");

		} else if(Intrinsics.areEqual(isSwitchVisible
		                                      .getValue(), Boolean.TRUE)) {
			// When only the switch flag is true, the payment method type goes in the first slot,
			// where the fleet type goes when both flags are true.
			Object[] mediatorparams0 = new Object[]{String.valueOf(sensor == null ? null : sensor
					.getType()), ""};
			msg = String.format(strTemplate, Arrays.copyOf(mediatorparams0, mediatorparams0.length));
			Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");

		} else if(Intrinsics.areEqual(isXsellVisible.getValue(), Boolean.TRUE)) {
			Object[] mediatorparams0 = new Object[]{station == null ? null : station
					.getType(), ""};
			msg = String.format(strTemplate, Arrays.copyOf(mediatorparams0, mediatorparams0.length));
			Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");
		}
		mediatorSwitchMessage.setValue(msg);
	}

	// searchMessage update logic
	public final void updateSearchMessage() {
		// The status is read from the store, so a change to the xsell pair also re-renders the
		// current status text.
		Booking.BookingStatus temp = PaymentStore.bankDetails.getValue();
		// A null status leaves the message untouched; a switch on a null enum would throw
		// NullPointerException.
		if(temp != null) {
			String strTemplate = "";
			switch (temp) {
				case Pending:
					strTemplate = AppStrings.getStringChecked(
							R.string.message_still_searching, "App.instance.getString(id)");
					break;
				// Canceled fills the xsell template with the current offer type and payment method
				// type.
				case Canceled:
					String template = AppStrings.getStringChecked(
							R.string.message_xsell, "App.instance.getString(id)");
					FleetOffer offer = PaymentStore.paymentOptions.getValue();
					PaymentMethod method = PaymentStore.currentPaymentMethod.getValue();
					Object[] args = new Object[]{offer == null ? null : offer
							.getType(), String.valueOf(method == null ? null : method
							.getType())};
					strTemplate = String.format(template, Arrays.copyOf(args, 2));
					break;
			}
			// Any status other than Pending and Canceled sets the empty string, which clears the
			// message.
			searchMessage.setValue(strTemplate);
		}
	}
}
