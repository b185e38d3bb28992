/*
 * Asks ProfileProvider for destination suggestions, passing a ValidateCodeErrorHandler that picks
 * error or success from the captured profile.
 */
package app.login.code

import app.payment.ProfileProvider
import fentetix.UserProfile

class ValidateCodeCoroutine(
    private val codeStatus: UserProfile?,
    private val viewModel: CodeViewModel
) {

	suspend operator fun invoke() {
		ProfileProvider.getDestinationSuggestions(
			ValidateCodeErrorHandler(
				codeStatus,
				viewModel
			)
		)
	}
}
