package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under the names the first commit uses: its lock object and Colors.getColor. */
public final class ResourceHelper {

    public static final Object lock = new Object();

    private ResourceHelper() {
    }

    public static final class Colors {

        private Colors() {
        }

        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
