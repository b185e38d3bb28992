/*
 * Builds an InstanceIdProvider for the component declared in InstanceIdProvider, taking the
 * Context from the given container.
 */
package mlkit.core;

import android.content.Context;

import sc.d_2;
import sc.g_2;

public final class MlComponentFactory implements g_2 {
    public static final MlComponentFactory INSTANCE = new MlComponentFactory();

    @Override
    public final Object d(d_2 container) {
        return new InstanceIdProvider(container.get(Context.class));
    }


}
