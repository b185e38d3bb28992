/*
 * Holds sensor settings: text and byte fields, plus four float coefficients and a mode with
 * non-zero defaults. The constructor assigns those defaults, so both new sensors and the
 * registered default instance start with alpha 0.25, beta 0.25, gamma 0.5, delta 0.85 and mode 1.
 * The icon and description setters reject null, store the bytes and mark presence bits. newBuilder
 * starts from the default, and dynamicMethod answers the runtime's codes.
 */
package app.settings;

import java.util.Objects;

import messages.Bytes;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

public final class Sensor extends MessageBase<Sensor, SensorBuilder> implements MessageDispatcher {
    private static final Sensor DEFAULT_INSTANCE;
    private float alpha;
    private float beta;
    /**
     * Presence bits as set here: 2 is icon and 8 is description.
     */
    private int bitField;
    private float delta;
    private Bytes description;
    private float gamma;
    private Bytes icon;
    private String label = "";
    private String name;
    private int mode;

    static {
        Sensor sensor = new Sensor();
        DEFAULT_INSTANCE = sensor;
        MessageBase.registerDefaultInstance(Sensor.class, sensor);
    }

    public Sensor() {
        // The icon and description both begin as the one Bytes.EMPTY reference. Their setters
        // assign a new reference rather than changing the shared value.
        Bytes emptyBytes = Bytes.EMPTY;
        this.icon = emptyBytes;
        this.name = "";
        this.description = emptyBytes;
        this.alpha = 0.25f;
        this.beta = 0.25f;
        this.gamma = 0.5f;
        this.delta = 0.85f;
        this.mode = 1;
    }

    // Answers the message runtime's request selected by the operation code.
    @Override
    public final Object dynamicMethod(int method, Object param1, Object param2) {
        int index = method - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                // The metadata array has ten entries, and it is built fresh on every code-3
                // request.
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new Sensor();
            case 4:
                return new SensorBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SensorBuilder newBuilder() {
        return (SensorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Sensor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setIcon(Sensor sensor, Bytes value) {
        // A null value throws here, so bit 2 is only set once a non-null icon is actually stored.
        Objects.requireNonNull(value);
        sensor.bitField |= 2;
        sensor.icon = value;
    }

    public static void setDescription(Sensor sensor, Bytes value) {
        Objects.requireNonNull(value);
        // The bit is set before the field is assigned. Because null was already rejected, the two
        // always change together.
        sensor.bitField |= 8;
        sensor.description = value;
    }
}
