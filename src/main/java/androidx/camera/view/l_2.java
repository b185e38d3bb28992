package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.platform.a0_2;
import androidx.compose.ui.platform.a1_2;
import androidx.compose.ui.platform.a1_2$a;

import attrs.AttributeResolver;

import colorutils.ColorMath;

import com.dalsalin.client.R;

import config.ConfigFlag;
import config.ConfigFlags;
import config.FlagSupplier;

import draw.DrawElement;

import executor.DirectExecutor;
import executor.HandlerScheduledExecutor;
import executor.HighPriorityExecutor;
import executor.IoExecutor;
import executor.MainThreadExecutor;

import flags.FlagsHolder;

import focus.FocusElement;

import fonts.AndroidTypeface;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.ThreeArgFunction;

import graphics.AndroidGraphicsPath;
import graphics.ColorValue;
import graphics.GraphicsPath;
import graphics.Shape;

import input.PointerInputElement;

import interaction.InteractionSource;
import interaction.MutableInteractionSource;

import intrinsics.Checks;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import layout.PaddingValues;

import layoutid.LayoutIdData;

import locals.LocalConsumerElement;
import locals.LocalProviderElement;

import material.ButtonColors;
import material.ButtonContentLambda;
import material.ButtonDefaults;
import material.ButtonElevation;
import material.ButtonRecomposeLambda;
import material.ShapeLocals;

import node.CompositionNodeElement;
import node.GlobalPositionElement;
import node.LayoutAwareElement;
import node.LayoutNodeElement;
import node.MeasuredItem;
import node.ParentDataElement;
import node.PlacementAwareElement;
import node.RemeasureElement;

import kotlin.jvm.internal.TypeReference;

import kotlin.jvm.internal.ClassReference;

import runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import semantics.SemanticsElement;
import semantics.SemanticsModifier;

import shape.RoundedShape;

import strings.StringResources;

import text.FontFamily;
import text.LoadedFontFamily;

import transform.Transformer;

import androidx.compose.ui.Modifier;

import unit.Dp;

import valuefactory.ValueSetFactory;

import values.ValueSet;

/**
 * Static helpers shared by several callers. The class also serves as a Transformer whose apply
 * only casts, and as a FlagSupplier.
 */
public class l_2 implements Transformer, FlagSupplier {
    public static final int[] f = {R.attr.implementationMode, R.attr.scaleType};
    public static final int[] t_3 = {android.R.attr.name};
    public static final int[] z = {android.R.attr.name};
    public static final int[] B = {R.attr.defaultNavHost};
    public static final l_2 C = new l_2();
    public static final l_2 D = new l_2();

