package app.camera;

import androidx.lifecycle.Observer;

/**
 * ObserverDispatcher under the name some screens construct it by: the kind picks the branch and
 * how target is cast.
 */
public final class DispatchObserver implements Observer<Object> {
    private final ObserverDispatcher dispatcher;

    public DispatchObserver(Object target, int kind) {
        this.dispatcher = new ObserverDispatcher(target, kind);
    }

    @Override
    public void onChanged(Object value) {
        dispatcher.onChanged(value);
    }
}
