/*
 * Collects unrelated static helpers: Compose font and path factories, CameraX executor accessors,
 * Material theme attribute lookups, a color lightness test and a color blend, a layout id and
 * KClass lookup, an HTTP method check and a semantics modifier builder with a default-argument
 * variant. The only state is the per-thread scratch buffer used by the lightness test, so the
 * helpers can be called in any order and from any thread.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.layout.LayoutIdParentData;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.core.graphics.ColorUtils;

import app.camera.AppStrings;

import com.dalsalin.client.R;
import com.google.android.datatransport.Transformer;
import com.google.android.material.resources.MaterialAttributes;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import androidx.compose.ui.Modifier;
import intrinsics.Checks;

/**
 * Static helpers shared by several callers. The class also serves as a Transformer whose apply
 * only casts.
 */
public class l_2 implements Transformer {
    public static final int[] f = {R.attr.implementationMode, R.attr.scaleType};
    public static final int[] t_3 = {android.R.attr.name};
    public static final int[] z = {android.R.attr.name};
    public static final int[] B = {R.attr.defaultNavHost};
    /**
     * Two separate instances with no fields, so apply behaves the same on both.
     */
    public static final l_2 C = new l_2();
    public static final l_2 D = new l_2();

    /**
     * Wraps an already loaded platform Typeface in a Compose FontFamily, so no font loading or
     * lookup happens here.
     */
    public static final FontFamily b(Typeface typeface) {
        Checks.checkParameter(typeface, "typeface");
        androidx.compose.ui.text.font.Typeface androidTypeface = AndroidTypeface_androidKt.Typeface(typeface);
        return new LoadedFontFamily(androidTypeface);
    }

    public static final androidx.compose.ui.graphics.Path c() {
        return new AndroidPath(new Path());
    }

    /**
     * CameraX's shared executors: e runs tasks on the calling thread, l and m are CameraX's io and
     * high priority executors.
     */
    public static Executor e() {
        return CameraXExecutors.directExecutor();
    }

    public static int g(View view, int attr) {
        // Resolves attr against the view's theme; resolveOrThrow throws when the theme does not
        // define it, and uses the view's canonical class name in the error.
        return MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    public static Executor l() {
        return CameraXExecutors.ioExecutor();
    }

    public static Executor m() {
        return CameraXExecutors.highPriorityExecutor();
    }

    /**
     * One scratch array per thread, so concurrent callers of n never write into the same buffer
     * and repeated calls on one thread allocate only once.
     */
    private static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    // Converts the color to XYZ and reports whether its luminance is above one half
    public static boolean n(int color) {
        // A color value of 0 skips the conversion and counts as not light.
        if (color != 0) {
            ThreadLocal tempArray = TEMP_ARRAY;
            double[] xyz = (double[]) tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is scaled to 0..1 and converted from sRGB gamma to linear light; for
            // example 10 gives 0.0392, below 0.04045, so it becomes 0.0392 / 12.92 = 0.00304.
            double redNormalized = red / 255.0;
            double redLinear;
            if (redNormalized < 0.04045) {
                redLinear = redNormalized / 12.92;
            } else {
                redLinear = Math.pow((redNormalized + 0.055) / 1.055, 2.4);
            }
            double greenNormalized = green / 255.0;
            double greenLinear = greenNormalized < 0.04045 ? greenNormalized / 12.92 : Math.pow((greenNormalized + 0.055) / 1.055, 2.4);
            double blueNormalized = blue / 255.0;
            double blueLinear = blueNormalized < 0.04045 ? blueNormalized / 12.92 : Math.pow((blueNormalized + 0.055) / 1.055, 2.4);
            // The linear channels go through the sRGB to XYZ matrix and are scaled to 0..100; only
            // Y (index 1) is used for the decision.
            xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0;
            xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0;
            xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0;
            boolean isLight = true;
            // White gives Y = 100 and counts as light; mid grey 128 linearizes to about 0.216 per
            // channel, Y is about 21.6, and the result is false.
            if (xyz[1] / 100.0 > 0.5) {
                return isLight;
            }
        }
        return false;
    }

    public static int o(int background, int overlay, float alpha) {
        // The overlay's own alpha is scaled by alpha before compositing over background; an opaque
        // overlay with alpha 0.5 gets round(127.5) = 128.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha)), background);
    }

    /**
     * Returns the raw data of the resolved attribute, or defaultValue when the theme does not
     * define it.
     */
    public static int f(Context context, int attr, int defaultValue) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        if (value != null) {
            return value.data;
        }
        return defaultValue;
    }

    public static final Object h(Measurable measurable) {
        Checks.checkParameter(measurable, "<this>");
        Object parentData = measurable.getParentData();
        boolean isLayoutId = parentData instanceof LayoutIdParentData;
        String noId = null;
        LayoutIdParentData layoutId;
        if (isLayoutId) {
            layoutId = (LayoutIdParentData) parentData;
        } else {
            layoutId = null;
        }
        // Measurables whose parent data is not LayoutIdParentData, including null parent data,
        // yield null.
        return layoutId != null ? layoutId.getLayoutId() : noId;
    }

    public static final boolean i(int flags) {
        // True when bit 0x80 is set; for example 0x81 gives true and 0x7F gives false.
        return (flags & 0x80) != 0;
    }

    /**
     * The cast requires a ClassReference and throws ClassCastException for any other KClass
     * implementation.
     */
    public static final Class j(KClass type) {
        Checks.checkParameter(type, "<this>");
        Class javaClass = ((ClassReference) type).getJClass();
        // Non-primitive classes return unchanged; primitives are swapped for their boxed wrapper,
        // so int maps to Integer.class and void to Void.class.
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    public static final String k(int id) {
        return AppStrings.getStringChecked(id, "App.instance.getString(id)");
    }

    public static final boolean q(String method) {
        Checks.checkParameter(method, "method");
        // True for any method other than GET and HEAD; for example POST gives true and HEAD gives
        // false.
        return !Checks.areEqual(method, "GET") && !Checks.areEqual(method, "HEAD");
    }

    public static final Modifier s(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        Checks.checkParameter(modifier, "<this>");
        Checks.checkParameter(properties, "properties");
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier t(Modifier modifier, boolean mergeDescendants, Function1 properties, int defaults) {
        // Bit 0 of defaults marks mergeDescendants as omitted, so defaults 1 forces false whatever
        // was passed; other bits are ignored.
        return s(modifier, (defaults & 1) != 0 ? false : mergeDescendants, properties);
    }

    @Override
    public Object apply(Object o) {
        // A null argument passes the cast and returns null; any other non-byte[] value throws
        // ClassCastException.
        return (byte[]) o;
    }
}
