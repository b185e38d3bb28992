package p8;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

/** Play services' NamedThreadFactory under the name the first commit uses. */
public class a_2 extends NamedThreadFactory {
    public a_2(String name) {
        super(name);
    }
}
