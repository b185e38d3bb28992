/*
 * Each primitive accessor parses the stored text afresh, and equality, hashing, toString and
 * serialization all work from that same text.
 */
package com.google.gson.internal;

import java.math.BigDecimal;

/**
 * A number held as its string form and parsed on demand.
 */
public final class k_2 extends Number {

    public final String f;

    public k_2(String f) {
        this.f = f;
    }

    @Override public double doubleValue() {
        return Double.parseDouble(f);
    }

    @Override public float floatValue() {
        return Float.parseFloat(f);
    }

    /**
     * Tries Integer, then Long cast to its low 32 bits, then BigDecimal truncation, so
     * "3000000000" gives -1294967296 and "1.5" gives 1.
     */
    @Override public int intValue() {
        try {
            return Integer.parseInt(f);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(f);
            } catch (NumberFormatException ignored) {
                // falls back to BigDecimal below
            }
            return new BigDecimal(f).intValue();
        }
    }

    @Override public long longValue() {
        try {
            return Long.parseLong(f);
        } catch (NumberFormatException ignored) {
            // falls back to BigDecimal below
        }
        return new BigDecimal(f).longValue();
    }

    @Override public String toString() {
        return f;
    }

    private Object writeReplace() {
        // Java serialization writes a BigDecimal in place of this object, so a deserialized copy
        // is a BigDecimal.
        return new BigDecimal(f);
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof k_2) {
            k_2 otherNum = (k_2) obj;
            // Equality is textual, so "1" and "1.0" are unequal.
            return f == otherNum.f || f.equals(otherNum.f);
        }
        return false;
    }

    @Override public int hashCode() {
        return f.hashCode();
    }
}
