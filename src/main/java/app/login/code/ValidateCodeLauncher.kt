/*
 * Callback that receives a profile result and starts ValidateCodeCoroutine for it on
 * Dispatchers.IO within the view model's scope.
 */
package app.login.code

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fentetix.UserProfile

class ValidateCodeLauncher(private val viewModel: CodeViewModel) : (UserProfile?) -> Unit {

    override fun invoke(codeStatus: UserProfile?) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            ValidateCodeCoroutine(codeStatus, viewModel).invoke()
        }
    }
}
