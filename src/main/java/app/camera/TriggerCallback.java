/*
 * Acts as a FutureAdapter resolver that hands the completer to a task run on the owner's executor
 * and returns a label string. Type 0 starts the auto-exposure precapture trigger task; any other
 * type starts the autofocus task.
 */
package app.camera;

import futures.FutureAdapter;

public final class TriggerCallback implements FutureAdapter.Resolver {
    public final int type;
    public final CaptureControl owner;

    public TriggerCallback(CaptureControl owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        switch (type) {
            case 0: {
                CaptureControl control = owner;
                // The completer is handed to the task rather than completed here.
                control.executor.execute(new MultiplexRunnable(control, completer, 1));
                return "triggerAePrecapture";
            }
            default: {
                CaptureControl control = owner;
                control.executor.execute(new MultiplexAction(control, completer, 0));
                return "triggerAf";
            }
        }
    }
}
