package search;

import androidx.lifecycle.Observer;

import app.booking3.Booking;

import h1.Intrinsics;

/**
 * Mode 0 observes the booking status and refreshes the search message,
 * any other mode observes a visibility flag and refreshes the switch message.
 */
public final class SearchStateObserver implements Observer {
	public final int mode;
	public final SearchViewModel viewModel;
	public SearchStateObserver(SearchViewModel viewModel, int mode) {
		this.mode = mode;
		this.viewModel = viewModel;
	}


	@Override
	public final void onChanged(Object it) {
		switch(mode) {
			case 0:
				// Mode 0 needs a source that emits Booking.BookingStatus. Every other mode value
				// takes the Boolean branch.
				SearchStateObserver.onStatusChanged(viewModel, (Booking.BookingStatus) it);
				break;
			default:
				SearchStateObserver.onVisibilityChanged(viewModel, (Boolean) it);
				break;
		}
	}

	/**
	 * The value is ignored; the view model recomputes the message from its own state.
	 */
	private static void onVisibilityChanged(SearchViewModel viewModel, Boolean it) {
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.updateSwitchMessage();
	}

	private static void onStatusChanged(SearchViewModel viewModel, Booking.BookingStatus it) {
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.updateSearchMessage();
	}
}
