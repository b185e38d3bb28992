package tutorial;

import android.content.ContentResolver;

import com.dalsalin.client.R;

import header.HeaderItem;

/**
 * How to ride's model: the tutorial's picture, which the screen's header image loads by URL. No
 * file or server of the tree gives that art, so the URL names the app's placeholder drawable.
 */
public final class HowToRideViewModel extends HeaderItem {
    public HowToRideViewModel() {
        imageUrl.setValue(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + R.class.getPackage().getName() + "/" + R.drawable.how_to_ride_art);
    }
}
