package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The scope endRestartGroup returns: the composable content to run when the scope recomposes is set on it (Compose's ScopeUpdateScope). */
public interface UpdatableScope {
    void setContent(Function2<? super Composer, ? super Integer, Unit> content);
}
