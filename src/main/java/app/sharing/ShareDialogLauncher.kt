/*
 * Shares a link through the Facebook share dialog, and logs the user in first when there is no
 * unexpired access token. shareLink either registers a ShareCallback on the lazily built dialog
 * and shows the link, or registers a LoginCallback with LoginManager and starts login. When login
 * succeeds, LoginCallback calls shareLink again with the same arguments, so the share path then
 * runs. Each outcome reaches the caller's callback as a ShareResult holding the current token
 * string and the shareId, plus a post id on success or an ErrorType on failure.
 */
package app.sharing

import app.ui.RequestCode
import api.request.BaseRequest
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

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
        @Expose
        @SerializedName("post_id")
        private val postId: String? = null,
        @Expose
        @SerializedName("fb_access_token")
        private val accessToken: String?,
        @Expose
        @SerializedName("error_type")
        private val errorType: ErrorType? = null,
        @Expose
        @SerializedName("error_message")
        private val errorMessage: String? = null,
        @Expose
        @SerializedName("share_id")
        private val shareId: String?,
    ) : BaseRequest()

    /**
     * Enum for Error type from login/share results
     */
    enum class ErrorType(
        val value: String,
    ) {
        /**
         * SerializedName on each constant makes Gson write the given string for that constant
         * rather than its Kotlin name, so ShareResult serialises errorType as, for example,
         * LOGIN_ERROR.
         */
        @Expose
        @SerializedName("LOGIN_ERROR")
        LoginError("LOGIN_ERROR"),

        @Expose
        @SerializedName("LOGIN_CANCELLED")
        LoginCancelled("LOGIN_CANCELLED"),

        @Expose
        @SerializedName("SHARING_ERROR")
        SharingError("SHARING_ERROR"),

        @Expose
        @SerializedName("SHARING_CANCELLED")
        SharingCancelled("SHARING_CANCELLED"),

        @Expose
        @SerializedName("GENERIC_ERROR")
        GenericError("GENERIC_ERROR"),
    }


    /**
     * Declared as a plain public field, so Java code can reach it directly; LoginManager reports
     * to the LoginCallback registered on it in shareLink.
     */
    @JvmField val loginCallbackManager: CallbackManager = CallbackManager.Factory.create()

    private val shareCallbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * The dialog is built from the activity on the first getShareDialog call and then reused, so
     * repeated shareLink calls register new callbacks on the same dialog.
     */
    private val shareDialog: Lazy<ShareDialog> = lazy {
        ShareDialog(activity)
    }

    fun getShareDialog(): ShareDialog {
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
        // Clears LoginManager callbacks from both managers before a new one is registered, so a
        // repeated call does not leave an earlier LoginCallback attached alongside the new one.
        unregisterCallbacks()
        // If FB is already logged in, go ahead proceed share
        // Else ask login to user then proceed with share
        if (currentAccessToken()?.isExpired == false) {

            val dialog = getShareDialog()
            val callbackManager = shareCallbackManager
            val shareCallback = ShareCallback(callback = callback, launcher = this, shareId = shareId)
            val requestCode = RequestCode.FACEBOOK_SHARE.intValue
            // The request code ties the dialog's activity result to this ShareCallback through
            // shareCallbackManager.
            dialog.registerCallback(callbackManager, shareCallback, requestCode)

            val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(link)).build()

            // When the dialog cannot show the content, shareLink launches nothing and reports
            // a sharing error through the callback.
            if (dialog.canShow(content)) {
                dialog.show(content)
            } else {
                // This result has no postId and no errorMessage; only the error type marks the
                // failure.
                callback(ShareResult(accessToken = currentAccessToken()?.token, errorType = ErrorType.SharingError, shareId = shareId))
            }
        } else {
            val loginManager = LoginManager.getInstance()
            val callbackManager = loginCallbackManager
            // The callback stores the link, permissions and shareId so that it can repeat
            // shareLink unchanged after login.
            val loginCallBack = LoginCallback(callback = callback, launcher = this, shareId = shareId, url = link, permissions = permissions)
            loginManager.registerCallback(callbackManager, loginCallBack)

            val loginActivity = activity
            // Only a null array is replaced by the defaults; an empty array is passed through as
            // it is, and login then asks for no permissions.
            val requestedPermissions = permissions ?: arrayOf(
                "public_profile", "email"
            )
            // The login outcome is delivered to the LoginCallback registered on
            // loginCallbackManager above.
            loginManager.logIn(loginActivity, requestedPermissions.toList())
        }
    }

    /**
     * Reads the SDK's global current token on every call, so each ShareResult carries the token as
     * it stands when the callback fires, including one just set by login.
     */
    fun currentAccessToken(): AccessToken? {
        return AccessToken.getCurrentAccessToken()
    }

    fun unregisterCallbacks() {
        try {
            LoginManager.getInstance().unregisterCallback(loginCallbackManager)
            LoginManager.getInstance().unregisterCallback(shareCallbackManager)
        } catch (e: Exception) {
            // Failures are only printed, and shareLink goes on to register its new callback
            // anyway.
            e.printStackTrace()
        }
    }

    /**
     * Maps the dialog's three outcomes to ShareResult: success carries the post id, cancel carries
     * SharingCancelled, and error carries SharingError with the exception message.
     */
    class ShareCallback(
        private val callback: (result: ShareResult) -> Unit,
        private val launcher: ShareDialogLauncher,
        private val shareId: String?, // nullable for launcher
    ) : FacebookCallback<Sharer.Result> {

        override fun onCancel() {
            val currentToken = launcher.currentAccessToken()?.token
            callback(ShareResult(accessToken = currentToken, errorType = ErrorType.SharingCancelled, shareId = shareId))
        }

        override fun onError(error: FacebookException) {
            val currentToken = launcher.currentAccessToken()?.token
            callback(ShareResult(accessToken = currentToken, errorType = ErrorType.SharingError, errorMessage = error.message, shareId = shareId))
        }

        override fun onSuccess(result: Sharer.Result) {
            val postId = result.postId
            val currentToken = launcher.currentAccessToken()?.token
            callback(ShareResult(postId = postId, accessToken = currentToken, shareId = shareId))
        }

    }

    /**
     * Handles the login step: cancel and error end the flow with LoginCancelled or LoginError,
     * while success goes on to the share step.
     */
    class LoginCallback(
        private val callback: (result: ShareResult) -> Unit,
        private val launcher: ShareDialogLauncher,
        private val shareId: String?,
        private val url: String,
        private val permissions: Array<String>?
    ) : FacebookCallback<LoginResult> {

        override fun onCancel() {
            val currentToken = launcher.currentAccessToken()?.token
            callback(ShareResult(accessToken = currentToken, errorType = ErrorType.LoginCancelled, shareId = shareId))
        }

        override fun onError(error: FacebookException) {
            val currentToken = launcher.currentAccessToken()?.token
            callback(ShareResult(accessToken = currentToken, errorType = ErrorType.LoginError, errorMessage = error.message, shareId = shareId))
        }

        override fun onSuccess(result: LoginResult) {
            android.util.Log.d("ShareDialogLauncher", "Facebook login onSuccess")
            // Re-enters shareLink with the original arguments; with the token that login has just
            // set, the token check now passes and the share dialog opens.
            launcher.shareLink(link = url, permissions = permissions, shareId = shareId, callback = callback)
        }

    }


}
