package jm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's push service base: each new token and each received message goes to the handler the
 * subclass supplies.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService {

    public abstract Function1<String, Unit> getTokenHandler();

    public abstract Function1<? super RemoteMessage, Unit> getMessageHandler();

    @Override
    public void onNewToken(String token) {
        getTokenHandler().invoke(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        getMessageHandler().invoke(message);
    }
}
