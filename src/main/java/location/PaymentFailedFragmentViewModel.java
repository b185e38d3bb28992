package location;

/** Play services' IGoogleLocationManagerService (the location service's binder interface) under the name the first commit uses. */
public interface PaymentFailedFragmentViewModel extends android.os.IInterface {
}
