package h9

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Finds the nav controller of a fragment, or null when it is not inside a nav host. */
object NavigationHelper {
    @JvmStatic
    fun navControllerOf(fragment: Fragment): NavController? = try {
        NavHostFragment.findNavController(fragment)
    } catch (e: IllegalStateException) {
        null
    }
}
