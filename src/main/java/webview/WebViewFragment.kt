/*
 * Hosts a WebView whose pages are loaded with signed request headers and which can call back into
 * the app through a JavaScript bridge. The host activity, when it implements the listener and
 * bridge interfaces, supplies the start URL and decides whether headers are added. When it asks to
 * retain the fragment, it also takes over the bridge calls; otherwise the fragment handles them
 * itself. observeViewModel sets up the view and subscribes to token changes, loading events and
 * URL requests, and each of these leads into loadUrlWithAuth. onAttach has to run first, because
 * it resolves the listener and the bridge delegate, and loadUrlWithAuth does nothing without a
 * listener.
 */
package webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.os.SystemClock
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.k_2
import androidx.appcompat.widget.l_2
import androidx.databinding.ViewDataBinding
import api.response.AnalyticsTracker
import app.booking.state.AuthState
import app.booking3.FleetOffer
import app.crypto.CryptoUtils
import app.payment.AuthProvider
import app.ui.AuthWebViewClient
import app.ui.PreferencesProvider
import app.ui.NativeBridge
import app.ui.fragment.BaseFragment
import com.dalsalin.client.R
import com.dalsalin.client.ui.login.LoginActivity
import com.dalsalin.client.ui.payment.PaymentActivity
import dialog.MessageDialog
import util.DeviceIds
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import fentetix.TokenInfo
import browser.BackNavigable
import browser.ViewHost
import shared.WebContentHost
import time.ServerClock
import app.navigation.ActivityNavigator
import java.util.Locale
import java.util.UUID

