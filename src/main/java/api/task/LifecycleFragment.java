package api.task;

/** Play services' LifecycleFragment (the host that forwards an activity's lifecycle to its callbacks) under the name the first commit uses. */
public interface LifecycleFragment extends com.google.android.gms.common.api.internal.LifecycleFragment {
}
