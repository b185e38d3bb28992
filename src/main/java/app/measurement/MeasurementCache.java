/*
 * Serves as a 20-entry LruCache whose create hook fills misses by asking the owning Provider to
 * store or load the value for an app id. It then reads that id back from the provider's own LRU
 * cache.
 */
package app.measurement;

import androidx.collection.LruCache;
import com.google.android.gms.common.internal.Preconditions;
import internal.FeatureFlags;

import java.util.LinkedHashMap;

public final class MeasurementCache extends LruCache {
    public final Provider owner;

    @Override
    public final Object create(Object v) {
        String appId = (String) v;
        Preconditions.checkNotNull(appId);
        Provider provider = this.owner;
        provider.ensureInitialized();
        Preconditions.checkNotNull(appId);
        FeatureFlags.initialize();
        // When caching is disabled in config or the app is not cacheable, null is returned, and
        // LruCache then records no entry for the key.
        if (((AppMeasurement) provider.app).config.getBooleanValue(null, ConfigDefaults.cacheEnabled) && provider.isCacheable(appId)) {
            if (provider.valueMap.containsKey(appId) && provider.valueMap.get(appId) != null) {
                provider.storeValue(appId, provider.valueMap.get(appId));
            } else {
                provider.loadValue(appId);
            }

            LruCache cache = provider.lruCache;
            LinkedHashMap snapshot;
            // The map is copied while holding the cache's lock, so the lookup reads a consistent
            // view.
            synchronized (cache) {
                snapshot = new LinkedHashMap(cache.map);
            }

            return snapshot.get(appId);
        } else {
            return null;
        }
    }

    public MeasurementCache(Provider owner) {
        super(20);
        this.owner = owner;
    }
}
