/*
 * Callback that picks the screen outcome from the captured profile alone: a null profile shows the
 * code error and any other profile shows success, whatever exception is passed in.
 */
package app.login.code

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import fentetix.UserProfile

class ValidateCodeErrorHandler(
    private val user: UserProfile?,
    private val viewModel: CodeViewModel
) : (Exception?) -> Unit {

	override fun invoke(e: Exception?) {
		if (user == null) {
			// Both outcomes are launched on Dispatchers.Main inside viewModelScope, so they are
			// cancelled once the view model is cleared.
			viewModel.viewModelScope.launch(Dispatchers.Main) {
				SetCodeErrorCoroutine(viewModel, null).invoke(this, null)
			}
		} else {
			viewModel.viewModelScope.launch(Dispatchers.Main) {
				ShowSuccessCoroutine(viewModel, user, null).invoke(this, null)
			}
		}
	}
}
