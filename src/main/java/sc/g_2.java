package sc;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Firebase's ComponentFactory under the name the first commit uses: d(container) is create. */
public interface g_2 extends ComponentFactory<Object> {
    Object d(d_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return d(d_2.of(container));
    }
}
