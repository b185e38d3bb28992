/*
 * Stateless Callable shared through INSTANCE; call reads a static field of MobileVisionBase into a
 * local and always returns null.
 */
package mlkit.vision.image;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import logging.PaymentChannels;

import java.util.concurrent.Callable;

public final class WarmUpCallable implements Callable {
    public static final WarmUpCallable INSTANCE = new WarmUpCallable();

    @Override
    public final Object call() {
        PaymentChannels logger = MobileVisionBase.C;
        return null;
    }
}
