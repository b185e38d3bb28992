/*
 * Suspends while passing the whole message list to the storage's eval.
 */
package app.booking.state

import app.booking3.ChatMessage

suspend fun updateMessageOrAdd(interactor: ChatStorage, messages: List<ChatMessage>) {
    interactor.eval(messages)
}
