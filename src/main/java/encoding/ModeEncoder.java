package encoding;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.lang.reflect.Field;

/**
 * The Aztec high-level encoder's mode tables, which the nodes read: ZXing's HighLevelEncoder keeps
 * them package-private, so they are read from it once. MODE_SWITCH_TABLE is its latch table
 * (bit count in the high half-word, code in the low one).
 */
public final class ModeEncoder {
    public static final String[] MODE_NAMES = (String[]) table("MODE_NAMES");
    public static final int[][] MODE_SWITCH_TABLE = (int[][]) table("LATCH_TABLE");
    public static final int[][] SHIFT_TABLE = (int[][]) table("SHIFT_TABLE");

    public final HighLevelEncoder encoder;

    public ModeEncoder(byte[] text) {
        this.encoder = new HighLevelEncoder(text);
    }

    private static Object table(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
