package textutil;

/** R8's outlined helper for a string builder's capacity: the sum of the parts' lengths. */
public final class Lengths {
    private Lengths() {
    }

    public static int sum(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }
}
