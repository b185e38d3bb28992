package messages;

import java.util.List;

/** protobuf-lite's Internal.FloatList as the settings messages use it. */
public interface FloatList extends List<Float> {
    float getFloat(int index);

    void addFloat(float value);

    boolean isModifiable();

    FloatList mutableCopyWithCapacity(int capacity);
}
