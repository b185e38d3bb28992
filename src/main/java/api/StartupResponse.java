package api;

import api.response.OnboardingResponse;
import model.Profile;
import model.SyncCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in start's answer (the onboarding) as PaymentMethodsSyncLambda reads it: the
 * account's profile and the collections to listen to.
 */
public final class StartupResponse {
    private final OnboardingResponse response;

    public StartupResponse(OnboardingResponse response) {
        this.response = response;
    }

    public Profile getProfile() {
        return response.getAccount();
    }

    /** Null when the answer lists none, as its firestore_listeners. */
    public List<SyncCollection> getCollections() {
        return response.getFirestoreListeners() == null ? null : new ArrayList<>(response.getFirestoreListeners());
    }
}
