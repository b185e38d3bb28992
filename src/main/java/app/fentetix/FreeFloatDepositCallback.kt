package app.fentetix

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment

/**
 * After the lock request (lockEvent) and the sign-in check: ReserveHandler reserves the vehicle.
 * Which handler serves which event is read from their names; the code does not record it.
 */
class FreeFloatDepositCallback(private val fragment: FentetixDetailsFragment) :
    (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        ReserveHandler(fragment).invoke(authorized)
    }
}
