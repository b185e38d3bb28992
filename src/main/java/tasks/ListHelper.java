package tasks;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of a screen: work started in it ends with the screen's lifecycle. */
public final class ListHelper {
    private ListHelper() {
    }

    public static CoroutineScope from(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
