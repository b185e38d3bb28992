package mapcluster;

import fentetix.FentetixConfirmation;

/**
 * Receives the fentetix confirmation produced by a map event.
 */
public interface MapEventListener {

    void onMapEvent(FentetixConfirmation fentetixConfirmation);
}
