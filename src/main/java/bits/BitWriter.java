package bits;

import com.google.zxing.common.BitArray;

/**
 * The bit buffer the Aztec encoding ops write to: ZXing's BitArray, whose appendBits the ops call
 * writeBits.
 */
public final class BitWriter {
    public final BitArray bits;

    public BitWriter(BitArray bits) {
        this.bits = bits;
    }

    public BitWriter() {
        this(new BitArray());
    }

    public void writeBits(int value, int numBits) {
        bits.appendBits(value, numBits);
    }
}
