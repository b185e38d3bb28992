package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compose's snapshot MutableState seen as the first commit's MutableState: every call hands on to it. */
public final class SnapshotMutableState<T> implements MutableState<T> {
    public final androidx.compose.runtime.MutableState<T> state;

    public SnapshotMutableState(androidx.compose.runtime.MutableState<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return state.component1();
    }

    @Override
    public Function1<T, Unit> component2() {
        return state.component2();
    }
}
