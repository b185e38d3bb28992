/*
 * Posts a URL with share-result parameters through the activity's service provider, cast to
 * DeviceApi, as a suspending function of a coroutine scope that the caller invokes.
 */
package app.ui.fragment

import app.sharing.ShareDialogLauncher.ShareResult
import androidx.databinding.ViewDataBinding
import api.DeviceApi
import lm.DriverListViewModel
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

class ShareUrlOnFacebook(
    private val activity: BaseViewModelActivity<ViewDataBinding, DriverListViewModel>,
    private val url: String,
    private val requestParams: ShareResult) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // Any exception is recorded to crash reporting and never reaches the caller.
            try { (activity.serviceProvider.value as DeviceApi).postUrl(url, requestParams.toMap()) }
            catch (ex: Exception) { CrashReporter.getInstance().recordException(ex) }
        }
}
