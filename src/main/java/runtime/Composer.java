/*
 * Declares the operations that composable code and helpers such as RememberedState call to walk
 * groups, nodes and slots. RememberedState opens and closes groups in matched start/end pairs,
 * reads a slot with nextSlot and writes it back with updateValue. Companion.empty is the value
 * that tells such callers a slot has never been written, so the value must be created there.
 * changed has overloads for Object and for each primitive type.
 */
package runtime;

import coroutines.ExecutionContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import inspection.InspectionData;
import kotlin.Unit;

public interface Composer {
    /**
     * Set once from computeStartKey, which returns 0.
     */
    int startKey = computeStartKey();

    static int computeStartKey() {
        return 0;
    }

    void endNode();

    void recordUsedScope(InvalidationScope scope);

    boolean isSkipping();

    void skipToGroupEnd();

    <V, T> void applyToNode(V value, Function2<? super T, ? super V, Unit> block);

    void updateValue(Object newValue);

    int getCompoundKey();

    ParentReference buildParentReference();

    void endGroup();

    void endMovableGroup();

    <T> T consume(LocalKey<T> key);

    void endProviders();

    boolean changed(Object value);

    <T> void createNode(Function0<? extends T> factory);

    void startNode();

    InvalidationScope getCurrentScope();

    boolean changed(boolean value);

    void endDefaults();

    void startGroup(int key);

    /**
     * RememberedState compares this result with Companion.empty to decide whether to create and
     * store a new value.
     */
    Object nextSlot();

    boolean changed(float value);

    void startDefaults();

    boolean changed(int value);

    boolean changed(long value);

    InspectionData getInspectionData();

    boolean isInserting();

    void deactivateGroup(boolean changed);

    void useNode();

    Composer startRestartGroup(int key);

    void skipCurrentGroup();

    boolean isDefaultsInvalid();

    void startReusableNode();

    Applier<?> getApplier();

    void startMovableGroup(int key, Object dataKey);

    UpdatableScope endRestartGroup();

    void disableReuse();

    void enableReuse();

    void recordSideEffect(Function0<Unit> effect);

    void startProviders(ProvidedValue<?>[] values);

    ExecutionContext getApplyContext();

    final class Companion {
        // Marker for a slot that holds no value yet
        public static final Object empty = new Object() {
            @Override // java.lang.Object
            public String toString() {
                return "Empty";
            }
        };
        public static final Companion instance = new Companion();
    }
}
