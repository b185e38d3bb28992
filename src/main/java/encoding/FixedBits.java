/*
 * Stores a value and its width as shorts. It emits them unchanged through the BitWriter and
 * renders them as a zero-padded binary string.
 */
package encoding;

import bits.BitWriter;

/**
 * Writes a constant number of bits to the buffer.
 */
public final class FixedBits extends Op {

    public final short value;
    public final short bitCount;

    public FixedBits(Op prev, int value, int bitCount) {
        super(prev);
        this.value = (short)value;
        this.bitCount = (short)bitCount;
    }

    @Override
    public void write(BitWriter writer, byte[] data) {
        writer.writeBits(value, bitCount);
    }

    @Override
    public String toString() {
        // Setting the bit just above the masked value keeps leading zeros. For value 5 with
        // bitCount 4 this gives 10101, and dropping the first character prints <0101>. A bitCount
        // of 0 prints <>.
        int val = (1 << bitCount) | value & ((1 << bitCount)-1);
        String bin = Integer.toBinaryString(val).substring(1);
        return "<".concat(bin).concat(">");
    }

}
