package app.navigation;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import androidx.fragment.app.Fragment;

import app.ui.RequestCode;

/**
 * Starts screens for a result, tagged with a RequestCode that onActivityResult matches by its int
 * value.
 */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static void startForResult(Activity activity, Intent intent, RequestCode requestCode) {
        activity.startActivityForResult(intent, requestCode.getIntValue());
    }

    /** Starts the activity behind a PendingIntent (e.g. a system picker) for the fragment. */
    public static void startForResult(Fragment fragment, PendingIntent pendingIntent, RequestCode requestCode)
            throws IntentSender.SendIntentException {
        fragment.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode.getIntValue(), null, 0, 0, 0, null);
    }

    /**
     * Gson's Primitives.wrap, which its fromJson(String, Class) applies to cast the parsed value:
     * the class itself, or its wrapper for a primitive class.
     */
    public static <T> Class<T> toWrapperClass(Class<T> type) {
        return com.google.gson.internal.Primitives.wrap(type);
    }

    /** Offers the link to the apps that share plain text. */
    public static void shareLink(Activity activity, String url) {
        shareText(activity, url);
    }

    /** Offers the text to the apps that share plain text, through the system chooser. */
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
