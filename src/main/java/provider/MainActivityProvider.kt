package provider

import app.main.navigation.MainNavigator
import avatar.AvatarViewModel

/** Gives the main screen's fragments the activity's navigator and location pin model. */
interface MainActivityProvider {
    fun mainNavigator(): MainNavigator

    fun provideAvatarViewModel(): AvatarViewModel

    /** The pin model, under the name the choose-on-map list uses. */
    fun getMainViewModel(): AvatarViewModel = provideAvatarViewModel()

    /** The navigator; its close() hides the overlay screen. */
    fun flowController(): MainNavigator? = mainNavigator()
}
