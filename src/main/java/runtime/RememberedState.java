/*
 * Keeps one MutableState in the composer's slot at this call site, creating it on first use and
 * overwriting its value on every call, inside a pair of nested groups.
 */
package runtime;

import kotlin.jvm.functions.Function0;

public final class RememberedState<T> extends FieldDescriptor<T> {
    public final MutationPolicy<T> state;

    public RememberedState(MutationPolicy<T> state, Function0<? extends T> function0) {
        super(function0);
        this.state = state;
    }

    @Override // runtime.FieldDescriptor
    public State<T> rememberValue(T value, Composer composer, int changed) {
        composer.startGroup(-84026900);
        composer.startGroup(-492369756);
        Object slot = composer.nextSlot();
        // An unwritten slot gets the result of m_2.G on the value and policy, stored with
        // updateValue.
        if (slot == Composer.Companion.empty) {
            slot = androidx.activity.m_2.G(value, this.state);
            composer.updateValue(slot);
        }
        composer.endGroup();
        MutableState mutableState = (MutableState) slot;
        mutableState.setValue(value);
        composer.endGroup();
        return mutableState;
    }
}
