/*
 * Loads the Medium and Bold typefaces from the app's assets lazily, each at most once, on first
 * access. Each Lazy wraps a singleton loader whose invoke looks up the Font's asset path and
 * builds the Typeface from it.
 */
package app.ui;

import android.graphics.Typeface;
import com.dalsalin.client.App;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinjvm.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Fonts {

    public static final Fonts instance = null;
    /**
     * kotlin's lazy without a mode is synchronized, so concurrent first reads still load the font
     * only once.
     */
    public static final Lazy mediumFont = LazyKt.lazy(MediumFontLoader.INSTANCE);
    public static final Lazy boldFont = LazyKt.lazy(BoldFontLoader.INSTANCE);

    public static Typeface getBoldFont() {
        // The first call runs BoldFontLoader on the calling thread. Later calls return the same
        // cached Typeface.
        return (Typeface) boldFont.getValue();
    }

    public static final class BoldFontLoader extends Lambda implements Function0 {

        public static final BoldFontLoader INSTANCE = new BoldFontLoader();

        public BoldFontLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            Font font = Font.Bold;
            Intrinsics.h(font, "font");
            // createFromAsset throws if the path is not found in assets. Lazy does not cache a
            // thrown initializer, so the next read tries again.
            Typeface typeface = Typeface.createFromAsset(App.getInstance().getAssets(), font.getId());
            Intrinsics.g(typeface, "createFromAsset(App.instance.assets, font.id)");
            return typeface;
        }
    }
    public static final class MediumFontLoader extends Lambda implements Function0 {

        public static final MediumFontLoader INSTANCE = new MediumFontLoader();

        public MediumFontLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            Font font = Font.Medium;
            Intrinsics.h(font, "font");
            // Same loading steps as the bold loader, with the Medium asset path.
            Typeface typeface = Typeface.createFromAsset(App.getInstance().getAssets(), font.getId());
            Intrinsics.g(typeface, "createFromAsset(App.instance.assets, font.id)");
            return typeface;
        }
    }
}
