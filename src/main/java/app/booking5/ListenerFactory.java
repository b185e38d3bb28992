package app.booking5;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

public final class ListenerFactory extends oo.j_2 implements no.l_2
{
    /**
     * Shared instance; E wraps each given Mqtt3Client in a new CancelPublisher.
     */
    public static final ListenerFactory instance = new ListenerFactory();

    public ListenerFactory() {
        super(1);
    }

    @Override
    public Object E(Object o) {
        h1.c_2.h((Mqtt3Client) o, "it");
        return new CancelPublisher((Mqtt3Client) o);
    }
}
