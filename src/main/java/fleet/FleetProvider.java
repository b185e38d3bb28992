package fleet;

import app.booking3.FleetOffer;

/** A screen that shows one fleet's offer, passed to it from the screen that opened it. */
public interface FleetProvider {
    FleetOffer getFleet();
}
