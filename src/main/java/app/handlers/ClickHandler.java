package app.handlers;

import android.view.View;

import app.history.details.RatingRentItem;

/**
 * The rent rating row's thumbs-down (action 6, the row's other thumb beside ClickDispatcher's
 * thumbs-up): hands the tap to the row's listener as onBack, the hook a shared-vehicle ride rates 1
 * by.
 */
public final class ClickHandler implements View.OnClickListener {
    private final RatingRentItem owner;

    public ClickHandler(Object owner, int action) {
        this.owner = (RatingRentItem) owner;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onBack();
    }
}
