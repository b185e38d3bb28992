package app.messages;

import app.places.proto.MetricPair;
import app.places.proto.ModelGroup;
import app.places.proto.TextInfo;

/**
 * The builder R8 merged for several messages: the number picks the message whose default
 * instance it starts from (as the messages' NEW_BUILDER answers pass it).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MessageBuilder extends BuilderBase {
    public MessageBuilder(int message) {
        super(defaultInstanceFor(message));
    }

    private static MessageBase<?, ?> defaultInstanceFor(int message) {
        switch (message) {
            case 7:
                return SettingsMessage.getDefaultInstance();
            case 14:
                return CounterMessage.getDefaultInstance();
            case 15:
                return MetricPair.getDefaultInstance();
            case 16:
                return TextInfo.getDefaultInstance();
            case 17:
                return ModelGroup.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + message);
        }
    }
}
