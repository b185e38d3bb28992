/*
 * A BaseViewModel subclass that adds no state or behaviour of its own.
 */
package app.ride.state;

import app.ui.fragment.BaseViewModel;

public final class EmptyRideState extends BaseViewModel {
}
