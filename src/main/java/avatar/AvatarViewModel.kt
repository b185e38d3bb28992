package avatar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * State of the map's location pin (view__location_pin): its label text, label visibility, label
 * background and pin drawable, set by the map movement controller and read by the pin's binding.
 */
class AvatarViewModel : ViewModel() {
    val description = MutableLiveData<String>()
    val spacerVisibility = MutableLiveData<Int>()
    val labelBackground = MutableLiveData<Int>()
    val avatarDrawable = MutableLiveData<Int>()

    /** The label, under the name the choose-on-map list writes the chosen place's name to. */
    val selectedAddress get() = description

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AvatarViewModel() as T
        }
    }
}
