/*
 * Holds the reference queue and the synchronized set of CleanupReference objects that cleanup
 * registration works with.
 */
package mlkit.core;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<CleanupReference> phantomRefs = Collections.synchronizedSet(new HashSet<>());


}
