package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ui.RequestCode;

/**
 * Starting and sharing helpers shared by the activities.
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    /**
     * Starts the intent for a result under the request code's int value.
     */
    public static void startForResult(Activity activity, Intent intent, RequestCode requestCode) {
        activity.startActivityForResult(intent, requestCode.getIntValue());
    }

    /**
     * Offers a link to the apps that share plain text.
     */
    public static void shareLink(Context context, String url) {
        shareText(context, url);
    }

    /**
     * Offers the text to the apps that share plain text, through the system chooser.
     */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, null));
    }
}
