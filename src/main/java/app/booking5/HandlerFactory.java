/*
 * Kotlin one-argument function object mapping an Mqtt3Client to a fresh EndPublisher for that
 * client.
 */
package app.booking5;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandlerFactory extends Lambda implements Function1
{
    public static final HandlerFactory instance = new HandlerFactory();

    public HandlerFactory() {
        // super(1) sets the lambda's arity to one argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        h1.c_2.h((Mqtt3Client) o, "it");
        return new EndPublisher((Mqtt3Client) o);
    }
}
