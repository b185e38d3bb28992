package model;

/**
 * A collection the app keeps in sync with (its path and kind), as the startup lists them; the
 * onboarding's Firestore listeners (fentetix.FirestoreListener) are these.
 */
public interface SyncCollection {
    String getPath();

    fentetix.FirestoreListener.ListenerType getType();
}
