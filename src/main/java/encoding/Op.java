package encoding;

import bits.BitWriter;

/**
 * An operation. The main thing is the write() method.
 * The rest help link these.
 */
public abstract class Op {

    /**
     * Writes zero bits; used as the start of every chain.
     */
    public static final Op NOOP = new FixedBits(null, 0, 0);
    /**
     * Links back to the previous op; the chain ends at null.
     */
    public final Op prev;

    public Op(Op prev) {
        this.prev = prev;
    }

    public abstract void write(BitWriter writer, byte[] data);

}
