package pm;

/**
 * Picasso's MemoryPolicy under the name the first commit uses: the memory cache may be read
 * unless the NO_CACHE bit (1) is set.
 */
public final class q_2 {

    private q_2() {
    }

    public static boolean shouldReadFromMemoryCache(int memoryPolicy) {
        return (memoryPolicy & 1) == 0;
    }
}
