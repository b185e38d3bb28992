package search;

import androidx.lifecycle.Observer;

import app.booking3.XSell;

import h1.Intrinsics;

/**
 * Mode 0 observes the xsell pair and refreshes the search message,
 * any other mode observes a visibility flag and refreshes the switch message.
 */
public final class SearchFlagObserver implements Observer {
	public final int mode;
	public final SearchViewModel viewModel;
	public SearchFlagObserver(SearchViewModel viewModel, int mode) {
		this.mode = mode;
		this.viewModel = viewModel;
	}

	@Override
	public final void onChanged(Object it) {
		switch(mode) {
			case 0:
				// Mode 0 needs a source that emits XSell; any other pairing throws
				// ClassCastException.
				onPairChanged(viewModel, (XSell) it);
				break;
			default:
				onVisibilityChanged(viewModel, (Boolean) it);
				break;
		}
	}

	private static void onVisibilityChanged(SearchViewModel viewModel, Boolean it) {
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.updateSwitchMessage();
	}

	/**
	 * The pair itself is ignored, because updateSearchMessage rereads PaymentStore; a change only
	 * triggers a refresh.
	 */
	private static void onPairChanged(SearchViewModel viewModel, XSell it) {
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.updateSearchMessage();
	}
}
