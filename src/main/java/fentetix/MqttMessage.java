/*
 * A generic, immutable envelope for MQTT messages in JSON form, with the keys "id", "ts",
 * "correlation_id" and "payload". It holds a message id, a timestamp, a correlation id that may be
 * null and a payload of type T. All four fields take part in equals, hashCode and toString, and
 * the payload's own equals and hashCode decide its part.
 */
package fentetix;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MqttMessage<T> {

    @Expose
    @SerializedName(
            value = "id"
    )
    private final String messageId;
    @Expose
    @SerializedName(
            value = "ts"
    )
    private final long timestamp;
    @Expose
    @SerializedName(
            value = "correlation_id"
    )
    private final String correlationId;
    @Expose
    @SerializedName(
            value = "payload"
    )
    private final T payload;

    public final String getId() {
        return messageId;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getCorrelationId() {
        return correlationId;
    }

    public final T getPayload() {
        return payload;
    }

    public MqttMessage(String id, long timestamp, String correlationId, T payload) {
        this.messageId = id;
        this.timestamp = timestamp;
        this.correlationId = correlationId;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            // Type arguments are erased at run time, so this checks only the raw class; messages
            // with different T but equal fields compare equal.
            if(obj instanceof MqttMessage) {
                MqttMessage other = (MqttMessage)obj;
                if(Objects.equals(this.messageId, other.messageId) && this.timestamp == other.timestamp && Objects.equals(this.correlationId, other.correlationId) && Objects.equals(this.payload, other.payload)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // messageId must be non-null or this throws NullPointerException; correlationId and
        // payload each add 0 when null.
        int result = this.messageId.hashCode() * 31;
        // The timestamp folds like Long.hashCode, XORing the high 32 bits into the low and casting
        // to int; a timestamp of 1 adds 1 before the multiply by 31.
        result = (result + (int)(this.timestamp ^ this.timestamp >>> 32)) * 31;
        String correlationId = this.correlationId;
        result = ((result + (correlationId == null?0:correlationId.hashCode())) * 31 + (this.payload == null?0:this.payload.hashCode()));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MqttMessage(id=");
        builder.append(this.messageId);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", correlationId=");
        builder.append(this.correlationId);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(')');
        return builder.toString();
    }
}
