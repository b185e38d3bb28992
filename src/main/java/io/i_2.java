package io;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the first commit uses, whose create
 * is written c and invokeSuspend m. It extends SuspendLambda's own base, ContinuationImpl: the
 * lambdas written under this name also implement the raw function types, which SuspendLambda's
 * generic FunctionBase would clash with.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends ContinuationImpl implements go.d_2 {

    protected i_2(int arity, go.d_2 completion) {
        super((Continuation<Object>) completion);
    }

    public abstract go.d_2<co.q_2> c(Object value, go.d_2<?> completion);

    public abstract Object m(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) c(value, go.d_2.of((Continuation) completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
