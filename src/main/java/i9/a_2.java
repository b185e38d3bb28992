package i9;

import android.os.Handler;
import android.os.Looper;

/** A plain Handler on the given looper, under the name ML Kit's handler thread uses. */
public class a_2 extends Handler {
    public a_2(Looper looper) {
        super(looper);
    }
}
