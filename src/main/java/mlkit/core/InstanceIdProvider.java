package mlkit.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RecentlyNonNull;

import java.util.UUID;

import sc.c_2;
import sc.n_2;

/**
 * A provider of instance IDs for ML Kit users
 */
public class InstanceIdProvider {
    /**
     * The component for this class.
     */
    @RecentlyNonNull
    public static final c_2<?> component;

    public final Context context;

    static {
        c_2.b_2 builder = c_2.a(InstanceIdProvider.class);
        // Dependencies are declared before the factory, and the factory reads Context from the
        // container.
        builder.a(new n_2(MlKitContext.class, 1, 0));
        builder.a(new n_2(Context.class, 1, 0));
        builder.c(MlComponentFactory.INSTANCE);
        component = builder.b();
    }

    /**
     * Create a new Instance Id provider
     * @param context the application context
     */
    public InstanceIdProvider(@RecentlyNonNull Context context) {
        this.context = context;
    }

    /**
     * @return the current instance ID. If none has been created and stored yet, this call will create a
     * new instance ID.
     */
    @RecentlyNonNull
    public synchronized String getInstanceId() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
        String instanceId = prefs.getString("ml_sdk_instance_id", null);
        if (instanceId != null) {
            return instanceId;
        }

        // A random UUID string is 36 characters including hyphens.
        instanceId = UUID.randomUUID().toString();
        // apply updates memory at once and writes to disk asynchronously, so a later read in this
        // process sees the new ID.
        context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE)
                .edit()
                .putString("ml_sdk_instance_id", instanceId)
                .apply();

        return instanceId;
    }
}
