/*
 * Base for MQTT providers that receive publishes and turn them into typed messages. parsePublish
 * decodes the payload as UTF-8, removes quotes around a JSON object, parses exactly one JSON
 * document, and reads id, ts and correlation_id from the root object. A non-blank correlation id
 * shows a booking error message before the "payload" field is decoded into the requested class.
 * matchesTopic gives a loose topic test for topics that use the "+" wildcard.
 */
package app.socket;

import app.booking.state.BookingActions;
import app.booking.state.PaymentStore;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import fentetix.MqttMessage;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class PublishParser<P> extends BaseMqttProvider implements Initializer {

    public PublishParser(Mqtt3Client mqttClient) {
        super(mqttClient);
        // Runs during the base constructor, so a subclass's own field initializers and constructor
        // body have not run yet when initialize executes.
        initialize();
    }

    /**
     * Splits checkTopic at each "+" and requires every piece to appear somewhere in topicReceived,
     * without checking order or position. For "a/+/b" the pieces are "a/" and "/b", so "a/x/b"
     * matches, and so does "/b/a/". A checkTopic of just "+" yields two empty pieces and matches
     * any topic.
     */
    public final boolean matchesTopic(String topicReceived, String checkTopic) {
        h1.c_2.h(topicReceived, "topicReceived");
        h1.c_2.h(checkTopic, "checkTopic");
        for (String part : (List<String>) StringsKt.split(checkTopic, new String[]{"+"}, false, 0)) {
            if (!StringsKt.contains(topicReceived, part, false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The method's P shadows the class's P. It returns null for an empty payload or a payload that
     * fails to decode. Malformed JSON, a root that is not an object, or a missing id or ts throws
     * instead.
     */
    public final <P> MqttMessage<P> parsePublish(Mqtt3Publish mqtt3Publish, Class<P> cls) {
        Object obj;
        String correlationId;
        JsonReader reader;
        MqttMessage<P> message = null;
        Gson gson = new Gson();
        byte[] payloadAsBytes = mqtt3Publish.getPayloadAsBytes();
        h1.c_2.g(payloadAsBytes, "mqttPublish.payloadAsBytes");
        // An empty payload is recorded in Crashlytics with its topic and never parsed.
        if ((payloadAsBytes.length == 0)) {
            PaymentStore paymentStore = PaymentStore.instance;
            String errorText = Intrinsics.stringPlus("Payload is empty for ", mqtt3Publish.getTopic());
            h1.c_2.h(errorText, "e");
            FirebaseCrashlytics.getInstance().recordException(new Exception(errorText));
            return null;
        }
        byte[] payloadAsBytes2 = mqtt3Publish.getPayloadAsBytes();
        h1.c_2.g(payloadAsBytes2, "mqttPublish.payloadAsBytes");
        StringBuilder logBuilder = android.support.v4.media.d_2.a("Message received as ");
        logBuilder.append(cls.getSimpleName());
        logBuilder.append(": ");
        String messageStr = new String(payloadAsBytes2, Charsets.UTF_8);
        // strip the single quotes around a quoted JSON object
        String replace = StringsKt.replace(StringsKt.replace(messageStr, "'{", "{", false), "}'", "}", false);
        logBuilder.append(replace);
        String sb = logBuilder.toString();
        h1.c_2.h(sb, "message");
        StringReader stringReader = new StringReader(replace);
        try {
            reader = new JsonReader(stringReader);
            // Reads a single JSON element; a non-null element followed by more input, as in "{}
            // {}", is rejected. Parse errors are rethrown as Gson's unchecked exceptions.
            JsonElement jsonElement = Streams.parse(reader);
            Objects.requireNonNull(jsonElement);
            if (!(jsonElement instanceof JsonNull)) {
                if (!(reader.peek() == JsonToken.END_DOCUMENT)) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
            }
            obj = jsonElement;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        JsonObject asJsonObject = ((JsonElement) obj).getAsJsonObject();
        String asString = asJsonObject.get("id").getAsString();
        long asLong = asJsonObject.get("ts").getAsLong();
        JsonElement correlationElement = asJsonObject.get("correlation_id");
        // A missing or null correlation_id becomes "".
        if (correlationElement == null || correlationElement.isJsonNull() || (correlationId = correlationElement.getAsString()) == null) {
            correlationId = "";
        }
        // A blank id such as "  " counts as absent here.
        String correlation = !StringsKt.isBlank(correlationId) ? correlationId : null;
        if (correlation != null) {
            // The error message is shown before the payload is decoded, so it appears even when
            // decoding then fails.
            new BookingActions().showErrorMessage(correlation, null);
        }
        // A payload that fails to decode is recorded and null is returned. The message keeps the
        // unfiltered correlationId.
        try {
            // If the "payload" field is missing, Gson returns null and the message is built with a
            // null payload.
            P payload = gson.fromJson(asJsonObject.get("payload"), cls);
            h1.c_2.g(asString, "id");
            message = new MqttMessage<>(asString, asLong, correlationId, payload);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return message;
    }
}
