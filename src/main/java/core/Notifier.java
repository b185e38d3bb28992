package core;

import android.content.Context;

import notifications.Toaster;

/**
 * Posts a notification without extras (Toaster.show), under the name the chat store calls.
 */
public class Notifier extends Toaster {
    public final void showNotification(Context context, NotificationConfig config, String title, String text) {
        show(context, config, title, text, null);
    }
}
