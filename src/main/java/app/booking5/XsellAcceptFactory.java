/*
 * Kotlin one-argument function object that maps an Mqtt3Client to a newly built
 * XsellAcceptPublisher.
 */
package app.booking5;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class XsellAcceptFactory extends Lambda implements Function1
{
    public static final XsellAcceptFactory instance = new XsellAcceptFactory();

    public XsellAcceptFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        h1.c_2.h((Mqtt3Client) o, "it");
        // The topic is fixed inside the publisher's constructor, so it is built on every call.
        return new XsellAcceptPublisher((Mqtt3Client) o);
    }
}
