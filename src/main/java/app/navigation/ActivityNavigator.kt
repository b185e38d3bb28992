package app.navigation

import android.app.Activity
import android.content.Intent
import app.ui.RequestCode

/** Starts activities whose result comes back to onActivityResult under a RequestCode. */
object ActivityNavigator {
    @JvmStatic
    fun startForResult(activity: Activity, intent: Intent, requestCode: RequestCode) {
        activity.startActivityForResult(intent, requestCode.intValue)
    }
}
