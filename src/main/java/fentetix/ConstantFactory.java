package fentetix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** A Firebase component factory that always hands out the one value it was made with. */
public final class ConstantFactory implements ComponentFactory<Object> {
    public final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
