package a0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: CameraX's Quirks (androidx.camera.core.impl.Quirks; not served) under the name the
 * first commit uses: the device's quirks. The (list, int, Object) constructor is the form R8 left
 * the callers with; the last two arguments carry nothing.
 */
public final class g1_2 {
    public final List<f1_2> quirks;

    public g1_2(List<f1_2> quirks, int unusedMask, Object unusedMarker) {
        this.quirks = new ArrayList<>(quirks);
    }
}
