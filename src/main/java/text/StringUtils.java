package text;

/** Play services' Strings helper under the name the first commit uses: normalize is emptyToNull. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String normalize(String value) {
        return com.google.android.gms.common.util.Strings.emptyToNull(value);
    }
}
