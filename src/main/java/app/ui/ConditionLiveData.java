/*
 * Emits true once every condition passed at construction has been marked met, and false on each
 * mark while some are still pending. Conditions are tracked by hashCode in a map that is built
 * lazily and seeded with false. Two conditions with equal hash codes therefore share one entry,
 * and conditions that were never passed in are ignored.
 */
package app.ui;

import androidx.lifecycle.LiveData;

import h1.c_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConditionLiveData extends LiveData<Boolean> {
    public final Object[] conditions;
    public final kotlin.Lazy conditionMap;

    public ConditionLiveData(Object[] conditions) {
        super();
        this.conditions = conditions;
        final class ConditionMapInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ConditionMapInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                Map map = new LinkedHashMap();
                int index = 0;

                for (int length = conditions.length; index < length; ++index) {
                    Object it = conditions[index];
                    // Duplicates collapse into one key; a null element throws NullPointerException
                    // when the map is first read.
                    map.put(Integer.valueOf(it.hashCode()), Boolean.FALSE);
                }

                return map;
            }
        }

        // The map is built on first access, after the conditions array has been assigned.
        this.conditionMap = kotlin.LazyKt.lazy(new ConditionMapInitializer());
    }

    public final Map<Integer, Boolean> getConditionMap() {
        return (Map) this.conditionMap.getValue();
    }

    public final void markMet(Object condition) {
        c_2.h(condition, "condition");
        // A condition whose hash is not in the map leaves the value untouched and posts nothing.
        if (!this.getConditionMap().containsKey(condition.hashCode())) {
            return;
        }
        this.getConditionMap().put(Integer.valueOf(condition.hashCode()), true);
        boolean allMet = true;
        Iterator it = this.getConditionMap().entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!((Boolean) entry.getValue()).booleanValue()) {
                allMet = false;
                break;
            }
        }

        // postValue may be called from any thread, and observers receive the latest value on the
        // main thread. With conditions A and B, marking A posts false and then marking B posts
        // true; marking B again posts true again.
        this.postValue(allMet);
    }
}
