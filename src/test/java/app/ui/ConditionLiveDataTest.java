/*
 * Checks ConditionLiveData under Robolectric: marking an unknown source leaves the value unset,
 * marking one of two known sources gives false, and marking the last gives true.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The splash routes only once every startup source (location, settings, profile, geocoding) is met. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConditionLiveDataTest {
    @Test
    public void emitsTrueOnlyWhenEverySourceIsMet() {
        Object location = "location";
        Object settings = "settings";
        ConditionLiveData sources = new ConditionLiveData(new Object[]{location, settings});

        // A source not given to the constructor changes nothing, so the value stays null rather
        // than becoming false.
        sources.markMet("unknown");
        // Idling the main looper runs any work the mark queued there before the value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sources.getValue());

        sources.markMet(location);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, sources.getValue());

        sources.markMet(settings);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, sources.getValue());
    }
}
