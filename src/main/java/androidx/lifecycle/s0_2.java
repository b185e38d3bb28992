/*
 * A static bridge that resolves a ViewModel through the factory's single-argument create.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider.Factory's default create(modelClass, extras): a = create(modelClass). */
public final class s0_2 {

    private s0_2() {
    }

    public static <T extends ViewModel> T a(ViewModelProvider.Factory factory, Class<T> modelClass,
            CreationExtras extras) {
        // extras is never read, so nothing it carries reaches the factory.
        return factory.create(modelClass);
    }
}
