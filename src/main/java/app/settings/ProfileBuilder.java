/*
 * Builder for Profile. Each constructor begins from Profile's default instance, and the argument
 * passed is ignored.
 */
package app.settings;

import androidx.navigation.fragment.a_2;

import messages.MessageBuilder;

public final class ProfileBuilder extends MessageBuilder<Profile, ProfileBuilder> {
    public ProfileBuilder() {
        super(Profile.getDefaultInstance());
    }

    public ProfileBuilder(a_2 unused) {
        super(Profile.getDefaultInstance());
    }
}
