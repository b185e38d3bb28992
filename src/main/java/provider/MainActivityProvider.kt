package provider

import app.main.navigation.MainNavigator
import avatar.AvatarViewModel

/** Gives the main screen's fragments the activity's navigator and location pin model. */
interface MainActivityProvider {
    fun mainNavigator(): MainNavigator

    fun provideAvatarViewModel(): AvatarViewModel
}
