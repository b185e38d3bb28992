/*
 * Routes a delivered SurfaceRequest.Result to one of two actions chosen by a: action 0 logs that
 * the surface can be released and runs, then clears, the listener stored on the object behind the
 * callback; any other value completes the FutureBridge.Completion held in b with the result.
 */
package androidx.camera.view;

import camera.CameraLogger;
import camera.SurfaceRequest;

import consumers.ValueConsumer;

import futures.FutureBridge;

import java.util.Objects;

public final class n_2 implements ValueConsumer {
    // Selects which action handles the delivered surface result
    public final int a;
    /**
     * Its runtime type must match a, because each branch casts it; a wrong pairing throws
     * ClassCastException.
     */
    public final Object b;

    public n_2(Object target, int action) {
        a = action;
        b = target;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                {
                    o_2.a_2 callback = (o_2.a_2) this.b;
                    SurfaceRequest.Result result = (SurfaceRequest.Result) value;
                    Objects.requireNonNull(callback);
                    CameraLogger.debug("SurfaceViewImpl", "Safe to release surface.", null);
                    o_2 implementation = callback.this$0;
                    j_2.a_2 listener = implementation.f;
                    if (listener != null) {
                        ((b_2) listener).a();
                        // Clearing the field makes the listener run at most once, even if another
                        // result is delivered later.
                        implementation.f = null;
                    }
                    return;
                }
            // Every action other than 0 lands here.
            default:
                {
                    ((FutureBridge.Completion) this.b).set((SurfaceRequest.Result) value);
                    return;
                }
        }
    }
}
