package nameinput

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import fentetix.ApiError
import fentetix.UserProfile
import app.payment.ProfileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profileerror.UpdateProfileError
import wp.h_2

class UpdateProfileAction(
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val viewModel: NameInputViewModel
) {
    suspend operator fun invoke() {
        try {
            val profile = ProfileProvider.updateProfile(firstName, lastName, email)
            // Results are posted on the main dispatcher in viewModelScope, so view model state is
            // only touched there, whichever dispatcher runs invoke.
            viewModel.viewModelScope.launch(Dispatchers.Main) { UpdateProfileSuccess(viewModel, profile).run() }
        } catch (exception: Exception) {
            // A 400 response carries per-field validation errors in its body
            if (exception is h_2 && exception.f == 400) {
                viewModel.viewModelScope.launch(Dispatchers.Main) { ValidationErrorHandler(exception, viewModel).run() }
            }
            exception.printStackTrace()
            // There is no return after the 400 branch, so this runs for every exception and
            // isLoading also gets false on validation errors.
            viewModel.viewModelScope.launch(Dispatchers.Main) { UpdateProfileFailure(viewModel).run() }
        }
    }

    private class UpdateProfileSuccess(
        private val viewModel: NameInputViewModel,
        private val profile: UserProfile?
    ) {
        fun run() {
            viewModel.isLoading.l(false)
            // A null profile still passes false to isLoading but leaves isProfileUpdated
            // untouched.
            profile?.let { viewModel.isProfileUpdated.l(true) }
        }
    }

    private class UpdateProfileFailure(
        private val viewModel: NameInputViewModel
    ) {
        fun run() {
            viewModel.isLoading.l(false)
        }
    }

    private class ValidationErrorHandler(
        private val exception: h_2,
        private val viewModel: NameInputViewModel
    ) {
        fun run() {
            val errorMessage = StringBuilder()
            // Any null link means no parsing and an empty message below.
            val errorBody = exception.t?.c?.g()
            val errorResponse = errorBody?.let {
                Gson().fromJson(it, UpdateProfileError::class.java)
            }
            errorResponse?.errors?.forEach { error ->
                when (error.type) {
                    ApiError.Type.ValidationError -> {
                        errorMessage.append("${error.message}\n")
                        // Messages for other fields are still collected, just without a field
                        // flag.
                        when (error.field) {
                            ApiError.Field.FirstName -> viewModel.firstNameError.l(true)
                            ApiError.Field.LastName -> viewModel.lastNameError.l(true)
                            else -> {
                                // Do nothing
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            // Each message ends with a newline, so two errors give "A\nB\n". With none, an empty
            // string is posted.
            viewModel.errorMessage.l(errorMessage.toString())
        }
    }
}
