package stores

import androidx.lifecycle.MutableLiveData

/** Events about the signed-in account that the main screen follows. */
object AccountStore {
    val accountEvents = MutableLiveData<Any?>()
}
