package reedsolomon;

/**
 * size must be a power of two, because reduction masks with size - 1.
 */
public final class GaloisField {

    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1); // x^4 + x + 1
    public static final GaloisField FIELD_256_BASE0 = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField FIELD_256 = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    public final int size;
    public final int primitivePoly;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    /** The zero polynomial. */
    public final GaloisPoly zero;

    /**
     * Constructor of GF.
     *
     * @param primitivePoly
     *            irreducible polynomial whose coefficients are represented by
     *            the bits of an int, where the least-significant bit represents
     *            the constant coefficient
     * @param size
     *            the size of the field
     * @param generatorBase
     *            the generator base
     */
    public GaloisField(int primitivePoly, int size, int generatorBase) {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.generatorBase = generatorBase;

        expTable = new int[size];
        logTable = new int[size];
        // Each step multiplies by x and reduces by primitivePoly. In FIELD_16: 1, 2, 4, 8, then 16
        // ^ 0x13 = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitivePoly;
                x &= size - 1;
            }
        }
        // expTable repeats with period size - 1, so the last slot equals entry 0 and is left out.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zero = new GaloisPoly(this, new int[]{0});
        new GaloisPoly(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        // The nonzero elements form a cyclic group of order size - 1. In FIELD_16, 2 * 8 gives
        // logs 1 + 3 = 4, and expTable[4] = 3.
        return (a == 0 || b == 0) ? 0 : expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitivePoly) + ',' + size + ')';
    }

}