    // Button composable; "changed" and "defaults" hold the per-parameter change and default bits
    public static final void a(NoArgFunction onClick, Modifier modifier, boolean enabled, InteractionSource interactionSource,
            ButtonElevation elevation, Shape shape, ButtonColors colors, PaddingValues contentPadding,
            ThreeArgFunction content, Composer composer, int changed, int defaults) {
        Checks.checkParameter(onClick, "onClick");
        Checks.checkParameter(content, "content");
        Composer group = composer.startRestartGroup(-2116133464);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty, starting at bit 1: onClick
        // 0xe, modifier 0x70, enabled 0x380, and so on. A defaulted parameter gets 0b110 in its
        // slot. A slot the caller left at zero is compared instead, giving 0b100 when the value
        // changed and 0b010 when it is the same. For modifier that means 0x30, 32 or 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(enabled) ? 256 : 128;
        }
        int sourceDefault = defaults & 8;
        InteractionSource source;
        if (sourceDefault != 0) {
            dirty |= 0xc00;
            source = interactionSource;
        } else if ((changed & 0x1c00) == 0) {
            source = interactionSource;
            dirty |= group.changed(interactionSource) ? 2048 : 1024;
        } else {
            source = interactionSource;
        }
        ButtonElevation buttonElevation;
        if ((0xe000 & changed) == 0) {
            int elevationBits;
            if ((defaults & 0x10) == 0) {
                buttonElevation = elevation;
                if (group.changed(elevation)) {
                    elevationBits = 16384;
                } else {
                    elevationBits = 8192;
                }
            } else {
                buttonElevation = elevation;
                elevationBits = 8192;
            }
            dirty |= elevationBits;
        } else {
            buttonElevation = elevation;
        }
        Shape buttonShape;
        if ((0x70000 & changed) == 0) {
            buttonShape = shape;
            // When shape is defaulted, its slot is marked unchanged without calling group.changed.
            dirty |= (defaults & 0x20) == 0 && group.changed(shape) ? 131072 : 65536;
        } else {
            buttonShape = shape;
        }
        // the border argument is always null here
        int borderBits;
        // Slot 6 (0x380000) is the border slot. Its comparison is made against null.
        if ((defaults & 0x40) != 0) {
            borderBits = 1572864;
            dirty |= borderBits;
        } else if ((changed & 0x380000) == 0) {
            borderBits = group.changed(null) ? 1048576 : 524288;
            dirty |= borderBits;
        }
        ButtonColors buttonColors;
        if ((0x1c00000 & changed) == 0) {
            int colorsBits;
            if ((defaults & 0x80) == 0) {
                buttonColors = colors;
                if (group.changed(colors)) {
                    colorsBits = 8388608;
                } else {
                    colorsBits = 4194304;
                }
            } else {
                buttonColors = colors;
                colorsBits = 4194304;
            }
            dirty |= colorsBits;
        } else {
            buttonColors = colors;
        }
        int paddingDefault = defaults & 0x100;
        PaddingValues padding;
        if (paddingDefault != 0) {
            dirty |= 0x6000000;
            padding = contentPadding;
        } else if ((changed & 0xe000000) == 0) {
            padding = contentPadding;
            dirty |= group.changed(contentPadding) ? 67108864 : 33554432;
        } else {
            padding = contentPadding;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= group.changed(content) ? 536870912 : 268435456;
        }
        Modifier buttonModifier;
        // The group is skipped only when bit 0 is clear and every slot has its low bit set and its
        // high bit clear. That holds for "same" (0b010) and "default" (0b110) but not for
        // "changed" (0b100). 306783378 is 0x12492492, the low bit of all ten slots.
        if ((0x5b6db6db & dirty) == 306783378 && group.skipping()) {
            group.skipToGroupEnd();
            buttonModifier = modifier;
        } else {
            group.startDefaults();
            State<Dp> elevationState;
            // Default expressions are not rerun here. The slots of parameters whose defaults this
            // function computes are cleared anyway, so later shifts never forward the caller's
            // state for them.
            if ((changed & 1) != 0 && !group.isDefaultsInvalid()) {
                group.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears slot 7 (0x1c00000), the colors slot.
                    dirty &= 0xfe3fffff;
                }
                buttonModifier = modifier;
                elevationState = null;
            } else {
                if (modifierDefault != 0) {
                    buttonModifier = Modifier.Empty.INSTANCE;
                } else {
                    buttonModifier = modifier;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // The interaction source is created only on the first composition at this
                // position, when the slot still holds EMPTY. Later recompositions reuse the stored
                // instance.
                if (sourceDefault != 0) {
                    group.startReplaceableGroup(-492369756);
                    Object remembered = group.nextSlot();
                    if (remembered == Composer.Sentinels.EMPTY) {
                        remembered = new MutableInteractionSource();
                        group.updateValue(remembered);
                    }
                    group.endGroup();
                    source = (InteractionSource) remembered;
                }
                if ((defaults & 0x10) != 0) {
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    elevationState = null;
                    buttonElevation = buttonDefaults.elevation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, group, 196608, 31);
                    dirty &= ~0xe000;
                } else {
                    elevationState = null;
                }
                if ((defaults & 0x20) != 0) {
                    RoundedShape smallShape = group.consume(ShapeLocals.LOCAL_SHAPES).small;
                    dirty &= ~0x70000;
                    buttonShape = smallShape;
                }
                if ((defaults & 0x80) != 0) {
                    buttonColors = ButtonDefaults.INSTANCE.buttonColors(0L, 0L, 0L, 0L, group, 24576, 15);
                    dirty &= 0xfe3fffff;
                } else {
                    buttonColors = colors;
                }
                if (paddingDefault != 0) {
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    padding = ButtonDefaults.CONTENT_PADDING;
                } else {
                    padding = contentPadding;
                }
            }
            group.rememberedValue();
            // Shifting right by 6 moves dirty slot 2 (enabled, bits 7-9) into the callee's slot 0.
            // A "changed" value of 256 becomes 4.
            int shifted = dirty >> 6;
            int enabledBits = shifted & 0xe;
            // Colors slot 7 (bits 22-24) moves into slot 1. A "same" value of 4194304 becomes 16.
            int colorBits = dirty >> 18 & 0x70 | enabledBits;
            State<ColorValue> contentColor = buttonColors.contentColor(enabled, group, colorBits);
            long background = ((ColorValue) buttonColors.backgroundColor(enabled, group, colorBits).getValue()).value;
            // Keeps the content color but forces its alpha to 1.0.
            long opaqueContent = ColorValue.copy(contentColor.getValue().value, 1.0F, 0.0F, 0.0F, 0.0F, 14);
            if (buttonElevation != null) {
                // Source (slot 3) and elevation (slot 4) become slots 1 and 2 after the shift.
                // With no elevation, 0 is passed at the call below.
                elevationState = buttonElevation.elevation(enabled, source, group, enabledBits | shifted & 0x70 | shifted & 0x380);
            }
            // onClick, modifier, enabled and border keep their slots. Shape moves from slot 5 to
            // slot 3, and source moves from slot 3 to slot 8. The content slot is always marked
            // 0b011.
            a0_2.d(onClick, buttonModifier, enabled, buttonShape, background, opaqueContent,
                    elevationState != null ? elevationState.getValue().value : 0, source,
                    androidx.activity.m_2.u(group, 7524271, true, new ButtonContentLambda(contentColor, padding, content, dirty)), group,
                    shifted & 0x1c00 | (dirty & 0xe | 0x30000000 | dirty & 0x70 | dirty & 0x380) | dirty & 0x380000
                    | dirty << 15 & 0xe000000, 0);
        }
        // A non-null scope stores the resolved values with the caller's original changed and
        // defaults. Defaults are therefore evaluated again on restart.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRecomposeLambda(onClick, buttonModifier, enabled, source, buttonElevation, buttonShape,
                    buttonColors, padding, content, changed, defaults));
        }
    }

    public static final FontFamily b(Typeface typeface) {
        Checks.checkParameter(typeface, "typeface");
        AndroidTypeface androidTypeface = new AndroidTypeface(typeface);
        return new LoadedFontFamily(androidTypeface);
    }

    public static final GraphicsPath c() {
        return new AndroidGraphicsPath(new Path());
    }

    /**
     * Creates one shared instance on first use. The second null check inside the lock stops two
     * threads that both saw null from each creating one. l, m and p follow the same pattern.
     */
    public static Executor e() {
        if (DirectExecutor.instance == null) {
            synchronized (DirectExecutor.class) {
                if (DirectExecutor.instance == null) {
                    DirectExecutor.instance = new DirectExecutor();
                }
            }
        }
        return DirectExecutor.instance;
    }

    public static int g(View view, int attr) {
        return AttributeResolver.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    public static Executor l() {
        if (IoExecutor.instance == null) {
            synchronized (IoExecutor.class) {
                if (IoExecutor.instance == null) {
                    IoExecutor.instance = new IoExecutor();
                }
            }
        }
        return IoExecutor.instance;
    }

    public static Executor m() {
        if (HighPriorityExecutor.instance == null) {
            synchronized (HighPriorityExecutor.class) {
                if (HighPriorityExecutor.instance == null) {
                    HighPriorityExecutor.instance = new HighPriorityExecutor();
                }
            }
        }
        return HighPriorityExecutor.instance;
    }

    // Converts the color to XYZ and reports whether its luminance is above one half
    public static boolean n(int color) {
        // 0 is rejected before any math and returns false. Alpha is ignored for every other color.
        if (color != 0) {
            ThreadLocal tempArray = ColorMath.TEMP_ARRAY;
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
            // The sRGB transfer function applies. Values below 0.04045 are linear, the rest use
            // the 2.4 power curve.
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
            xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0;
            xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0;
            xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0;
            // Only Y, the luminance, decides the result. X and Z are still written into the
            // per-thread scratch array. White gives Y 100, so 1.0 > 0.5 and the result is true.
            // Gray 128 gives about 0.216, so the result is false.
            boolean isLight = true;
            if (xyz[1] / 100.0 > 0.5) {
                return isLight;
            }
        }
        return false;
    }

    /**
     * alpha scales the overlay's own alpha before compositing over background. Overlay alpha 200
     * with alpha 0.5 becomes 100.
     */
    public static int o(int background, int overlay, float alpha) {
        return ColorMath.compositeColors(ColorMath.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha)), background);
    }

    /**
     * Tasks run on the main looper through a Handler. One instance is created lazily, as in e.
     */
    public static ScheduledExecutorService p() {
        if (MainThreadExecutor.instance == null) {
            synchronized (MainThreadExecutor.class) {
                if (MainThreadExecutor.instance == null) {
                    MainThreadExecutor.instance = new HandlerScheduledExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return MainThreadExecutor.instance;
    }

    @Override
    public Object zza() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return FlagsHolder.INSTANCE.supplier.zza().zza();
    }

    // Collects the node kind bits of the interfaces the element implements
    public static final int d(Modifier.Element element) {
        int kinds;
        if (element instanceof LayoutNodeElement) {
            kinds = 3;
        } else {
            kinds = 1;
        }
        if (element instanceof CompositionNodeElement) {
            kinds |= 0x200;
        }
        if (element instanceof DrawElement) {
            kinds |= 4;
        }
        if (element instanceof SemanticsElement) {
            kinds |= 8;
        }
        if (element instanceof PointerInputElement) {
            kinds |= 0x10;
        }
        if (element instanceof LocalConsumerElement || element instanceof LocalProviderElement || element instanceof FocusElement) {
            kinds |= 0x20;
        }
        if (element instanceof ParentDataElement) {
            kinds |= 0x100;
        }
        if (element instanceof GlobalPositionElement) {
            kinds |= 0x40;
        }
        // Layout-aware, placement-aware and remeasure elements share bit 0x80. i tests the same
        // bit.
        return element instanceof LayoutAwareElement || element instanceof PlacementAwareElement || element instanceof RemeasureElement
                ? kinds | 0x80 : kinds;
    }

    /**
     * Returns the attribute's raw TypedValue data without converting it. defaultValue is returned
     * only when the attribute does not resolve.
     */
    public static int f(Context context, int attr, int defaultValue) {
        TypedValue value = AttributeResolver.resolve(context, attr);
        if (value != null) {
            return value.data;
        }
        return defaultValue;
    }

    /**
     * Returns null when the parent data is null or anything other than LayoutIdData.
     */
    public static final Object h(MeasuredItem measurable) {
        Checks.checkParameter(measurable, "<this>");
        Object parentData = measurable.getParentData();
        boolean isLayoutId = parentData instanceof LayoutIdData;
        String noId = null;
        LayoutIdData layoutId;
        if (isLayoutId) {
            layoutId = (LayoutIdData) parentData;
        } else {
            layoutId = null;
        }
        return layoutId != null ? layoutId.getLayoutId() : noId;
    }

    public static final boolean i(int flags) {
        return (flags & 0x80) != 0;
    }

    /**
     * Primitive classes map to their wrapper types, and void maps to Void. Non-primitive classes
     * are returned as they are. The cast requires type to be a ClassReference.
     */
    public static final Class j(TypeReference type) {
        Checks.checkParameter(type, "<this>");
        Class javaClass = ((ClassReference) type).getJClass();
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
        return StringResources.getNonNull(id, "App.instance.getString(id)");
    }

    /**
     * True for every method name except exactly "GET" and "HEAD".
     */
    public static final boolean q(String method) {
        Checks.checkParameter(method, "method");
        return !Checks.areEqual(method, "GET") && !Checks.areEqual(method, "HEAD");
    }

    public static final ValueSet r() {
        ValueSetFactory provider = ValueSetFactory.INSTANCE;
        return ValueSetFactory.create();
    }

    public static final Modifier s(Modifier modifier, boolean mergeDescendants, OneArgFunction properties) {
        Checks.checkParameter(modifier, "<this>");
        Checks.checkParameter(properties, "properties");
        Object sharedState = SemanticsModifier.SHARED_STATE;
        boolean inspectorEnabled = a1_2.a;
        a1_2$a noInspector = a1_2$a.t;
        // The second SemanticsModifier argument is always false. No inspector information is
        // attached.
        return modifier.then(new SemanticsModifier(mergeDescendants, false, properties, noInspector));
    }

    /**
     * Bit 0 of defaults forces mergeDescendants to false, whatever value was passed.
     */
    public static Modifier t(Modifier modifier, boolean mergeDescendants, OneArgFunction properties, int defaults) {
        return s(modifier, (defaults & 1) != 0 ? false : mergeDescendants, properties);
    }

    @Override
    public Object apply(Object o) {
        // The cast fails for any non-null object that is not a byte[]. null passes through.
        return (byte[]) o;
    }
}
