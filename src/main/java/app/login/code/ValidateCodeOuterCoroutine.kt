package app.login.code

import app.payment.ProfileProvider

class ValidateCodeOuterCoroutine(private val viewModel: CodeViewModel) {

    suspend operator fun invoke() {
        // The launcher takes the onboarding result and starts code validation from it.
        ProfileProvider.doOnboarding(ValidateCodeLauncher(viewModel))
    }
}
