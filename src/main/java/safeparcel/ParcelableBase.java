package safeparcel;

/** Play services' AbstractSafeParcelable under the name the first commit uses. */
public abstract class ParcelableBase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
