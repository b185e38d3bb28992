package app.ride.fleetselect;

/**
 * What the fleet screen asks of the activity that hosts it: order the ride once the selection is
 * ready, open the host's next screen the action button stands for (adding a card, entering a
 * destination), and leave fleet selection once it is confirmed.
 */
public interface FleetSelectFragmentListener {
    void onOrderReady();

    void openNextScreen();

    void onFleetSelectFinished();
}
