package pm;

import android.net.Uri;

import com.squareup.picasso.RequestCreator;

/** Picasso's Request under the name the first commit uses: the image's uri and its creator. */
public final class x_2 {

    public final Uri uri;
    public final RequestCreator creator;

    x_2(Uri uri, RequestCreator creator) {
        this.uri = uri;
        this.creator = creator;
    }

    /** Request.Builder under the first commit's name: a = the uri, b = the resource id. */
    public static final class b_2 {
        public final Uri a;
        public final int b;

        b_2(Uri uri, int resourceId) {
            this.a = uri;
            this.b = resourceId;
        }
    }
}
