package rating;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

/**
 * State of the "rate your driver" dialog of the order details: the activity it is shown in, the
 * scope the rating request runs in, and the rating the user has picked on its bar so far (0 until
 * the bar changes).
 */
public final class RatingDialog {

    public final Activity activity;

    public final CoroutineScope scope;

    public float rating;

    public RatingDialog(Activity activity, CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
    }
}
