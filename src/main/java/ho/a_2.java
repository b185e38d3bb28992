package ho;

/**
 * kotlin.coroutines.intrinsics.CoroutineSingletons under the name the first commit uses (the
 * library's enum is internal and cannot be extended); the suspension marker itself is
 * IntrinsicsKt.getCOROUTINE_SUSPENDED().
 */
public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
