package ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tripend.TripEndTest.await;
import static tripend.TripEndTest.device;
import static tripend.TripEndTest.texts;

import android.app.Application;
import android.content.Intent;

import app.databinding.ChatInputBaseBinding;
import backend.RideDispatcher;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.ride.options.chat.ChatActivity;
import com.dalsalin.client.ui.main.ride.options.chat.ChatFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import start.BackendHost;
import tripend.TripEndTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat with the driver during a ride, over the dispatcher stand-in's chat topics. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends BackendHost {
    @Test
    public void theDriversMessageOpensTheChatAndHeAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The car stays on its way while the passenger writes.
        long track = RideDispatcher.TRACK_MILLIS;
        RideDispatcher.TRACK_MILLIS = 600_000;
        try {
            MainActivity main = TripEndTest.rideOn(app, "712 345 811", "{type:'cash',name:'Cash'}");
            // The driver writes first; the app opens the chat, as the platform starts the activity asked for.
            backend.rides().driverWrites(device(app), "Hello, I am on my way");
            Intent[] asked = new Intent[1];
            await(() -> {
                for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                    if (ChatActivity.class.getName().equals(next.getComponent().getClassName())) asked[0] = next;
                }
                return asked[0] != null;
            });
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, asked[0]).setup().get();
            ChatFragment screen = (ChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.chat_fragment);
            await(() -> texts(screen).contains("Hello, I am on my way"));
            ChatInputBaseBinding binding = (ChatInputBaseBinding) screen.binding;
            // Send touched twice with nothing typed (the first touch leaves the input empty) sends
            // nothing: the next line the dispatcher gets is the question.
            binding.sendButton.performClick();
            binding.sendButton.performClick();
            binding.messageInput.setText("Where are you?");
            binding.sendButton.performClick();
            JsonObject booking = backend.rides().bookings.get(device(app));
            await(() -> booking.has("chat") && booking.getAsJsonArray("chat").size() == 3);
            JsonArray lines = booking.getAsJsonArray("chat");
            assertEquals("passenger", lines.get(1).getAsJsonObject().get("source").getAsString());
            assertEquals("Where are you?", lines.get(1).getAsJsonObject().get("message").getAsString());
            String answer = lines.get(2).getAsJsonObject().get("message").getAsString();
            assertTrue(answer, answer.startsWith("Got \"Where are you?\". I am "));
            await(() -> texts(screen).contains(answer));
            // In the order they were sent: the passenger's message is stamped when the dispatcher acknowledges it.
            java.util.List<String> shown = texts(screen);
            assertTrue(shown.toString(), 0 <= shown.indexOf("Hello, I am on my way")
                    && shown.indexOf("Hello, I am on my way") < shown.indexOf("Where are you?") && shown.indexOf("Where are you?") < shown.indexOf(answer));
        } finally {
            RideDispatcher.TRACK_MILLIS = track;
        }
    }
}
