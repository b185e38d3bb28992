package notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dalsalin.client.R;

/**
 * Posts the app's notifications. App.onCreate creates one channel per {@link Channel}, with the
 * channel's localized name as its id, so a notification names its channel the same way. Tapping a
 * notification opens the configured activity with the given extras.
 */
public abstract class Toaster {

    public enum Channel {
        APP(R.string.notifications_app_name),
        APP_SILENT(R.string.notifications_app_silent_name),
        MK(R.string.notifications_mk_name),
        INFO(R.string.notifications_info_name);

        public final int nameRes;

        Channel(int nameRes) {
            this.nameRes = nameRes;
        }
    }

    /** Where and how a notification is shown: its id, small icon, channel and tap target. */
    public static class NotificationConfig {
        public final int id;
        public final int icon;
        public final Channel channel;
        public final Class<?> activity;
        public final int priority;
        /** What a tap opens instead of the activity (an external link); null opens the activity. */
        public final PendingIntent contentIntent;

        /** Bit 16 of defaults leaves the priority at its default. */
        public NotificationConfig(int id, int icon, Channel channel, Class<?> activity, Integer priority, int defaults) {
            this.id = id;
            this.icon = icon;
            this.channel = channel;
            this.activity = activity;
            this.priority = (defaults & 16) != 0 || priority == null ? NotificationCompat.PRIORITY_DEFAULT : priority;
            this.contentIntent = null;
        }

        /** A notification whose tap sends the given intent (the activity is not opened). */
        public NotificationConfig(int id, int icon, Channel channel, Class<?> activity, PendingIntent contentIntent) {
            this.id = id;
            this.icon = icon;
            this.channel = channel;
            this.activity = activity;
            this.priority = NotificationCompat.PRIORITY_DEFAULT;
            this.contentIntent = contentIntent;
        }
    }

    public final void show(Context context, NotificationConfig config, String title, String text, Bundle extras) {
        Intent intent = new Intent(context, config.activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        PendingIntent contentIntent = config.contentIntent != null ? config.contentIntent : PendingIntent.getActivity(context, config.id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(config.channel.nameRes))
                .setSmallIcon(config.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(config.priority)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        try {
            NotificationManagerCompat.from(context).notify(config.id, builder.build());
        } catch (SecurityException e) {
            // Without the notification permission nothing is shown.
            e.printStackTrace();
        }
    }
}
