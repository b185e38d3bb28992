package androidx.lifecycle;

/**
 * Observer under the name the first commit uses. Its observers implement either onChanged or R8's
 * short name d for it; each hands on to the other.
 */
public interface z_2<T> extends Observer<T> {
    @Override
    default void onChanged(T value) {
        d(value);
    }

    /** onChanged under R8's name, for the observers that implement this one. */
    default void d(T value) {
    }
}
