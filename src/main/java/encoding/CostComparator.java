/*
 * Orders Node objects by ascending bit cost, so cheaper encodings sort first.
 */
package encoding;

import java.util.Comparator;

public class CostComparator implements Comparator {

    @Override
    public int compare(Object node1, Object node2) {
        return ((Node)node1).bits - ((Node)node2).bits;
    }

    public CostComparator(ModeEncoder encoder) {
    }

}
