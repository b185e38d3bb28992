/*
 * An ActionDispatcher subclass that adds no members of its own.
 */
package app.booking.state;

import actions.ActionDispatcher;

public final class ChatAlerts extends ActionDispatcher {
}
