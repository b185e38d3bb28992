package app.history.details;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

// shows the image view once the image is loaded and hides it on failure
public final class VisibilityCallback implements Callback {
    /**
     * Holds its image view for as long as the load callback does.
     */
    public final ImageView view;

    public VisibilityCallback(ImageView view) { this.view = view; }

    @Override
    public void onSuccess() { this.view.setVisibility(View.VISIBLE); }

    @Override
    public void onError(Exception e) { this.view.setVisibility(View.GONE); }
}
