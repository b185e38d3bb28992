package d8;

import android.content.Context;

/**
 * The RPC channel to Play services that Firebase Instance ID's core builds from the app's context
 * (InstanceIdCore's store). The first commit names none of its members beyond the context it keeps.
 */
public final class c_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }
}
