package app.booking5;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

public final class HandlerFactory extends oo.j_2 implements no.l_2
{
    /**
     * Shared instance; E wraps each given Mqtt3Client in a new EndPublisher.
     */
    public static final HandlerFactory instance = new HandlerFactory();

    public HandlerFactory() {
        super(1);
    }

    @Override
    public Object E(Object o) {
        h1.c_2.h((Mqtt3Client) o, "it");
        return new EndPublisher((Mqtt3Client) o);
    }
}
