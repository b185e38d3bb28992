package androidx.fragment.app;

/** R8's outlined message builder: b = append a value and a text, then build. */
public final class l_2 {

    private l_2() {
    }

    public static String b(StringBuilder sb, Object value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }
}
