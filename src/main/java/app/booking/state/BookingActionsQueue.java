/*
 * An ActionDispatcher with no members of its own.
 */
package app.booking.state;

import actions.ActionDispatcher;

public final class BookingActionsQueue extends ActionDispatcher {
    public BookingActionsQueue() {
        super();
    }
}
