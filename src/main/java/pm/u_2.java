package pm;

import android.graphics.Bitmap;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso under the name the first commit uses (d and getValue = Picasso.get(), e = load). The
 * image bindings inline RequestCreator.into(Target); the members they call for its steps hand on
 * to Picasso's public API: a = cancelRequest, c = submit the action (into), g = the memory-cache
 * peek, which the public API does not offer, so it always misses and into() looks in the cache
 * itself.
 */
public final class u_2 {

    public final Picasso picasso;

    private u_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static u_2 d() {
        return new u_2(Picasso.get());
    }

    public static u_2 getValue() {
        return d();
    }

    public y_2 e(Uri uri) {
        return new y_2(this, picasso.load(uri), uri);
    }

    public void a(Target target) {
        picasso.cancelRequest(target);
    }

    public Bitmap g(String key) {
        return null;
    }

    public void c(e0_2 action) {
        action.request.creator.into(action.target);
    }

    /** Picasso.LoadedFrom under the first commit's name. */
    public static final class d_2 {
        public static final Picasso.LoadedFrom MEMORY = Picasso.LoadedFrom.MEMORY;

        private d_2() {
        }
    }
}
