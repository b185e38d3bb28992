package avatar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.y_2

/**
 * State of the map's location pin (view__location_pin): its label text, label visibility, label
 * background and pin drawable, set by the map movement controller and read by the pin's binding.
 */
class AvatarViewModel : ViewModel() {
    @JvmField val description = y_2<String>()
    @JvmField val spacerVisibility = y_2<Int>()
    @JvmField val labelBackground = MutableLiveData<Int>()
    @JvmField val avatarDrawable = y_2<Int>()

    /** The label text, label visibility and pin drawable under the names the map controller sets. */
    @JvmField val pinText: y_2<String> = description
    @JvmField val pinVisibility: y_2<Int> = spacerVisibility
    @JvmField val pinIcon: y_2<Int> = avatarDrawable

    /** The label, under the name the choose-on-map list writes the chosen place's name to. */
    val selectedAddress get() = description

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AvatarViewModel() as T
        }
    }
}
