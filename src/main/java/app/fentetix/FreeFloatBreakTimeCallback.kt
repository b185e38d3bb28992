package app.fentetix

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment

/**
 * After the unlock request (unlockEvent) and the sign-in check: PaymentCheckHandler scans the
 * vehicle's code, or opens the failed payment first. Which handler serves which event is read from
 * their names; the code does not record it.
 */
class FreeFloatBreakTimeCallback(private val fragment: FentetixDetailsFragment) :
    (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        PaymentCheckHandler(fragment).invoke(authorized)
    }
}
