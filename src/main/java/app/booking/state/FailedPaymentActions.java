package app.booking.state;

import actions.ActionDispatcher;

/**
 * Action queue of the failed-payment list; all behaviour comes from ActionDispatcher.
 */
public final class FailedPaymentActions extends ActionDispatcher {
}
