package v1;

/** text.ToStringHelper under the name the first commit uses here, with a = finish. */
public final class ToStringHelper extends text.ToStringHelper {

    private ToStringHelper() {
    }

    public static String a(StringBuilder sb, Object value, char closing) {
        return finish(sb, value, closing);
    }
}
