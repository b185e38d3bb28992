package encoding;

import bits.BitWriter;

/**
 * Represents a run of literal bytes that we must write
 * specially. Each run starts with a 5-bit header of 31 and
 * a length: runs of up to 62 bytes use a 5-bit length (a
 * second header and 5-bit length follow at byte 31), longer
 * runs use a single 16-bit length.
 */
public final class LiteralRun extends Op {

    public final short start;
    public final short length;

    public LiteralRun(Op prev, int start, int length) {
        super(prev);
        // Stored as short, so start and length above 32767 wrap.
        this.start = (short)start;
        this.length = (short)length;
    }

    @Override
    public void write(BitWriter writer, byte[] data) {
        for (int i = 0; i < length; i++) {
            // The header repeats at byte 31 only for runs of 62 bytes or less. For example, a
            // 40-byte run writes header 31, length 31, 31 bytes, then header 31, length 9, 9
            // bytes.
            if (i == 0 || (i == 31 && length <= 62)) {
                writer.writeBits(0x1f, 5);
                // The 16-bit field holds length minus 31.
                if (length > 62) writer.writeBits(length - 31, 16);
                else if (i == 0) writer.writeBits(Math.min(length, 31), 5);
                else writer.writeBits(length - 31, 5);
            }
            writer.writeBits(data[start+i], 8);
        }
    }

    @Override
    public String toString() {
        return "<".concat(String.valueOf(start)).concat("::").concat(String.valueOf(start + length - 1)).concat(">");
    }

}
