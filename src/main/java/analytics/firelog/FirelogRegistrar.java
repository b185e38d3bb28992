/*
 * Builds options for the "common" logger with Firelog enabled and event type 1, then looks that
 * logger up in LoggerRegistry's shared cache and creates the cache on first use. All of this runs
 * while the LoggerRegistry class lock is held, so two constructions made here cannot both create a
 * cache.
 */
package analytics.firelog;

import logger.Logger;
import logger.LoggerCache;
import logger.LoggerOptions;
import logger.LoggerRegistry;
import sdk.SdkContext;

public final class FirelogRegistrar {
  // Obtains the "common" logger with Firelog enabled.
  public FirelogRegistrar(SdkContext context) {
    Class<LoggerRegistry> lock;
    Class registryClass = lock = LoggerRegistry.class;
    synchronized (lock) {
      Boolean enableFirelog = Boolean.TRUE;
      Integer firelogEventType = 1;
      if (enableFirelog == null || firelogEventType == null) {
        StringBuilder builder = new StringBuilder();
        if (enableFirelog == null) {
          builder.append(" enableFirelog");
        }
        if (firelogEventType == null) {
          builder.append(" firelogEventType");
        }
        String missing = String.valueOf(builder);
        // 28 is the length of "Missing required properties:". With only enableFirelog missing, the
        // text " enableFirelog" is 14 characters long and the capacity is 42.
        int capacity = missing.length() + 28;
        String message = new StringBuilder(capacity).append("Missing required properties:").append(missing).toString();
        throw new IllegalStateException(message);
      }
      int eventType = firelogEventType;
      LoggerOptions options = new LoggerOptions("common", true, eventType);
      // This locks the same class object that is already held, and Java lets the owning thread
      // re-enter it without blocking.
      synchronized (registryClass) {
        if (LoggerRegistry.cache == null) {
          LoggerRegistry.cache = new LoggerCache(0);
        }
        Logger logger = (Logger) LoggerRegistry.cache.get(options);
      }
    }
  }
}
