package ro;

/** kotlin.random.Random under the name the first commit uses: f = Random.Default, b() = nextInt(). */
public abstract class c_2 {

    public static final c_2 f = new c_2() {
        @Override
        public int b() {
            return kotlin.random.Random.Default.nextInt();
        }
    };

    public abstract int b();
}
