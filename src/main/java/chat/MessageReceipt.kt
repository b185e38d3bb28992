package chat

/** The receipt for a heard chat message: its id and the time it was received (up/<booking>/chat/ack). */
typealias MessageReceipt = app.ride.messages.ChatMessageAckRequest
