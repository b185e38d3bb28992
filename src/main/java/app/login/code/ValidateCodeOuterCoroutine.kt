/*
 * Starts onboarding through ProfileProvider and registers a ValidateCodeLauncher, so the resulting
 * profile continues into code validation.
 */
package app.login.code

import app.payment.ProfileProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ValidateCodeOuterCoroutine(private val viewModel: CodeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ProfileProvider.doOnboarding(ValidateCodeLauncher(viewModel))
    }
}
