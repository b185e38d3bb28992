/*
 * Zero-argument function whose invoke launches an ErrorSubscriberCoroutine for its stored
 * subscriber and error on GlobalScope. It returns Unit right away, without waiting for that
 * coroutine.
 */
package app.booking;


import app.ride.messages.MqttError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ErrorSubscriberLauncher extends Lambda implements Function0 {
    public final ErrorsSubscriber subscriber;
    public final MqttError error;

    public ErrorSubscriberLauncher(ErrorsSubscriber errorsSubscriber, MqttError mqttError) {
        super(0);
        subscriber = errorsSubscriber;
        error = mqttError;
    }

    @Override
    public Object invoke() {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Using the main dispatcher means the coroutine's store, service and flow calls run on the
        // Android main thread.
        BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ErrorSubscriberCoroutine(subscriber, error, null));
        return Unit.INSTANCE;
    }
}
