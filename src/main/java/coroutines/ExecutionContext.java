package coroutines;

/** The coroutine context the Composer applies changes in (Compose's applyCoroutineContext), under the name the first commit uses. */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
