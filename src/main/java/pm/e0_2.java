package pm;

import android.graphics.drawable.Drawable;

import com.squareup.picasso.Target;

/**
 * Picasso's TargetAction under the name the first commit uses: the request to load into a target.
 * Only the target and the request are used when it is submitted (u_2.c); the policies, error
 * image, key and tag come from the inlined RequestCreator.into and are kept as given.
 */
public final class e0_2 {

    public final u_2 picasso;
    public final Target target;
    public final x_2 request;
    public final int memoryPolicy;
    public final int networkPolicy;
    public final Drawable errorDrawable;
    public final String key;
    public final Object tag;
    public final int errorResId;

    public e0_2(u_2 picasso, Target target, x_2 request, int memoryPolicy, int networkPolicy,
            Drawable errorDrawable, String key, Object tag, int errorResId) {
        this.picasso = picasso;
        this.target = target;
        this.request = request;
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.tag = tag;
        this.errorResId = errorResId;
    }
}
