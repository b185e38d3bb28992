package androidx.lifecycle;

/** Observer under the name the first commit uses. */
public interface z_2<T> extends Observer<T> {
}
