package ee;

/** Firebase's inject Provider under the name the first commit uses. */
public interface b_2<T> extends com.google.firebase.inject.Provider<T> {
}
