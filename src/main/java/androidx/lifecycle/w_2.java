package androidx.lifecycle;

/**
 * The LiveData the first commit names androidx.lifecycle.w_2: a MediatorLiveData whose members are
 * called by their short names (d = getValue, e = observe, l = setValue, m = addSource) or as get
 * and set.
 */
public class w_2<T> extends MediatorLiveData<T> {

    public w_2() {
    }

    public w_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void l(T value) {
        setValue(value);
    }

    /** postValue under its R8 name (between onInactive h and removeObserver j). */
    public void i(T value) {
        postValue(value);
    }

    /** addSource under its short name. */
    public <S> void m(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    /** getValue under the name the stores' Kotlin callers use. */
    public T get() {
        return getValue();
    }

    /** setValue under the name the stores' Kotlin callers use. */
    public void set(T value) {
        setValue(value);
    }
}
