package app.booking.state;

/**
 * The fleet screen's confirm step: sent on its view model's events when the action button
 * confirms the selection instead of ordering (Fentetix mode). confirmed is what events carries.
 */
public final class ConfirmOrderEvent {
    public final boolean confirmed;

    public ConfirmOrderEvent(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
