/*
 * An ActionDispatcher whose eval builds an l_2 over the "prefs" preferences, passes it the message
 * list under the key "chat" through w, and returns Unit.
 */
package app.booking.state;

import actions.ActionDispatcher;
import kotlin.Unit;
import app.ui.PreferencesProvider;

import java.util.List;

public final class ChatStorage extends ActionDispatcher {
    public final Object eval(List list) {
        new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0,
                "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).w("chat", list);
        return Unit.INSTANCE;
    }
}
