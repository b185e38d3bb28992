package app.fentetix

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment

/**
 * Confirm of the dialog showing messageLiveData (a failed reservation's message):
 * ReserveActionHandler reserves again. Which handler serves which event is read from their names;
 * the code does not record it.
 */
class FreeFloatMessageCallback(private val fragment: FentetixDetailsFragment) :
    () -> Unit {
    override fun invoke() {
        ReserveActionHandler(fragment).invoke()
    }
}
