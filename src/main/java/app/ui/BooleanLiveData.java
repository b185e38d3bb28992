/*
 * Boolean holder whose observers see only true values; each observer is wrapped in ObserverAdapter
 * kind 0.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.y_2;
import kotlinjvm.Intrinsics;

public class BooleanLiveData extends y_2<Boolean> {

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Boolean> observer) {
        Intrinsics.h(owner, "owner");
        // Removes only this owner's observers, so observing again from the same owner replaces its
        // earlier observer.
        if (hasObservers()) {
            removeObservers(owner);
        }
        super.observe(owner, new ObserverAdapter(observer, this, 0));
    }

    /** Posts the event's flag; a confirmed event (true) reaches the observers. */
    public final void send(app.booking.state.ConfirmOrderEvent event) {
        // Sets the flag directly, so this must be called on the main thread.
        setValue(event.confirmed);
    }
}
