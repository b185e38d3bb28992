/*
 * Builds one value per key on first request through the subclass's create, then returns that
 * stored instance for every later equal key.
 */
package mlkit.core;

import androidx.annotation.RecentlyNonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyedCache<K, V> {
    public final Map<K, V> map = new HashMap<>();

    @RecentlyNonNull
    public V get(@RecentlyNonNull K key) {
        // Holding the map lock across create means concurrent first requests for one key create
        // only one value.
        synchronized (map) {
            if (map.containsKey(key)) {
                return map.get(key);
            }

            V entry = create(key);
            map.put(key, entry);

            return entry;
        }
    }

    @RecentlyNonNull
    public abstract V create(@RecentlyNonNull K key);


}
