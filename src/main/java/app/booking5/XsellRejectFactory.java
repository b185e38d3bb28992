package app.booking5;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

public final class XsellRejectFactory extends oo.j_2 implements no.l_2
{
    /**
     * Shared instance; E builds a fresh XsellRejectPublisher for each Mqtt3Client it is given.
     */
    public static final XsellRejectFactory instance = new XsellRejectFactory();

    public XsellRejectFactory() {
        super(1);
    }

    @Override
    public Object E(Object o) {
        h1.c_2.h((Mqtt3Client) o, "it");
        return new XsellRejectPublisher((Mqtt3Client) o);
    }
}
