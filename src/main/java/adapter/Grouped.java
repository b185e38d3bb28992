package adapter;

import java.util.List;

/**
 * A model that holds a list of rows shown under it.
 */
public interface Grouped<T> {
    List<T> getItems();
}
