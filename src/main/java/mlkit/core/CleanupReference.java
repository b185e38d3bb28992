package mlkit.core;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * A {@link PhantomReference} that keeps a cleanup action and the {@link Set} of references it
 * belongs to.
 */
public final class CleanupReference extends PhantomReference<Object> {

    /**
     * A phantom reference must stay strongly reachable, for example through this set, or it may be
     * collected before it is enqueued.
     */
    public final Set<CleanupReference> registry;
    // Cleanup action for this reference.
    public final Runnable cleanupAction;

    public CleanupReference(
            Object referent,
            ReferenceQueue<Object> referenceQueue,
            Set<CleanupReference> registry,
            Runnable cleanupAction) {
        super(referent, referenceQueue);
        this.registry = registry;
        this.cleanupAction = cleanupAction;
    }


}