abstract class WebViewFragment<Tb : ViewDataBinding, Tvm : BaseSessionAction> :
    BaseFragment<Tb, Tvm>(),
    NativeBridge,
    BackNavigable,
    ViewHost {

    /**
     * Set in onAttach from the host activity. While it is null, loadUrlWithAuth returns at once
     * and every shouldRetainFragment check counts as false.
     */
    @JvmField var listener: WebViewFragmentListener? = null
    /**
     * Receives bridge calls when the listener asks to retain the fragment; if null, those calls do
     * nothing because of the safe calls.
     */
    var appInterface: NativeBridge? = null
    /**
     * Names of the headers that loadUrlWithAuth sends when the listener allows an authenticated
     * load.
     */
    val deviceIdHeader = "SM-Device-ID"
    val timestampHeader = "SM-Request-Ts"
    val hmacHeader = "SM-HMAC"
    val authorizationHeader = "Authorization"
    val languageHeader = "accept-language"

    /** Read from Java as getViewState: getState is the view model, as HostFragment names it. */
    @get:JvmName("getViewState")
    val state = ViewState()

    /**
     * The same instance is handed to AuthWebViewClient in observeViewModel, and onResume resets
     * both of its fields.
     */
    class ViewState {
        @JvmField var historyIndex: Int = INITIAL_INDEX
        @JvmField var ready: Boolean = true
    }

    // Loads the link that asked for a new window in the same view instead.
    class WebViewChromeClient : WebChromeClient() {
        /**
         * Reads the URL under the last touch from hitTestResult.extra and loads it in this view
         * only when it is http or https. Returning false tells the WebView that no window was
         * created, so resultMsg is never sent. Parse errors are printed and swallowed.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            try {
                val data = view?.hitTestResult?.extra
                if (isWebUrl(data)) {
                    view?.loadUrl(Uri.parse(data).toString())
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            return false
        }
    }

    override val layoutResId: Int = R.layout.webview_screen

    /**
     * May return null before the view exists or after it is gone; every caller here uses safe
     * calls or a null check.
     */
    abstract fun getWebView(): WebView?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener =
            if (activity is WebViewFragmentListener) activity as WebViewFragmentListener
            else null
        // Whatever the activity implements is resolved here; if it implements neither interface,
        // both fields stay null.
        appInterface = if (activity is NativeBridge) {
            activity as NativeBridge
        } else {
            null
        }
    }

    /**
     * Chooses a URL, builds the header map when the listener allows it, and loads the page. It
     * returns early with no listener, no WebView, or no URL to load.
     */
    fun loadUrlWithAuth(url: String? = null) {
        if (listener == null || getWebView() == null) {
            return
        }

        var urlToLoad = url
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are enabled on this WebView before each load.
        cookieManager.setAcceptThirdPartyCookies(getWebView(), true)

        // A null or blank argument falls back to the listener's start page, so loadUrlWithAuth("
        // ") behaves like loadUrlWithAuth().
        urlToLoad = when {
            urlToLoad.isNullOrBlank() -> listener?.buildWebViewUrl(this)
            else -> urlToLoad
        }
        // No page yet (a screen waiting for its sign-in, whose new token calls this): nothing to load.
        if (urlToLoad.isNullOrEmpty()) return

        // Clears the back/forward list, so canGoBack and goBack only see pages reached after this
        // load.
        getWebView()?.clearHistory()
        getWebView()?.let {
            val extraHeaders: MutableMap<String, String> = mutableMapOf()
            // Headers are added only when shouldLoadFragment is true; otherwise the page loads
            // with an empty header map.
            listener?.let { listener ->
                if (listener.shouldLoadFragment(this@WebViewFragment)) {
                    extraHeaders[authorizationHeader] = "Bearer ${AuthProvider.INSTANCE.accessToken}"
                    // Reads "device_id" from the "prefs" preferences. When that value is empty,
                    // DeviceIds.storeNewId is called with a fresh random UUID, and its return
                    // value is sent instead.
                    val storedDeviceId = l_2(
                        PreferencesProvider.getPreferences(
                            "prefs",
                            0,
                            "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )",
                        ),
                    ).s("device_id")
                    extraHeaders[deviceIdHeader] =
                        if (storedDeviceId.isEmpty()) DeviceIds.storeNewId(
                            UUID.randomUUID(),
                            "newId.toString()",
                            l_2(
                                PreferencesProvider.getPreferences(
                                    "prefs",
                                    0,
                                    "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )",
                                ),
                            ),
                            "device_id",
                            "newId.toString()",
                        ) else storedDeviceId
                    val currentUrl = viewModel.url.value ?: ""
                    val signingDeviceId = l_2(
                        PreferencesProvider.getPreferences(
                            "prefs",
                            0,
                            "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )",
                        ),
                    ).s("device_id")
                    // Request signature: method, body hash, empty line, device id and the current url.
                    val stringToSign = listOf(
                        "GET",
                        CryptoUtils.md5(""),
                        "",
                        if (signingDeviceId.isEmpty()) DeviceIds.storeNewId(
                            UUID.randomUUID(),
                            "newId.toString()",
                            l_2(
                                PreferencesProvider.getPreferences(
                                    "prefs",
                                    0,
                                    "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )",
                                ),
                            ),
                            "device_id",
                            "newId.toString()",
                        ) else signingDeviceId,
                    ).joinToString("\n").plus("\n$currentUrl")
                    // Signs the text with HMAC-SHA256, using a key obtained by passing the current
                    // access token to k_2.f.m.
                    val hmac: String = stringToSign.run {
                        val privateKey = k_2.f.m(AuthProvider.INSTANCE.accessToken)
                        val messageToSign = this
                        val signatureBytes =
                            CryptoUtils.hmacSha256(messageToSign, privateKey)
                        k_2.z(k_2.f, "stringToSign:\n$stringToSign")
                        k_2.z(k_2.f, "hmac=$signatureBytes")
                        signatureBytes
                    }

                    // As an example of the timestamp below, if the server time is 1000 at a sync
                    // taken at elapsedRealtime 500, a load at elapsedRealtime 800 sends 1300. A
                    // syncElapsedRealtime of 0 means no sync has happened yet.
                    extraHeaders[hmacHeader] = hmac
                    // Server-adjusted time once a sync happened, else the device clock.
                    extraHeaders[timestampHeader] =
                        (if (ServerClock.syncElapsedRealtime == 0L) System.currentTimeMillis()
                        else ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime)).toString()
                    // The language tag comes from the default locale, for example en-US.
                    extraHeaders[languageHeader] =
                        Locale.getDefault().toLanguageTag()
                }
            }
            // The early return above guarantees a non-empty URL here, so the !! cannot throw.
            it.loadUrl(urlToLoad!!, extraHeaders.toMap())
        }
    }

    /**
     * The view model's URL is set before any load, so the signature built in loadUrlWithAuth
     * covers the start page.
     */
    override fun observeViewModel() {
        viewModel.url.value = listener?.buildWebViewUrl(this)

        getWebView()?.let { webView ->
            webView.settings.javaScriptEnabled = true

            // The client shares the fragment's ViewState. Its getListener checks the activity
            // again on each call instead of reading the listener field.
            webView.webViewClient = AuthWebViewClient(
                state,
                object : AuthWebViewClient.Host {
                    override fun getFragment(): WebViewFragment<out ViewDataBinding, out BaseSessionAction> {
                        return this@WebViewFragment
                    }

                    override fun getScope(): CoroutineScope {
                        return this@WebViewFragment.lifecycleScope
                    }

                    override fun getViewModel(): BaseSessionAction {
                        return this@WebViewFragment.viewModel
                    }

                    override fun getListener(): WebViewFragmentListener? {
                        return if (this@WebViewFragment.activity is WebViewFragmentListener) this@WebViewFragment.activity as WebViewFragmentListener
                        else null
                    }
                },
            )

            // JavaScript calls reach these methods on a thread other than the UI thread, which is
            // why several of them post their work through runOnUiThread.
            webView.addJavascriptInterface(this, "Bifrost")
            webView.settings.databaseEnabled = true
            webView.settings.domStorageEnabled = true
            // With multiple windows enabled, the WebView asks WebViewChromeClient.onCreateWindow
            // for new-window links, and that method loads them into this same view.
            webView.settings.setSupportMultipleWindows(true)
            webView.webChromeClient = WebViewChromeClient()
        }

        viewModel.featureEnabled.value = listener?.isSessionValid(this)

        // Each non-null loading event reloads the listener's start page with fresh headers.
        listener?.getLoadingEvent(this)?.observe(viewLifecycleOwner) { noAuth ->
            noAuth?.let { loadUrlWithAuth() }
        }

        // Each new access token value triggers a reload, so the Authorization header and the HMAC
        // use that token.
        AuthState.accessToken.observe(viewLifecycleOwner) { loadUrlWithAuth() }

        viewModel.loadUrlEvent.observe(viewLifecycleOwner) { urlToLoad ->
            urlToLoad?.let { loadUrlWithAuth(it) }
        }

        // The initial load happens only when the listener returns a non-empty start page.
        listener?.buildWebViewUrl(this)?.let {
            if (it.isNotEmpty()) {
                loadUrlWithAuth()
            }
        }
    }

    /**
     * Each time the fragment resumes, the shared state goes back to ready at INITIAL_INDEX.
     */
    override fun onResume() {
        super.onResume()
        state.ready = true
        state.historyIndex = INITIAL_INDEX
    }

    override fun goBack() {
        if (canGoBack()) {
            getWebView()?.goBack()
        }
    }

    override fun canGoBack(): Boolean = getWebView()?.canGoBack() ?: false

    @JavascriptInterface
    override fun loginWithToken(tokenInfo: TokenInfo) {
        throw NullPointerException()
    }

    @JavascriptInterface
    override fun getDeviceInfo() {
        appInterface?.getDeviceInfo()
    }

    /**
     * Like the other bridge methods with this check, it passes the call to the activity's bridge
     * when the listener retains the fragment; otherwise it acts locally, here by finishing the
     * activity.
     */
    @JavascriptInterface
    override fun closeView() {
        if (listener?.shouldRetainFragment(this) == true) appInterface?.closeView()
        else {
            requireActivity().finish()
        }
    }

    @JavascriptInterface
    override fun openLoginScreen() {
        if (listener?.shouldRetainFragment(this) == true) appInterface?.openLoginScreen()
        else LoginActivity.startForValidation(requireActivity(), LoginActivity.SourceType.WebView)
    }

    @JavascriptInterface
    override fun openSideMenu() {
        // The call is posted to the UI thread, and nothing happens when the fragment has no
        // activity.
        activity?.runOnUiThread { appInterface?.openSideMenu() }
    }

    @JavascriptInterface
    override fun openPaymentsScreen() {
        if (listener?.shouldRetainFragment(this) == true) appInterface?.openPaymentsScreen()
        else PaymentActivity.launchPaymentMethods(requireActivity())
    }

    @JavascriptInterface
    override fun logout() {
        appInterface?.logout()
    }

    @JavascriptInterface
    override fun goToFleetGroup(name: String, data: FleetOffer?) {
        appInterface?.goToFleetGroup(name, data)
    }

    @JavascriptInterface
    override fun openUrlExternal(url: String) {
        // When the call is not retained, it sends an ACTION_VIEW intent. If no app can handle it,
        // the failure is printed and ignored.
        if (listener?.shouldRetainFragment(this) == true) appInterface?.openUrlExternal(url)
        else {
            val context = requireContext()
            val adIntent = Intent(Intent.ACTION_VIEW)
            adIntent.data = Uri.parse(url)
            try {
                context.startActivity(adIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    override fun openUrlInternal(url: String) {
        // Only http and https URLs are accepted. The view model's URL is updated before the load,
        // so later signed loads use it. This load sends no extra headers.
        if (!isWebUrl(url)) {
            return
        }
        activity?.runOnUiThread {
            viewModel.url.value = url
            getWebView()?.loadUrl(url)
        }
    }

    @JavascriptInterface
    override fun showMessage(message: String) {
        val hostActivity = requireActivity()
        // The dialog is built on the UI thread, using the activity captured before posting.
        hostActivity.runOnUiThread {
            if (listener?.shouldRetainFragment(this) == true) appInterface?.showMessage(message)
            else {
                MessageDialog(
                    context = hostActivity,
                    message = message,
                ).show()
            }
        }
    }

    @JavascriptInterface
    override fun openWhereTo() {
        activity?.runOnUiThread { appInterface?.openWhereTo() }
    }

    @JavascriptInterface
    override fun share(url: String) {
        if (listener?.shouldRetainFragment(this) == true) appInterface?.share(url)
        else {
            ActivityNavigator.shareLink(requireActivity(), url)
        }
    }

    @JavascriptInterface
    override fun shareApp(message: String) {
        if (listener?.shouldRetainFragment(this) == true) appInterface?.shareApp(message)
        else {
            ActivityNavigator.shareText(requireActivity(), message)
        }
    }

    /**
     * Returns false when the WebView took the back step itself, and true when the caller should
     * handle back.
     */
    @JavascriptInterface
    override fun onBackPressed(): Boolean {
        return if (getWebView()?.canGoBack() == true) {
            getWebView()?.goBack()
            false
        } else true
    }

    var analytics: AnalyticsTracker? =
        AuthState.accessToken.value

    @JavascriptInterface
    override fun shareUrlOnFacebook(
        url: String,
        title: String?,
        text: String?,
        callbackUrl: String,
        hashtags: Array<out String>?,
    ) {
        // When the call is not retained, the arguments and the WebView go to a WebContentHost
        // activity. If the activity is not one, nothing happens.
        if (listener?.shouldRetainFragment(this) == true) {
            appInterface?.shareUrlOnFacebook(
                url,
                title,
                text,
                callbackUrl,
                hashtags,
            )
        } else (activity as? WebContentHost)?.loadContent(
            url,
            title,
            text,
            callbackUrl,
            hashtags,
            getWebView(),
        )
    }

    @JavascriptInterface
    override fun getFacebookAccessTokenWithPermissions(
        permissions: Array<out String>,
        successCallback: (String, Array<String>) -> Unit,
        errorCallback: (String) -> Unit,
    ) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        k_2.x(this, "History item onActivityResult")
        // Walks the back/forward list and passes each entry's index and URL to k_2.x.
        getWebView()?.copyBackForwardList()?.let {
            for (i in 0 until it.size) {
                k_2.x(this, "History item $i : ${getWebView()?.copyBackForwardList()?.getItemAtIndex(i)?.url}")
            }
        }
    }

    companion object {
        /**
         * Starting history index, restored by onResume.
         */
        const val INITIAL_INDEX = 0

        /**
         * loadUrlWithAuth with Kotlin's default-argument mask, under the names the Java screens
         * call: bit 1 of mask drops url, so the listener's start page is loaded.
         */
        @JvmStatic
        fun loadUrl(fragment: WebViewFragment<*, *>, url: String?, mask: Int, marker: Any?) =
            fragment.loadUrlWithAuth(if (mask and 1 != 0) null else url)

        @JvmStatic
        fun loadPage(fragment: WebViewFragment<*, *>, url: String?, mask: Int, marker: Any?) =
            loadUrl(fragment, url, mask, marker)

        private fun isWebUrl(url: String?): Boolean {
            val scheme = url?.let { Uri.parse(it).scheme?.lowercase(Locale.ROOT) }
            return scheme == "http" || scheme == "https"
        }
    }
}
