/*
 * Polynomials with coefficients in a GaloisField, stored highest power first, with leading zeros
 * removed by the constructor. add XORs coefficients aligned at the constant term.
 * multiplyByMonomial scales each coefficient with the field's table-based multiply and shifts the
 * result up. toString prints coefficients as powers of a, using the field's logTable.
 */
package reedsolomon;

public final class GaloisPoly {

    public final GaloisField field;
    // coefficients[0] is the coefficient of the highest-power term.
    // coefficients.length-1 is always the constant term.
    // @len > 0
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int len = coefficients.length;
        // Example: {0,0,3,1} gives firstNonZero 2 and is stored as {3,1}, meaning 3x + 1; {0,0}
        // becomes {0}. When nothing is stripped, the caller's array is kept as given, so later
        // writes to it change this polynomial.
        if (len > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < len && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == len) {
                this.coefficients = new int[] {0};
            } else {
                this.coefficients = new int[len - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, coefficients.length - firstNonZero);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public int getCoefficient(int degree) {
        // Degree counts back from the end of the array: with {3,1}, degree 0 reads 1 and degree 1
        // reads 3. A degree above getDegree() throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        // This is true only for {0}, because the constructor never leaves a leading zero in a
        // longer array.
        return coefficients[0] == 0;
    }

    public GaloisPoly add(GaloisPoly other) {
        // GaloisField does not override equals, so both polynomials must share the same field
        // instance.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        // Addition in these power-of-two fields is XOR. Example: {1,2,3} + {5,6} has lengthDiff 1
        // and gives {1, 2 XOR 5 = 7, 3 XOR 6 = 5}. Equal leading terms cancel, and the constructor
        // strips the zeros this leaves.
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        return new GaloisPoly(field, sumDiff);
    }

    public GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        // The added slots stay zero and become the new low terms: {3,1} times x^2 gives {3,1,0,0},
        // meaning 3x^3 + x^2.
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPoly(field, product);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * getDegree());
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is printed only on the constant term. In FIELD_16, {8,2,1}
                // prints a^3x^2 + ax + 1, because logTable maps 8 to 3 and 2 to 1.
                if (degree == 0 || coefficient != 1) {
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

}
