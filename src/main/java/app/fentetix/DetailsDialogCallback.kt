package app.fentetix

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment

/**
 * Confirm of the dialog ringSuccessEvent raises: OfferActionHandler runs the offer action. Which
 * handler serves which event is read from their names; the code does not record it.
 */
class DetailsDialogCallback(private val fragment: FentetixDetailsFragment) :
    () -> Unit {
    override fun invoke() {
        OfferActionHandler(fragment).invoke()
    }
}
