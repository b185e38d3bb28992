package app.booking.state;

import actions.ActionDispatcher;

/**
 * Action queue of the current order's payment state; all behaviour comes from ActionDispatcher.
 */
public final class OrderActions extends ActionDispatcher {
}
