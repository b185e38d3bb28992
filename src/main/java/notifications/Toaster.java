package notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dalsalin.client.R;

/**
 * Posts the app's notifications. A config names the notification (its id, so a later one with the
 * same id replaces it), its icon, the channel it goes to and the screen a tap opens; extras go
 * along to that screen.
 */
public class Toaster {

    /** The channels App creates; each channel's id is its localized name. */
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

    public static final class NotificationConfig {
        public final int id;
        public final int icon;
        public final Channel channel;
        public final Class<?> activity;
        /** What a tap runs instead of opening activity, or null. */
        public final PendingIntent pendingIntent;

        public NotificationConfig(int id, int icon, Channel channel, Class<?> activity, PendingIntent pendingIntent) {
            this.id = id;
            this.icon = icon;
            this.channel = channel;
            this.activity = activity;
            this.pendingIntent = pendingIntent;
        }

        /** With bit 16 of defaults set the pending intent is left out. */
        public NotificationConfig(int id, int icon, Channel channel, Class<?> activity, PendingIntent pendingIntent, int defaults) {
            this(id, icon, channel, activity, (defaults & 16) != 0 ? null : pendingIntent);
        }
    }

    public final void show(Context context, NotificationConfig config, String title, String text, Bundle extras) {
        PendingIntent contentIntent = config.pendingIntent;
        if (contentIntent == null) {
            Intent intent = new Intent(context, config.activity);
            if (extras != null) {
                intent.putExtras(extras);
            }
            contentIntent = PendingIntent.getActivity(context, config.id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(config.channel.nameRes))
                .setSmallIcon(config.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(config.id, builder.build());
    }

    /** show with bit 16 of mask leaving the extras out. */
    public static void show$default(Toaster toaster, Context context, NotificationConfig config, String title, String text, Bundle extras, int mask, Object marker) {
        toaster.show(context, config, title, text, (mask & 16) != 0 ? null : extras);
    }
}
