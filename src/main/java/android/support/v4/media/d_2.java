package android.support.v4.media;

/** R8's outlined start of a generated toString: a = new StringBuilder(prefix). */
public final class d_2 {

    private d_2() {
    }

    public static StringBuilder a(String prefix) {
        return new StringBuilder(prefix);
    }
}
