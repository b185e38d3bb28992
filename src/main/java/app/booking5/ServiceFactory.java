package app.booking5;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

public final class ServiceFactory extends oo.j_2 implements no.l_2
{
    /**
     * Shared instance; E wraps each given Mqtt3Client in a new RequestPublisher.
     */
    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        super(1);
    }

    @Override
    public Object E(Object o) {
        h1.c_2.h((Mqtt3Client) o, "it");
        return new RequestPublisher((Mqtt3Client) o);
    }
}
