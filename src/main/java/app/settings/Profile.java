/*
 * Holds a profile's settings: a label, an icon, a description, a nested layout list, float
 * samples, and several numeric fields with non-zero defaults. The field initializers run for every
 * instance, including the registered default, so an unset field reads as its default (for example
 * depth 320 and threshold 0.5). Only the icon and layoutList have setters here; each stores the
 * value and marks a presence bit. newBuilder and dynamicMethod follow the same pattern as the
 * sibling messages.
 */
package app.settings;

import java.util.Objects;

import messages.Bytes;
import messages.FloatArrayList;
import messages.FloatList;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import messages.NestedMessage;
import app.messages.RawInfo;

public final class Profile extends MessageBase<Profile, ProfileBuilder> implements MessageDispatcher {
    private static final Profile DEFAULT_INSTANCE;
    /**
     * Presence bits as set here: 2 is icon and 32 is layoutList.
     */
    private int bitField;
    /**
     * The default instance carries these values too, so a builder that starts from it begins with
     * depth 320, level 1, maxCount 10, scale 4, size 0.05, threshold 0.5 and mode 2.
     */
    private int depth = 320;
    private NestedMessage description;
    private Bytes icon = Bytes.EMPTY;
    private String label = "";
    private LayoutList layoutList;
    private int level = 1;
    private int maxCount = 10;
    private FloatList samples = FloatArrayList.EMPTY;
    private int scale = 4;
    private float size = 0.05F;
    private float threshold = 0.5F;
    private int mode = 2;

    static {
        Profile profile = new Profile();
        DEFAULT_INSTANCE = profile;
        MessageBase.registerDefaultInstance(Profile.class, profile);
    }

    // Answers the message runtime's request selected by the operation code.
    @Override
    public final Object dynamicMethod(int method, Object param1, Object param2) {
        int index = method - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                // The metadata array has thirteen entries, and only code 3 (index 2) returns it.
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new Profile();
            case 4:
                return new ProfileBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProfileBuilder newBuilder() {
        return (ProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Profile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setIcon(Profile profile, Bytes newInstance) {
        // A null icon throws before bit 2 is set or the field changes.
        Objects.requireNonNull(newInstance);
        profile.bitField |= 2;
        profile.icon = newInstance;
    }

    public static void setLayoutList(Profile profile, LayoutList newInstance) {
        // Unlike setIcon, this setter does no null check: it stores the argument as given and sets
        // bit 32.
        profile.layoutList = newInstance;
        profile.bitField |= 32;
    }
}
