/*
 * Runs the cross-sell accept as a coroutine body. invoke makes a fresh instance through create and
 * runs invokeSuspend. invokeSuspend takes the accept-topic publisher that
 * SocketProvider.withClient returns for XsellAcceptFactory.instance, then suspends on
 * XSellPublishWrapper.publish until it returns. The class captures no fields, so each create gives
 * a new instance that starts at label 0.
 */
package search;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import app.booking5.XSellPublishWrapper;
import app.booking5.XsellAcceptFactory;
import app.ride.messages.XSellDecision;
import app.socket.SocketProvider;
import app.socket.TypedMqttProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The cross-sell screen's button: accepts the offered fleet and payment method, by publishing the
 * decision on the accept topic (XSellPublishWrapper.publish; nothing is sent while no offer is
 * set). Going back instead rejects it (backFromFlowState5Job).
 */
public final class ButtonClickTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;

    public ButtonClickTask(Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run and label 1 the resume after publish suspended; any other label
        // means resume came without invoke, and it throws.
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The double cast changes only the static type; the same factory object is passed
                // to withClient.
                TypedMqttProvider<XSellDecision> acceptPublisher = (TypedMqttProvider<XSellDecision>)
                        SocketProvider.INSTANCE.withClient((Function1<Mqtt3Client, TypedMqttProvider<XSellDecision>>) (Function1) XsellAcceptFactory.instance);
                // label is set to 1 before publish, so a suspended publish resumes into case 1 and
                // the decision is not published twice.
                label = 1;
                if (XSellPublishWrapper.INSTANCE.publish(acceptPublisher, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // On resume, throwOnFailure rethrows a failure of publish; otherwise the coroutine
                // completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ButtonClickTask(completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ButtonClickTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
