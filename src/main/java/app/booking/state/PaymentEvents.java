package app.booking.state;

import actions.ActionDispatcher;

/**
 * Has no members of its own; all behaviour comes from ActionDispatcher.
 */
public final class PaymentEvents extends ActionDispatcher {
}
