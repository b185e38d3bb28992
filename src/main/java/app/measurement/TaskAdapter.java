/*
 * An adapter whose target and meaning depend on which method is called. h cancels a
 * ScheduledFuture target, and a forwards an event to the target under the fixed origin "clx". l
 * turns a task's result bundle into a token or an IOException. parseSettings picks a parser by
 * settings version, getSettingsFile builds a path under a directory taken from a Context target,
 * and the byte-array constructor wraps a 32-byte public key.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskAdapter implements Marker, ub.u_2, vc.a_2, aa.a_2, aa.d_2 {
    public final int kind;
    public Object target;

    public TaskAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void h(aa.i_2 task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public void a(String s, Bundle bundle) {
        ((kc.a_2) target).b("clx", s, bundle);
    }

    @Override
    public Object l(aa.i_2 task) {
        try {
            Objects.requireNonNull((me.n_2) target);
            Bundle bundle = (Bundle) task.n(IOException.class);
            // A null bundle means no reply and becomes SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // "registration_id" is tried first, then "unregistered", and either value is returned.
            // Only when both are missing does "error" decide: "RST" maps to INSTANCE_ID_RESET,
            // another error becomes the message, and no error gives SERVICE_NOT_AVAILABLE.
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    String s = bundle.toString();
                    new Throwable();
                    "Unexpected response: ".concat(s);
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler while the
            // checked IOException leaves a method that does not declare it.
            throw sneakyThrow(throwable);
        }
    }

    public fd.e_2 parseSettings(JSONObject jsonobject) throws JSONException {
        fd.e_2 e_2;
        // Only version 3 gets c0.e_2; every other value gets b0.i_2. getInt throws JSONException
        // when the key is missing.
        if (jsonobject.getInt("settings_version") != 3) {
            e_2 = new b0.i_2();
        } else {
            e_2 = new c0.e_2();
        }
        return e_2.a((bb.e_2) target, jsonobject);
    }

    public File getSettingsFile() {
        return new File(new h9.d4_2((Context) target).a(),
                "com.crashlytics.settings.json");
    }

    public TaskAdapter(byte[] publicKey) {
        kind = 2;
        // A key of any other length is rejected before it is wrapped.
        if (publicKey.length != 32) {
            throw new IllegalArgumentException(String.format(
                    "Given public key's length is not %s.",
                            Integer.valueOf(32)));
        }

        target = new s1.o_2(publicKey, 0, publicKey.length);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked after erasure, so the original throwable is thrown unchanged.
        throw (T) throwable;
    }
}
