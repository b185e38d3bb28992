/*
 * Maps the push service's calls onto notifications.Toaster. Each Level constant wraps one Channel,
 * NotificationConfig swaps the Level for that channel before calling the parent constructor, and
 * show$default forwards to show.
 */
package jm;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import notifications.Toaster.Channel;

/**
 * notifications.Toaster under the name the push service uses: its channels as Level, its config,
 * and show with Kotlin's default-argument mask (bit 16 leaves the extras out).
 */
public final class Toaster {

    public enum Level {
        APP(Channel.APP),
        APP_SILENT(Channel.APP_SILENT),
        MK(Channel.MK),
        INFO(Channel.INFO);

        /**
         * The Channel that the parent config receives for this level. It is fixed per constant.
         */
        public final Channel channel;

        Level(Channel channel) {
            this.channel = channel;
        }
    }

    public static class NotificationConfig extends notifications.Toaster.NotificationConfig {
        public NotificationConfig(int id, int icon, Level level, Class<?> activity, Integer priority, int defaults) {
            super(id, icon, level.channel, activity, priority, defaults);
        }

        public NotificationConfig(int id, int icon, Level level, Class<?> activity, PendingIntent contentIntent) {
            super(id, icon, level.channel, activity, contentIntent);
        }
    }

    /**
     * Only bit 16 of mask is tested. A mask of 16 or 24 passes null extras, while a mask of 0 or 8
     * passes extras through. The trailing Object is never read.
     */
    public static void show$default(notifications.Toaster toaster, Context context, notifications.Toaster.NotificationConfig config,
            String title, String text, Bundle extras, int mask, Object unused) {
        toaster.show(context, config, title, text, (mask & 16) != 0 ? null : extras);
    }

    private Toaster() {
    }
}
