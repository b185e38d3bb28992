package androidx.lifecycle;

/** The MutableLiveData the first commit names androidx.lifecycle.y_2. */
public class y_2<T> extends w_2<T> {

    public y_2() {
    }

    public y_2(T value) {
        super(value);
    }
}
