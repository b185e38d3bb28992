package location;

import android.os.IBinder;

/** The proxy of the location service's binder interface (PaymentFailedFragmentViewModel) for a remote binder. */
public class PaymentErrorAction implements PaymentFailedFragmentViewModel {
    public final IBinder remote;

    public PaymentErrorAction(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
