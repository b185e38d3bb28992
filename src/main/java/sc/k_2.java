package sc;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;

import java.util.concurrent.Executor;

/** Firebase's ComponentRuntime (the component registry) under the name the first commit uses. */
public class k_2 extends ComponentRuntime {
    public k_2(Executor executor, Iterable<ComponentRegistrar> registrars, Component<?>... components) {
        super(executor, registrars, components);
    }
}
