/*
 * Wraps a config object so it can serve as an i1_2. Every query method forwards to a static h1_2
 * helper, passing this wrapper as the first argument. getConfig returns the wrapped object
 * unchanged. The nested Builder keeps its entries in an a1_2 made by a1_2.y(). fromConfig seeds a
 * builder from an existing config, and build() wraps the builder's options with d1_2.x.
 */
package app.camera.control;

import a0.a1_2;
import a0.d1_2;
import a0.e0_2;
import a0.h1_2;
import a0.i1_2;
import a0.z0_2;

import java.util.Set;

import app.tasks.z_2;

public class ReadOnlyConfig implements i1_2 {

    public final e0_2 config;

    public ReadOnlyConfig(e0_2 config) {
        this.config = config;
    }

    @Override
    public e0_2.c_2 a(e0_2.a_2 option) {
        return h1_2.c(this, option);
    }

    @Override
    public Object b(e0_2.a_2 option) {
        return h1_2.f(this, option);
    }

    @Override
    public Set c() {
        return h1_2.e(this);
    }

    @Override
    public Object d(e0_2.a_2 option, Object defaultValue) {
        return h1_2.g(this, option, defaultValue);
    }

    @Override
    public boolean e(e0_2.a_2 option) {
        return h1_2.a(this, option);
    }

    @Override
    public e0_2 getConfig() {
        return config;
    }

    @Override
    public void j(String prefix, e0_2.b_2 matcher) {
        h1_2.b(this, prefix, matcher);
    }

    @Override
    public Object o(e0_2.a_2 option, e0_2.c_2 priority) {
        return h1_2.h(this, option, priority);
    }

    @Override
    public Set u(e0_2.a_2 option) {
        return h1_2.d(this, option);
    }

    public static final class Builder implements z_2<ReadOnlyConfig> {
        public final a1_2 options = a1_2.y();

        public static ReadOnlyConfig.Builder fromConfig(e0_2 config) {
            ReadOnlyConfig.Builder builder = new ReadOnlyConfig.Builder();

            // The prefix limits this call to capture-request options; the builder and the source
            // config become the adapter's first and second, with kind 0.
            config.j("camera2.captureRequest.option.", new CallbackAdapter2(builder, config, 0));

            return builder;
        }

        @Override
        public z0_2 a() {
            return options;
        }

        public ReadOnlyConfig build() {
            // The options field is final, so every build call wraps the same collection.
            return new ReadOnlyConfig(d1_2.x(options));
        }
    }

}
