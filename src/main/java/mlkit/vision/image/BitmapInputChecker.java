/*
 * Watches for Bitmap frames (format -1) arriving in bursts: each checkFrame keeps the last five
 * arrival times, and when five of them span under five seconds it stores a warning time, at most
 * once per five seconds. Both pieces of state stay on the instance between calls.
 */
package mlkit.vision.image;

import android.os.SystemClock;

import androidx.annotation.RecentlyNonNull;

import image.ImageFrame;
import logging.PaymentChannels;

import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BitmapInputChecker {
    public static final PaymentChannels logger = new PaymentChannels("StreamingFormatChecker", "");
 
    public final LinkedList<Long> frameTimestamps = new LinkedList<Long>();
    /**
     * -1 means no warning yet, so the first qualifying burst is not held back by the five-second
     * gap.
     */
    public long lastWarningMillis = -1;

    public BitmapInputChecker() {
    }

    public void checkFrame(@RecentlyNonNull ImageFrame image) {
        if (image.format != -1) {
            return;
        }
        long now = SystemClock.elapsedRealtime();

        frameTimestamps.add(now);
        if (frameTimestamps.size() > 5) {
            frameTimestamps.removeFirst();
        }

        if (frameTimestamps.size() != 5) {
            return;
        }
        Long first = frameTimestamps.peekFirst();
        Objects.requireNonNull(first, "null reference");
        // Example: frames at 0, 1000, 2000, 3000 and 4000 ms span 4000 < 5000 and warn, storing
        // 4000; the next warning can come only at 9000 ms or later.
        if (now - first < 5000L
                && (lastWarningMillis == -1
                        || (now - lastWarningMillis)
                                >= TimeUnit.SECONDS.toMillis(5))) {
            lastWarningMillis = now;
            if (logger.isLoggable(5)) {
                String prefix = logger.prefix;
                if (prefix != null) {
                    // The concatenated message is not used.
                    prefix.concat("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                }
            }
        }

    }



}
