/*
 * Collects unrelated static helpers that share no state. They cover framework attribute-id tables
 * for vector drawable elements, lookup in parallel key and value arrays, a flag-selected copy
 * between long arrays, null-tolerant equality and a Murmur3-style hash mixer. They also cover
 * small integer remapping, typed Bundle reads and writes, an app-id resource lookup and three
 * identical lenient %s formatters. As a ValueSupplier, get reads a flag source's current value.
 * The formatters overwrite the caller's argument array with strings before building their result.
 */
package location;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import core.SharedHandle;

import flags.FlagSource;

import app.measurement.ConfigDefaults;
import app.measurement.ConfigKey;
import measurement.ResourceStrings;
import measurement.ValueSupplier;

import textbuild.Appender;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class GmsUtils implements ValueSupplier {
    public static SharedHandle sharedHandle;
    public static final GmsUtils INSTANCE = new GmsUtils();
    /**
     * Attribute ids for vector root, group, path and clip-path elements. A TypedArray obtained
     * with one of these arrays is indexed by position, so reordering entries shifts every index
     * read from it.
     */
    public static final int[] VECTOR_DRAWABLE_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};

    public static String findMappedValue(String key, String[] keys, String[] values) {
        // Scans only up to the shorter array, so extra keys or values are ignored. The first
        // matching key wins, and a null key matches a null entry. Example: key "b", keys [a, b]
        // and values [1, 2, 3] give 2, while key "c" gives null, which looks the same as a key
        // mapped to null.
        int min = Math.min(keys.length, values.length);
        for (int index = 0; index < min; index++) {
            String candidate = keys[index];
            if ((key == null && candidate == null) || (key != null && key.equals(candidate))) {
                return values[index];
            }
        }
        return null;
    }

    // Replaces the first ten entries of values with those of other when flag is 1, keeps them when flag is 0.
    public static void maskedXor(long[] values, long[] other, int flag) {
        // Precondition: both arrays hold at least ten entries and flag is 0 or 1. -1 has every bit
        // set and 0 has none, so the mask either passes or blocks the xor; any other flag mixes
        // bits of both.
        int mask = -flag;
        for (int index = 0; index < 10; index++) {
            // With mask -1, (v ^ o) ^ v leaves o; with mask 0 it leaves v. Each entry is narrowed
            // to int before mixing and the result is sign-extended back to long, so entries are
            // expected to fit in an int.
            values[index] = ((int) values[index] ^ (int) other[index]) & mask ^ (int) values[index];
        }
    }

    @Override
    public Object get() {
        ConfigKey<Long> configKey = ConfigDefaults.LONG_SETTING;
        // Reads the flag source on every call, so the result follows the current value rather than
        // one fixed when this object was built.
        return FlagSource.INSTANCE.get().currentValue();
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        // The identity check covers two nulls and the same object. After that, only first's equals
        // decides, so a null first with a non-null second gives false.
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Same rule as equalsNullSafe: the result depends on first's equals whenever the two are not
     * identical.
     */
    public static boolean equalsNullSafeAlt(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Same rule again, so any of the three may be used interchangeably.
     */
    public static boolean equalsOrBothNull(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    // Mixes the object's hash code with the Murmur3 constants.
    public static int hashObject(Object value) {
        // Null hashes to 0, because 0 times either constant, rotated, stays 0. Otherwise the hash
        // code is multiplied, rotated left 15 bits and multiplied again, with int overflow
        // wrapping as part of the mixing.
        int rotateLeft = Integer.rotateLeft(((value == null ? 0 : value.hashCode()) * (-862048943)) | 0, 15) * 461845907;
        return rotateLeft | 0;
    }

    public static int mapIntToCode(int value) {
        // Maps 0 to 1, 1 to 2, 2 to 3, 3 to 4 and 4 to 5, that is value + 1 within 0..4. Every
        // other input, negatives included, gives 0.
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        return value != 4 ? 0 : 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    public static void putValue(Bundle bundle, Object value) {
        // Everything is stored under the key "value". Double and Long keep their numeric type; any
        // other value, an Integer included, is stored as its toString text, and a null value
        // throws NullPointerException.
        if (value instanceof Double) {
            bundle.putDouble("value", ((Number) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Number) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static Object getTypedOrDefault(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value;
        value = bundle.get(key);
        // A missing key and a key stored with null both yield defaultValue.
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom accepts the exact class or a subclass, so a Long passes for type
        // Number. An Integer stored for type Long is not converted; it throws below.
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    public static String getGoogleAppId(Context context, String ignored, String packageName) {
        // The second argument is not used. A null or empty packageName falls back to the package
        // resolved from the context before "google_app_id" is looked up.
        Objects.requireNonNull(context, "null reference");
        return ResourceStrings.lookup("google_app_id", context.getResources(), TextUtils.isEmpty(packageName) ? ResourceStrings.resolvePackage(context) : packageName);
    }

    // Replaces each %s in the template with the next argument; leftover arguments are appended in brackets.
    public static String lenientFormat(String template, Object... args) {
        // Each argument is replaced in place by its String form, so the caller's array ends up
        // holding strings; null becomes "null".
        int length = args.length;
        for (int index = 0; index < length; index++) {
            Object arg = args[index];
            if (arg == null) {
                args[index] = "null";
            } else {
                try {
                    args[index] = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    // The capacity counts the class name, one for '@' and the hex digits. The 9
                    // below covers "<", " threw " and ">".
                    StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(hexString).length());
                    sb.append(name);
                    sb.append('@');
                    sb.append(hexString);
                    String objectName = sb.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    String concat = "Exception during lenientFormat for ".concat(String.valueOf(objectName));
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", concat, e);
                    String exceptionName = e.getClass().getName();
                    int nameLength = String.valueOf(objectName).length();
                    int exceptionNameLength = exceptionName.length();
                    StringBuilder replacement = new StringBuilder(nameLength + 9 + exceptionNameLength);
                    Appender.appendAll(replacement, "<", objectName, " threw ", exceptionName);
                    replacement.append(">");
                    args[index] = replacement.toString();
                }
            }
        }
        // Guesses 16 characters per argument; the builder grows if that is too short.
        StringBuilder builder = new StringBuilder(template.length() + (length * 16));
        int argIndex = 0;
        int placeholder = 0;
        int start = 0;
        // Stops when the arguments run out or no %s remains, and any extra %s is copied literally.
        // Example: "a %s b %s" with [1] gives "a 1 b %s", and "x %s" with [1, 2, 3] gives "x 1 [2,
        // 3]".
        while (argIndex < args.length && (placeholder = template.indexOf("%s", start)) != -1) {
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            start = 2 + placeholder;
            argIndex++;
        }
        builder.append(template, start, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Same algorithm as lenientFormat, including the in-place rewrite of args and the bracketed
     * tail for unused arguments.
     */
    public static String lenientFormatArgs(String template, Object... args) {
        int length = args.length;
        for (int index = 0; index < length; index++) {
            Object arg = args[index];
            if (arg == null) {
                args[index] = "null";
            } else {
                try {
                    args[index] = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(hexString).length());
                    sb.append(name);
                    sb.append('@');
                    sb.append(hexString);
                    String objectName = sb.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    String concat = "Exception during lenientFormat for ".concat(String.valueOf(objectName));
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", concat, e);
                    String exceptionName = e.getClass().getName();
                    int nameLength = String.valueOf(objectName).length();
                    int exceptionNameLength = exceptionName.length();
                    StringBuilder replacement = new StringBuilder(nameLength + 9 + exceptionNameLength);
                    Appender.appendAll(replacement, "<", objectName, " threw ", exceptionName);
                    replacement.append(">");
                    args[index] = replacement.toString();
                }
            }
        }
        StringBuilder builder = new StringBuilder(template.length() + (length * 16));
        int argIndex = 0;
        int placeholder = 0;
        int start = 0;
        while (argIndex < args.length && (placeholder = template.indexOf("%s", start)) != -1) {
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            start = 2 + placeholder;
            argIndex++;
        }
        builder.append(template, start, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Same algorithm again, with identical output for identical input.
     */
    public static String lenientFormatValues(String template, Object... args) {
        int length = args.length;
        for (int index = 0; index < length; index++) {
            Object arg = args[index];
            if (arg == null) {
                args[index] = "null";
            } else {
                try {
                    args[index] = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(hexString).length());
                    sb.append(name);
                    sb.append('@');
                    sb.append(hexString);
                    String objectName = sb.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    String concat = "Exception during lenientFormat for ".concat(String.valueOf(objectName));
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", concat, e);
                    String exceptionName = e.getClass().getName();
                    int nameLength = String.valueOf(objectName).length();
                    int exceptionNameLength = exceptionName.length();
                    StringBuilder replacement = new StringBuilder(nameLength + 9 + exceptionNameLength);
                    Appender.appendAll(replacement, "<", objectName, " threw ", exceptionName);
                    replacement.append(">");
                    args[index] = replacement.toString();
                }
            }
        }
        StringBuilder builder = new StringBuilder(template.length() + (length * 16));
        int argIndex = 0;
        int placeholder = 0;
        int start = 0;
        while (argIndex < args.length && (placeholder = template.indexOf("%s", start)) != -1) {
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            start = 2 + placeholder;
            argIndex++;
        }
        builder.append(template, start, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
