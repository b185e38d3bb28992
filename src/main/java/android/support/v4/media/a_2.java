package android.support.v4.media;

/** R8's constructor marker: passed as null to pick a synthetic constructor. */
public final class a_2 {

    private a_2() {
    }
}
