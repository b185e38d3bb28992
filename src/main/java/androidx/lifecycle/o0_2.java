package androidx.lifecycle;

import androidx.arch.core.util.Function;

/**
 * The source observer of a switchMap: each source value is mapped to a LiveData, and the result
 * follows that LiveData until the next value maps to another one.
 */
public final class o0_2<X, Y> implements Observer<X> {

    private final Function<X, LiveData<Y>> mapper;
    private final MediatorLiveData<Y> result;
    private LiveData<Y> current;

    public o0_2(Function<X, LiveData<Y>> mapper, MediatorLiveData<Y> result) {
        this.mapper = mapper;
        this.result = result;
    }

    @Override
    public void onChanged(X value) {
        LiveData<Y> next = mapper.apply(value);
        if (current == next) {
            return;
        }
        if (current != null) {
            result.removeSource(current);
        }
        current = next;
        if (current != null) {
            result.addSource(current, result::setValue);
        }
    }
}
