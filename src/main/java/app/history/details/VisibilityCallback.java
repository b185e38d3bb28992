package app.history.details;

import android.view.View;
import android.widget.ImageView;

import pm.e_2;

// shows the image view once the image is loaded and hides it on failure
public final class VisibilityCallback implements e_2 {
    /**
     * Holds its image view for as long as the load callback does.
     */
    public final ImageView view;

    public VisibilityCallback(ImageView view) { this.view = view; }

    @Override
    public void b() { this.view.setVisibility(View.VISIBLE); }

    @Override
    public void a(Exception e) { this.view.setVisibility(View.GONE); }
}
