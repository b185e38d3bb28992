package h9;

/** kotlin.NoWhenBranchMatchedException under the name the first commit uses, built through R8's constructor marker. */
public final class s7_2 extends kotlin.NoWhenBranchMatchedException {

    public s7_2(android.support.v4.media.b_2 marker) {
        super();
    }
}
