package app.ui.fragment

import app.sharing.ShareDialogLauncher.ShareResult
import androidx.databinding.ViewDataBinding
import lm.DriverListViewModel
import tc.CrashReporter

class ShareUrlOnFacebook(
    private val activity: BaseActivity<ViewDataBinding, DriverListViewModel>,
    private val url: String,
    private val requestParams: ShareResult) {
        suspend operator fun invoke() {
            // Exceptions are recorded rather than rethrown, so a failed post does not reach the
            // caller.
            try { activity.deviceApi.postUrl(url, requestParams.toMap()) }
            catch (ex: Exception) { CrashReporter.getInstance().recordException(ex) }
        }
}
