package pm;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/**
 * Picasso's RequestCreator under the name the first commit uses, with the fields and steps the
 * image bindings read: a = the Picasso, b = the request data, d = the error resource (none),
 * e = the error drawable (none), a(started) = the request, c() = the placeholder (none),
 * d(view, callback) = into.
 */
public final class y_2 {

    public final u_2 a;
    public final x_2.b_2 b;
    public final int d = 0;
    public final Drawable e = null;
    public final RequestCreator creator;

    y_2(u_2 picasso, RequestCreator creator, Uri uri) {
        this.a = picasso;
        this.creator = creator;
        this.b = new x_2.b_2(uri, 0);
    }

    public x_2 a(long startTimeNanos) {
        return new x_2(b.a, creator);
    }

    public Drawable c() {
        return null;
    }

    public void d(ImageView view, Callback callback) {
        creator.into(view, callback);
    }
}
