/*
 * Boolean data that wraps each registered observer in an OwnerObserver, and keeps per lifecycle
 * owner the plain observers that have received a true value. OwnerObserver fills ownerObservers
 * and forwards each true to every observer listed there. The removal overrides also drop entries
 * from that map before passing the call to the superclass.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.y_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OwnerAwareLiveData extends y_2<Boolean> {

    /**
     * Insertion-ordered, so forwarding visits owners in the order they first received true; an
     * owner stays until removeObservers, or until removeObserver runs while it is DESTROYED.
     */
    public final Map<LifecycleOwner, List<Observer<? super Boolean>>> ownerObservers = new LinkedHashMap<>();

    public OwnerAwareLiveData() {
        super();
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Boolean> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        super.observe(owner, new OwnerObserver(this, owner, observer));
    }

    @Override
    public void removeObserver(Observer<? super Boolean> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");

        Map<LifecycleOwner, List<Observer<? super Boolean>>> map = ownerObservers;

        for (Map.Entry<LifecycleOwner, List<Observer<? super Boolean>>> entry : map.entrySet()) {
            List observers = entry.getValue();
            if (observers.contains(observer)) {
                observers.remove(observer);
            }
        }

        Iterator<LifecycleOwner> owners = map.keySet().iterator();
        while (owners.hasNext()) {
            if (owners.next().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                owners.remove();
            }
        }

        super.removeObserver(observer);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        ownerObservers.remove(owner);
        super.removeObservers(owner);
    }
}
