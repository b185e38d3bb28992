package logger;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache that makes each value on first request and keeps it (ML Kit's lazy instance map): here a
 * logger per set of options. R8 merged such caches; the number picks the kind, the registry passes 0.
 */
public final class LoggerCache {
    public final int kind;
    private final Map<Object, Object> instances = new HashMap<>();

    public LoggerCache(int kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object key) {
        Object instance = instances.get(key);
        if (instance == null) {
            instance = new Logger((LoggerOptions) key);
            instances.put(key, instance);
        }
        return instance;
    }
}
