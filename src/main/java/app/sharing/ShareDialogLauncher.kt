package app.sharing

import app.ui.RequestCode
import app.ui.listeners.p
import app.ui.listeners.t_2
import app.ui.listeners.v_2
import app.ui.listeners.y_2
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import c6.l_2
import c6.n_2
import c6.w_2
import com.facebook.FacebookActivity
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID
import r6.i_2
import r6.k_2

/**
 * a helper class to launch Facebook Share dialog
 */
class ShareDialogLauncher(
    val activity: Activity
) {

    /**
     * A wrapper to link all result into 1
     */
    data class ShareResult(
        @qe.a_2
        @qe.c_2("post_id")
        private val postId: String? = null,
        @qe.a_2
        @qe.c_2("fb_access_token")
        private val accessToken: String?,
        @qe.a_2
        @qe.c_2("error_type")
        private val errorType: ErrorType? = null,
        @qe.a_2
        @qe.c_2("error_message")
        private val errorMessage: String? = null,
        @qe.a_2
        @qe.c_2("share_id")
        private val shareId: String?,
    ) : qi.c_2()

    /**
     * Enum for Error type from login/share results
     */
    enum class ErrorType(
        val value: String,
    ) {
        @qe.a_2
        @qe.c_2("LOGIN_ERROR")
        LoginError("LOGIN_ERROR"),

        @qe.a_2
        @qe.c_2("LOGIN_CANCELLED")
        LoginCancelled("LOGIN_CANCELLED"),

        @qe.a_2
        @qe.c_2("SHARING_ERROR")
        SharingError("SHARING_ERROR"),

        @qe.a_2
        @qe.c_2("SHARING_CANCELLED")
        SharingCancelled("SHARING_CANCELLED"),

        @qe.a_2
        @qe.c_2("GENERIC_ERROR")
        GenericError("GENERIC_ERROR"),
    }


    private val loginCallbackManager: l_2 = r6.e_2()

    private val shareCallbackManager: l_2 = r6.e_2()

    /**
     * Created on first use; every getShareDialog call returns this same instance.
     */
    private val shareDialog: Lazy<f7.b_2> = lazy {
        f7.b_2(activity)
    }

    fun getShareDialog(): f7.b_2 {
        return shareDialog.value
    }

    /**
     * using Facebook ShareDialog, create a share post onto user timeline.
     * @param link url to share
     * @param shareId [String] - reference id
     * @param permissions [Array<String>] if null, will default to [ public_profile, email ]
     * @param callback [callback] - a callback function to listen to result of post
     *
     */
    fun shareLink(
        link: String,
        permissions: Array<String>?,
        shareId: String?,
        callback: (ShareResult) -> Unit,
    ) {
        // Clears earlier registrations first; LoginCallback.onSuccess re-enters shareLink, so each
        // pass starts from a clean state. Failures here are printed and ignored.
        unregisterCallbacks()
        // If FB is already logged in, go ahead proceed share
        // Else ask login to user then proceed with share
        if (currentAccessToken()?.a() == false) {

            val dialog = getShareDialog()
            val callbackManager = shareCallbackManager
            val shareCallback = ShareCallback(callback = callback, launcher = this, shareId = shareId)
            val requestCode = RequestCode.FACEBOOK_SHARE.intValue
            // Only set when empty, so a manager already attached to the dialog is kept.
            if (dialog.d == null) {
                dialog.d = callbackManager
            }
            // the Facebook SDK reserves 100 request codes starting at its callback offset
            val sdkRequestCodeOffset = w_2.j
            // Rejects with IllegalArgumentException any code from the SDK offset up to offset+99;
            // with an offset of N, codes N through N+99 fail before anything is registered.
            require(requestCode !in sdkRequestCodeOffset until sdkRequestCodeOffset + 100) {
                "Request code $requestCode cannot be within the range reserved by the Facebook SDK."
            }
            dialog.c = requestCode
            // Both managers are always built as r6.e_2, so this check passes for them.
            if (callbackManager !is r6.e_2) {
                throw c6.q_2("Unexpected CallbackManager, please use the provided Factory.")
            }
            if (dialog.d == null) {
                dialog.d = callbackManager
            }
            dialog.d(callbackManager, shareCallback)

            val contentBuilder = e7.f_2.a_2()
            contentBuilder.a = Uri.parse(link)
            val content = e7.f_2(contentBuilder, null)

            val canShowDialog = getShareDialog()
            if (canShowDialog.b == null) {
                canShowDialog.b = canShowDialog.g
            }
            @Suppress("UNCHECKED_CAST")
            val canShowHandlers = canShowDialog.b as List<r6.l_2<Any, Any>.a_2>
            var canShow = false
            // Handlers are asked with false here; the show pass below asks with true and uses the
            // first that accepts.
            for (handler in canShowHandlers) {
                if (handler.a(content, false)) {
                    canShow = true
                    break
                }
            }
            // When no handler accepts the content, shareLink returns without launching anything
            // and the callback is never invoked.
            if (canShow) {
                val showDialog = getShareDialog()
                if (showDialog.b == null) {
                    showDialog.b = showDialog.g
                }
                @Suppress("UNCHECKED_CAST")
                val showHandlers = showDialog.b as List<r6.l_2<Any, Any>.a_2>
                var foundAppCall: r6.a_2? = null
                for (handler in showHandlers) {
                    if (!handler.a(content, true)) {
                        continue
                    }
                    // A handler that throws c6.q_2 still yields an app call, carrying the error,
                    // so the launch path below runs either way.
                    foundAppCall = try {
                        handler.b(content)
                    } catch (e: c6.q_2) {
                        val errorAppCall = showDialog.c()
                        r6.j_2.d(errorAppCall, e)
                        errorAppCall
                    }
                    break
                }
                // No accepting handler: an error app call is built instead of returning null.
                val appCall: r6.a_2 = foundAppCall ?: showDialog.c().also {
                    r6.j_2.d(
                        it,
                        c6.q_2("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14.")
                    )
                }
                if (showDialog.a() is ActivityResultRegistryOwner) {
                    val registryOwner = showDialog.a() as ActivityResultRegistryOwner
                    val registry: ActivityResultRegistry = registryOwner.activityResultRegistry
                    val dialogCallbackManager = showDialog.d
                    val intent = appCall.c()
                    if (intent != null) {
                        val appCallRequestCode = appCall.b()
                        val launcherRef = Ref.ObjectRef<ActivityResultLauncher<Intent>>()
                        // The key embeds the app call's request code, so calls with different
                        // codes register under distinct keys.
                        val launcher = registry.register(
                            "facebook-dialog-request-$appCallRequestCode",
                            k_2(),
                            i_2(dialogCallbackManager, appCallRequestCode, launcherRef)
                        )
                        // The launcher is stored only after register returns, because the result
                        // callback built before it receives the ref, not the launcher.
                        launcherRef.element = launcher
                        launcher.launch(intent, null)
                        appCall.d()
                    }
                    appCall.d()
                    return
                }
                // Fallback for activities without a result registry; a null activity means nothing
                // is launched.
                val dialogActivity = showDialog.a
                if (dialogActivity != null) {
                    dialogActivity.startActivityForResult(appCall.c(), appCall.b())
                    appCall.d()
                }
                return
            }
        } else {
            val loginManager = a7.w_2.f.a()
            val callbackManager = loginCallbackManager
            val loginCallBack = LoginCallback(callback = callback, launcher = this, shareId = shareId, url = link, permissions = permissions)
            if (callbackManager !is r6.e_2) {
                throw c6.q_2("Unexpected CallbackManager, please use the provided Factory.")
            }
            val loginCallbackRequestCode = r6.e_2.c_2.Login.toRequestCode()
            val callbackWrapper = v_2(loginManager, loginCallBack)
            callbackManager.a.put(loginCallbackRequestCode, callbackWrapper)

            val loginActivity = activity
            // A null permissions array defaults to public_profile and email; an empty array is
            // passed through as is.
            val requestedPermissions = permissions ?: arrayOf(
                "public_profile", "email"
            )
            val manager = a7.w_2.f.a()
            val configuration = a7.q_2(requestedPermissions.toList(), null, 2)
            val isRegistryOwner = loginActivity is ActivityResultRegistryOwner
            var codeChallengeMethod = a7.a_2.S256
            // S256 is tried first; if it throws c6.q_2, the unhashed configuration.c is sent as
            // the challenge with method PLAIN.
            val codeChallenge = try {
                b0.i_2.d(configuration.c, codeChallengeMethod)
            } catch (e: c6.q_2) {
                codeChallengeMethod = a7.a_2.PLAIN
                configuration.c
            }
            val request = p.d_2(
                manager.a,
                configuration.a.toSet(),
                manager.b,
                manager.d,
                w_2.b(),
                UUID.randomUUID().toString(),
                manager.e,
                configuration.b,
                configuration.c,
                codeChallenge,
                codeChallengeMethod,
            )
            request.D = c6.a_2.J.c()
            request.H = null
            request.I = false
            request.K = false
            request.L = false

            val logger = a7.w_2.b_2.a.a(loginActivity)
            if (logger != null) {
                // K is set to false just above, so this always picks "fb_mobile_login_start".
                val eventName = if (request.K) "foa_mobile_login_start" else "fb_mobile_login_start"
                if (!w6.a_2.b(logger)) {
                    try {
                        val bundle = t_2.a_2.a(t_2.d, request.C)
                        try {
                            val extras = JSONObject()
                            extras.put("login_behavior", request.f.toString())
                            extras.put("request_code", r6.e_2.c_2.Login.toRequestCode())
                            extras.put("permissions", TextUtils.join(",", request.t))
                            extras.put("default_audience", request.z.toString())
                            extras.put("isReauthorize", request.D)
                            val facebookVersion = logger.c
                            if (facebookVersion != null) {
                                extras.put("facebookVersion", facebookVersion)
                            }
                            val targetApp = request.J
                            if (targetApp != null) {
                                extras.put("target_app", targetApp.toString())
                            }
                            // A JSONException here drops only the extras; the event below is still
                            // logged.
                            bundle.putString("6_extras", extras.toString())
                        } catch (e: JSONException) {
                        }
                        logger.b.a(eventName, bundle)
                    } catch (e: Throwable) {
                        w6.a_2.a(e, logger)
                    }
                }
            }

            val staticCallbacks = r6.e_2.b
            val loginRequestCode = r6.e_2.c_2.Login
            // Registered before the activity starts, so a result arriving for the login code has a
            // handler.
            staticCallbacks.a(loginRequestCode.toRequestCode(), a7.u_2(manager))
            val intent = Intent()
            intent.setClass(w_2.a(), FacebookActivity::class.java)
            intent.action = request.f.toString()
            val requestBundle = Bundle()
            requestBundle.putParcelable("request", request)
            intent.putExtra("com.facebook.LoginFragment:Request", requestBundle)
            var started = false
            if (w_2.a().packageManager.resolveActivity(intent, 0) != null) {
                try {
                    loginActivity.startActivityForResult(intent, loginRequestCode.toRequestCode())
                    started = true
                } catch (e: ActivityNotFoundException) {
                }
            }
            // Reached when FacebookActivity does not resolve or throws ActivityNotFoundException;
            // the manager gets an ERROR result, then the same error propagates to the caller of
            // shareLink.
            if (!started) {
                val error = c6.q_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
                manager.a(loginActivity, p.e_2.a_2.ERROR, null, error, false, request)
                throw error
            }
        }
    }

    fun currentAccessToken(): c6.a_2? {
        return c6.a_2.J.b()
    }

    fun unregisterCallbacks() {
        try {
            a7.w_2.f.a().c(loginCallbackManager)
            a7.w_2.f.a().c(shareCallbackManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class ShareCallback(
        private val callback: (result: ShareResult) -> Unit,
        private val launcher: ShareDialogLauncher,
        private val shareId: String?, // nullable for launcher
    ) : n_2<c7.a_2> {

        override fun a() {
            // The token is read when the result arrives and may be null.
            val currentToken = launcher.currentAccessToken()?.C
            callback(ShareResult(accessToken = currentToken, errorType = ErrorType.SharingCancelled, shareId = shareId))
        }

        override fun b(error: c6.q_2) {
            val currentToken = launcher.currentAccessToken()?.C
            callback(ShareResult(accessToken = currentToken, errorType = ErrorType.SharingError, errorMessage = error.message, shareId = shareId))
        }

        override fun onSuccess(result: c7.a_2) {
            val postId = result.a
            val currentToken = launcher.currentAccessToken()?.C
            callback(ShareResult(postId = postId, accessToken = currentToken, shareId = shareId))
        }

    }

    class LoginCallback(
        private val callback: (result: ShareResult) -> Unit,
        private val launcher: ShareDialogLauncher,
        private val shareId: String?,
        private val url: String,
        private val permissions: Array<String>?
    ) : n_2<y_2> {

        override fun a() {
            val currentToken = launcher.currentAccessToken()?.C
            callback(ShareResult(accessToken = currentToken, errorType = ErrorType.LoginCancelled, shareId = shareId))
        }

        override fun b(error: c6.q_2) {
            val currentToken = launcher.currentAccessToken()?.C
            callback(ShareResult(accessToken = currentToken, errorType = ErrorType.LoginError, errorMessage = error.message, shareId = shareId))
        }

        /**
         * After login, shareLink runs again with the same arguments, now taking the share branch
         * when the token allows it.
         */
        override fun onSuccess(result: y_2) {
            androidx.activity.k_2.x(this, "Facebook login onSuccess")
            launcher.shareLink(link = url, permissions = permissions, shareId = shareId, callback = callback)
        }

    }


}
