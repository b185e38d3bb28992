/*
 * Casts the owning LocationClient's current service to PaymentFailedFragmentViewModel, letting any
 * DeadObjectException from the client pass through.
 */
package location;

public final class LocationClientHolder {
    public final LocationClient client;

    public LocationClientHolder(LocationClient client) {
        this.client = client;
    }

    public final PaymentFailedFragmentViewModel getService() throws android.os.DeadObjectException {
        return (PaymentFailedFragmentViewModel) this.client.getService();
    }
}
