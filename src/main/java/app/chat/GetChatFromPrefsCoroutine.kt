package app.chat

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.widget.l_2
import androidx.lifecycle.viewModelScope
import app.booking.state.FleetStore
import app.booking.state.PaymentStore
import app.booking3.ChatMessage
import app.ui.PreferencesProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.StringReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun getChatFromPrefs(viewModel: ChatInputViewModel) {
    val model = viewModel.chatStorage.value

    var chatHistory: List<ChatMessage>

    val sharedPrefs = l_2(
        PreferencesProvider.getPreferences(
            "prefs",
            Context.MODE_PRIVATE,
            "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )"
        )
    )
    val cardToken = PaymentStore.cardToken.value
    chatHistory = if (cardToken != null) {
        val lastChatId = sharedPrefs.s("chat_id")
        // A stored chat id that differs from the current card token means the history belongs to
        // another card, so it is dropped; an empty stored id keeps it.
        if (lastChatId.isNotEmpty() && lastChatId != cardToken) {
            listOf()
        } else {
            try {
                val gsonObject1 = Gson()
                // Read under the plain "chat" key, as ChatStorage writes it through l_2.w.
                val jsons = (sharedPrefs.t as SharedPreferences).getString(
                    "chat",
                    ""
                )

                // Only a null read becomes an empty array; any other value is parsed as it is.
                val json = if (jsons == null) "[]" else jsons
                val js = StringReader(json)

                // Every array element is written back to JSON and read as a ChatMessage.
                JsonParser.parseReader(js).asJsonArray
                    .map {
                        val obj = gsonObject1.toJson(it)
                        gsonObject1.fromJson(
                            obj,
                            ChatMessage::class.java
                        )
                    }
            } catch (e: Exception) {
                // A failed parse yields an empty history instead of an exception.
                listOf()
            }
        }
    } else {
        listOf()
    }

    // The loading flag is cleared on every path, including the empty-history ones.
    viewModel.viewModelScope.launch(Dispatchers.Main) {
        FleetStore.fleetList.setValue(chatHistory.toMutableList())
        viewModel.isLoading.value = false
    }
}
