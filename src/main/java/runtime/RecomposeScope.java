/*
 * Holds a content function and a link to its ScopeOwner, and forwards invalidation requests to
 * that owner. After release clears the owner and anchors, the scope reports itself invalid and
 * invalidateWith returns IGNORED. Bit 32 of flags records the skipped state.
 */
package runtime;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import scopes.DependencyMap;
import scopes.InstanceCounts;

public final class RecomposeScope implements UpdatableScope, InvalidationScope {
    public int flags;
    public CompositionHandle composition;
    public Function2<? super Composer, ? super Integer, Unit> content;
    public int count;
    public InstanceCounts anchor;
    public DependencyMap anchorPos;
    public ScopeOwner parent;

    public RecomposeScope(ScopeOwner parent) {
        this.parent = parent;
    }

    @Override
    public void setContent(Function2<? super Composer, ? super Integer, Unit> function2) {
        this.content = function2;
    }

    public final boolean isValid() {
        ScopeOwner owner = this.parent;
        if (owner != null) {
            CompositionHandle handle = this.composition;
            // A null composition counts as inactive, so validity needs both an owner and an active
            // composition.
            if (handle != null ? handle.isActive() : false) {
                return true;
            }
        }
        return false;
    }

    public final InvalidationResult invalidateWith(Object instance) {
        ScopeOwner owner = this.parent;
        if (owner != null) {
            InvalidationResult result = owner.invalidateScope(this, instance);
            // A null result from the owner is treated like having no owner and becomes IGNORED.
            if (result != null) {
                return result;
            }
        }
        return InvalidationResult.IGNORED;
    }

    @Override
    public void invalidate() {
        ScopeOwner owner = this.parent;
        if (owner != null) {
            owner.invalidateScope(this, null);
        }
    }

    public final void release() {
        this.parent = null;
        this.anchor = null;
        this.anchorPos = null;
    }

    public final void setSkipped(boolean skipped) {
        if (skipped) {
            this.flags |= 32;
        } else {
            // -33 is every bit except 32, so only the skipped bit is cleared.
            this.flags &= -33;
        }
    }
}
