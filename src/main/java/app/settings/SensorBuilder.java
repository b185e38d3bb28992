/*
 * Builder for Sensor. Both constructors start from Sensor's default instance, and the argument is
 * ignored.
 */
package app.settings;

import androidx.camera.view.l_2;

import messages.MessageBuilder;

public final class SensorBuilder extends MessageBuilder<Sensor, SensorBuilder> {
    public SensorBuilder() {
        super(Sensor.getDefaultInstance());
    }

    public SensorBuilder(l_2 unused) {
        super(Sensor.getDefaultInstance());
    }
}
