package chat

/** A chat message heard from the driver (down/<booking>/chat/new), under the name its receipt reads it by. */
typealias ChatMessage = app.ride.messages.ReceivedChatMessage
