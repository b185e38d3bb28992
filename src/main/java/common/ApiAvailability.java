package common;

/** Play services' GoogleApiAvailability under the name the first commit uses. */
public class ApiAvailability extends com.google.android.gms.common.GoogleApiAvailability {
}
