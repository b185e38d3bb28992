package yl

import androidx.navigation.NavController
import app.ui.fragment.BaseFragment

/** Implemented by a host activity that follows its fragments' enter and exit animations. */
interface FragmentAnimationListener {
    fun onAnimationStarted(fragment: BaseFragment<*, *>, navController: NavController, enter: Boolean)

    fun onAnimationEnded(fragment: BaseFragment<*, *>, navController: NavController, enter: Boolean)
}
