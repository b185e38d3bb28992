package adapter;

import java.util.List;

/**
 * One group of a grouped list (a list controller shows each group's items as rows under a header).
 */
public interface Grouped<T> {
    List<T> getItems();
}
