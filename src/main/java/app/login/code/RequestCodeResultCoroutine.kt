/*
 * Stores a code request response in the view model, clears the timed-out flag and starts the
 * resend timer.
 */
package app.login.code

import app.registration.RequestCodeResponse

class RequestCodeResultCoroutine(
    private val viewModel: CodeViewModel,
    private val response: RequestCodeResponse?
) {

	operator fun invoke() {
		viewModel.userInput.value = response

		viewModel.isTimedOut.value = false
		viewModel.resendTimer.start()
	}
}
