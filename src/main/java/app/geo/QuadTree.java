/*
 * Indexes positioned items in a point quadtree so that rectangular range queries can skip whole
 * regions. Items live only in leaf nodes. Insert and remove walk down by comparing the given
 * coordinates with each node's midpoint. A leaf that grows past 50 items splits into four children
 * and reinserts its items by their own position(), so the coordinates passed to insert and remove
 * should equal that position, or a remove may search the wrong leaf. Nodes never merge after
 * removals.
 */
package app.geo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.maps.android.geometry.Bounds;
import geometry.Point2;

public class QuadTree<T extends QuadTree.Positioned> {

    public final Bounds bounds;
    /**
     * Null while the node is a leaf and never cleared once a split sets it. The order (low y and
     * low x, low y and high x, high y and low x, high y and high x) must match the quadrant
     * numbers in insert and remove.
     */
    public List<QuadTree<T>> children = null;
    /**
     * Null before the first insert and again after a split, so null means an empty leaf or an
     * inner node.
     */
    public Set<T> items;
    public final int depth;

    /**
     * A leaf splits on its 51st distinct item.
     */
    private static final int MAX_ITEMS_PER_NODE = 50;
    /**
     * A leaf at this depth grows without limit, which stops endless splitting when many items
     * share one point.
     */
    private static final int MAX_DEPTH = 40;

    public QuadTree(double west, double east, double south, double north) {
        bounds = new Bounds(west, east, south, north);
        depth = 0;
    }

    public QuadTree(double west, double east, double south, double north, int depth) {
        bounds = new Bounds(west, east, south, north);
        this.depth = depth;
    }

    public final void insert(double x, double y, T item) {
        if (children != null) {
            int quadrant;
            // Points on a midline go to the higher quadrant: with x from 0 to 10, midX is 5, so x
            // = 5 goes to quadrant 1 or 3.
            if (y < bounds.midY) {
                if (x < bounds.midX)
                    quadrant = 0;
                else
                    quadrant = 1;
            } else {
                if (x < bounds.midX)
                    quadrant = 2;
                else
                    quadrant = 3;
            }
            // Coordinates outside the bounds are not rejected; they fall into an edge quadrant.
            children.get(quadrant).insert(x, y, item);
            return;
        }

        if (items == null)
            items = new LinkedHashSet<>();
        // An item equal to one already in the set is ignored, so it neither counts toward the
        // split limit nor appears twice in results.
        items.add(item);

        // Split into four quadrants once the node is full, unless the depth limit is reached
        if (items.size() > MAX_ITEMS_PER_NODE && depth < MAX_DEPTH) {
            children = new ArrayList<>(4);
            children.add(new QuadTree<>(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
            children.add(new QuadTree<>(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));

            children.add(new QuadTree<>(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
            children.add(new QuadTree<>(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));

            // children is already set while items are reinserted, so each item goes straight to a
            // child, and a child splits in turn if all 51 land in its quadrant.
            Set<T> oldItems = items;
            items = null;

            for (T item1 : oldItems)
                insert(item1.position().x, item1.position().y, item1);
        }
    }

    /**
     * The overlap test is strict, so a query box that only touches a node's edge skips that node.
     * Matches are appended to results, which is never cleared.
     */
    public final void queryRange(Bounds bounds, Collection<T> results) {
        if (!(bounds.minX < this.bounds.maxX && this.bounds.minX < bounds.maxX &&
                bounds.minY < this.bounds.maxY && this.bounds.minY < bounds.maxY))
            return;

        // Check children
        if (children != null) {
            for (QuadTree<T> c : children)
                c.queryRange(bounds, results);
            return;
        }

        // This is a leaf node. Check contained items.

        if (items == null)
            return;

        // A node lying wholly inside the query box adds all its items without checking each
        // position.
        if (this.bounds.minX >= bounds.minX && this.bounds.maxX <= bounds.maxX &&
                this.bounds.minY >= bounds.minY && this.bounds.maxY <= bounds.maxY)
            // Completely contained, no further linear search required.
            results.addAll(items);
        else
            for (T item : items) {
                Point2 position = item.position();
                if (bounds.contains(position.x, position.y))
                    results.add(item);
            }
    }

    // Returns true if the item was found and removed
    public final boolean remove(double x, double y, T itemToDrop) {
        // Routes by the given x and y, not by the item's position, so it finds only items whose
        // position matches the coordinates used here.
        if (children != null) {
            int quadrant;
            if (y < bounds.midY) {
                if (x < bounds.midX)
                    quadrant = 0;
                else
                    quadrant = 1;
            } else {
                if (x < bounds.midX)
                    quadrant = 2;
                else
                    quadrant = 3;
            }

            return children.get(quadrant).remove(x, y, itemToDrop);
        }

        if (items == null)
            return false;

        return items.remove(itemToDrop);
    }

    public interface Positioned {
        Point2 position();
    }

}
