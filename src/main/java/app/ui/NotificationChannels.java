/*
 * Defines the notification configs the app posts with, as static constants built once when the
 * class is initialised. Every config opens FromNotificationActivity, and all pass the same
 * trailing null and 16 arguments. They differ only in first argument, icon and channel.
 */
package app.ui;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.shared.FromNotificationActivity;
import kotlinjvm.Intrinsics;
import notifications.Toaster;
import notifications.Toaster.Channel;
import notifications.Toaster.NotificationConfig;

public final class NotificationChannels extends Toaster {

    /**
     * Shared instance, built before the configs below, so it exists while the static block runs.
     */
    public static final NotificationChannels instance = new NotificationChannels();
    /** Posts the notifications of these configs (Toaster.show without extras), for the stores. */
    public static final core.Notifier notifier = new core.Notifier();
    public static final NotificationConfig appChannel;
    public static final NotificationConfig appSilentChannel;
    public static final NotificationConfig chatChannel;
    public static final NotificationConfig promoChannel;
    public static final NotificationConfig orderChannel;
    public static final NotificationConfig supportChannel;

    static {
        Channel app = Channel.APP;
        // appChannel and appSilentChannel share a first argument and icon. They differ only in
        // channel: APP versus APP_SILENT.
        appChannel = new NotificationConfig(1, R.mipmap.ic_launcher, app, FromNotificationActivity.class, null, 16);
        appSilentChannel = new NotificationConfig(1, R.mipmap.ic_launcher, Channel.APP_SILENT, FromNotificationActivity.class, null, 16);
        // The chat, promo, order and support configs each take their own first argument and all
        // post on the APP channel. Only chat uses a separate icon.
        chatChannel = new NotificationConfig(163473, R.drawable.ic_chat, app, FromNotificationActivity.class, null, 16);
        promoChannel = new NotificationConfig(163474, R.mipmap.ic_launcher, app, FromNotificationActivity.class, null, 16);
        orderChannel = new NotificationConfig(163475, R.mipmap.ic_launcher, app, FromNotificationActivity.class, null, 16);
        supportChannel = new NotificationConfig(163476, R.mipmap.ic_launcher, app, FromNotificationActivity.class, null, 16);
        Intrinsics.h(app, "channel");
    }
}
