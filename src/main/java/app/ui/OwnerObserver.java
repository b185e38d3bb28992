/*
 * Wrapper that OwnerAwareLiveData.observe registers for each observer. On a true value it records
 * its observer under its owner in the shared ownerObservers map. It then forwards true to every
 * observer of every owner listed there, and afterwards calls l(false) on the data. False values
 * are ignored.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OwnerObserver implements Observer {
    public final OwnerAwareLiveData viewModel;
    public final LifecycleOwner owner;
    public final Observer observer;

    public OwnerObserver(OwnerAwareLiveData ownerAwareLiveData, LifecycleOwner owner, Observer observer) {
        this.viewModel = ownerAwareLiveData;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object changed) {
        OwnerAwareLiveData liveData = viewModel;
        LifecycleOwner owner = this.owner;
        Observer observer = this.observer;
        Boolean value = (Boolean) changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "$owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "$observer");
        // Unboxing means a null value throws here; false values do nothing at all.
        if (value) {
            if (!liveData.ownerObservers.containsKey(owner)) {
                liveData.ownerObservers.put(owner, new ArrayList<>());
            }
            List observers = liveData.ownerObservers.get(owner);
            // The contains check keeps an observer from being listed twice when the same wrapper
            // receives true again.
            if (observers != null && !observers.contains(observer)) {
                observers.add(observer);
            }

            // Forward the event to the observers of every owner
            for (Map.Entry<LifecycleOwner, List<Observer<? super Boolean>>> entry : liveData.ownerObservers.entrySet()) {
                try {
                    for (Observer<? super Boolean> observer2 : (Iterable<Observer<? super Boolean>>) entry.getValue()) {
                        // Each call is isolated, so one observer throwing does not stop delivery
                        // to the rest.
                        try {
                            observer2.onChanged(value);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e) {
                    // A failure while walking one owner's list is printed, and forwarding moves on
                    // to the next owner.
                    e.printStackTrace();
                }
            }

            liveData.l(false);
        }
    }
}
