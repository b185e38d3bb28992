/*
 * Suspending job that requests destination suggestions from ProfileProvider, passing null.
 */
package app.gardafen

import app.payment.ProfileProvider

class DestinationSuggestionsJob {
    suspend operator fun invoke() {
        ProfileProvider.getDestinationSuggestions(null)
    }
}
