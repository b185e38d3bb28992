package lists;

import java.util.List;

/**
 * A list adapter whose rows are replaced as a whole, under the name the fleet details screen
 * holds its adapter by; adapter.Matcher2 implements it.
 */
public interface ItemListController {
    void setItems(List<?> items);
}
