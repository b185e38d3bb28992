/*
 * Sends the entered name and email to the profile service and reports the outcome to
 * NameInputViewModel by launching small handlers on the main dispatcher in the view model's scope.
 * The update call runs in the invoking coroutine, and the handlers only write the view model's
 * state values. On success, loading stops and the profile is marked updated; any exception stops
 * loading, and a 400 also turns its body into field flags and a message.
 */
package nameinput

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import fentetix.ServerError
import fentetix.UserProfile
import app.payment.ProfileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import profileerror.UpdateProfileError
import retrofit2.HttpException

class UpdateProfileAction(
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val viewModel: NameInputViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * As the coroutine block the name screen's confirm button launches; the continuation is unused.
     * With no profile email the request carries an empty one.
     */
    constructor(firstName: String, lastName: String, email: String?, viewModel: NameInputViewModel, continuation: Continuation<*>?) :
        this(firstName, lastName, email.orEmpty(), viewModel)

    /**
     * The scope argument is ignored, and results reach the view model through viewModelScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val profile = ProfileProvider.updateProfile(firstName, lastName, email)
            // Launching on Dispatchers.Main keeps the view-model writes on the main thread,
            // whatever thread the update call finished on.
            viewModel.viewModelScope.launch(Dispatchers.Main) { UpdateProfileSuccess(viewModel, profile).run() }
        } catch (exception: Exception) {
            // A 400 response carries per-field validation errors in its body
            if (exception is HttpException && exception.code() == 400) {
                viewModel.viewModelScope.launch(Dispatchers.Main) { ValidationErrorHandler(exception, viewModel).run() }
            }
            exception.printStackTrace()
            // On a 400 this runs after the validation handler is launched, so loading is cleared
            // for every failure.
            viewModel.viewModelScope.launch(Dispatchers.Main) { UpdateProfileFailure(viewModel).run() }
        }
    }

    private class UpdateProfileSuccess(
        private val viewModel: NameInputViewModel,
        private val profile: UserProfile?
    ) {
        fun run() {
            viewModel.isLoading.value = false
            // A null profile leaves isProfileUpdated untouched, so only the loading flag changes.
            profile?.let { viewModel.isProfileUpdated.value = true }
        }
    }

    private class UpdateProfileFailure(
        private val viewModel: NameInputViewModel
    ) {
        fun run() {
            viewModel.isLoading.value = false
        }
    }

    private class ValidationErrorHandler(
        private val exception: HttpException,
        private val viewModel: NameInputViewModel
    ) {
        fun run() {
            val errorMessage = StringBuilder()
            val errorBody = exception.response()?.errorBody()?.string()
            // A missing body or a JsonParseException gives a null response, so no errors are
            // processed.
            val errorResponse = errorBody?.let {
                try {
                    Gson().fromJson(it, UpdateProfileError::class.java)
                } catch (e: JsonParseException) {
                    null
                }
            }
            errorResponse?.errors?.forEach { error ->
                when (error.type) {
                    ServerError.ServerErrorType.ValidationError -> {
                        // Each message ends with a newline, so errors "A" and "B" give "A\nB\n".
                        errorMessage.append("${error.message}\n")
                        when (error.field) {
                            // Field flags are only ever set to true here and never reset.
                            ServerError.ErrorField.FirstName -> viewModel.firstNameError.value = true
                            ServerError.ErrorField.LastName -> viewModel.lastNameError.value = true
                            else -> {
                                // Do nothing
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            // With no parsed errors this writes an empty string, replacing any earlier message.
            viewModel.errorMessage.value = errorMessage.toString()
        }
    }
}
