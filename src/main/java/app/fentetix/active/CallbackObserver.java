package app.fentetix.active;

import androidx.lifecycle.z_2;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

/**
 * Observer shared by several subscriptions; every variant just runs the callback.
 */
public final class CallbackObserver implements z_2 {
    /**
     * The class id never changes behaviour here.
     */
    public final int $r8$classId;
    public final Function0 callback;

    /** With class id 0, as the Kotlin view model subscribes it; the id changes nothing. */
    public CallbackObserver(Function0 function0) {
        this(function0, 0);
    }

    public CallbackObserver(Function0 function0, int classId) {
        this.$r8$classId = classId;
        this.callback = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                this.callback.invoke();
                break;
            case 1:
                this.callback.invoke();
                break;
            case 2:
                this.callback.invoke();
                break;
            case 3:
                this.callback.invoke();
                break;
            case 4:
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
    }
}
