/*
 * Shows a chat screen with a vertical message list backed by a lazily created adapter. Observers
 * built with this fragment are attached to the view model's messages and shouldClose data. Saved
 * history is loaded in the background when the list starts empty, and the soft keyboard opens on
 * the message input. The fragment creates its own view model and hands it to the binding through
 * the refresh callback.
 */
package com.dalsalin.client.ui.main.ride.options.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatInputViewModel
import chat.ChatMessageAdapter
import app.chat.getChatFromPrefs
import com.dalsalin.client.R
import app.databinding.ChatInputBaseBinding
import app.ui.fragment.BaseFragment
import app.ui.fragment.CaseObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.camera.ObserverDispatcher

class ChatFragment : BaseFragment<ChatInputBaseBinding, ChatInputViewModel>() {

    override val layoutResId: Int = R.layout.main__chat_screen
    override val viewModel = ChatInputViewModel()

    /**
     * Built on first read, which happens in onViewCreated when the adapter is attached to the
     * list.
     */
    val adapter by lazy(ChatAdapterProvider)
    private val bindAction: () -> Unit = {
        binding?.setViewModel(viewModel)
    }

    private object ChatAdapterProvider : () -> ChatMessageAdapter {
            override fun invoke(): ChatMessageAdapter = ChatMessageAdapter()
    }

    override val refreshCallback: () -> Unit get() = bindAction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val recyclerView = (binding as ChatInputBaseBinding?)?.messagesList
    recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    recyclerView?.adapter = adapter

    viewModel.messages.observe(viewLifecycleOwner, CaseObserver(this, 12))

        // Load the chat history when the message list is present but empty
        if (viewModel.messages.value?.isEmpty() == true) {
            // Only a non-null empty list triggers the load; a null messages value skips it.
            val chatViewModel = viewModel
            // isLoading is set on the calling thread before the IO launch, so it is already true
            // when the load starts.
            chatViewModel.isLoading.value = true
            // The load runs in the view model's scope, so its lifetime follows the view model and
            // not this fragment's view.
            chatViewModel.viewModelScope.launch(Dispatchers.IO) { getChatFromPrefs(chatViewModel) }
        }

        // Open the keyboard on the message input
        val input = (binding as ChatInputBaseBinding?)?.messageInput
        input?.let { et ->
            val act = requireActivity()
            // requestFocus returns false when the view cannot take focus, and the keyboard is then
            // not shown.
            if (et.requestFocus()) {
                val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(et, InputMethodManager.SHOW_FORCED)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.shouldClose.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this, 12)
        )
    }

}
