package aa;

/** Play services' Task under the name the first commit uses. */
public abstract class i_2<T> extends com.google.android.gms.tasks.Task<T> {
}
