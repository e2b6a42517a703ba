/*
 * A RecyclerView view holder whose single Compose view shows one of two contents: the header feed
 * for a message, or the retry UI for a partial response. Each render call replaces the whole
 * composition with setContent.
 */
package com.fenletra.chat.ceba.ui.view

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.netbank.ui.ceba.databinding.ChatActivityContainerBinding

class ChatActivityView(private val binding: ChatActivityContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun renderFeed(chatMessageDto: ChatMessageDto, switchesContainer: ChatSwitch) {
        binding.chatComposeView.setContent {
            LoadCebaHeaderUI(chatMessageDto, switchesContainer)
        }
    }

    /**
     * Retry clicks and the exceeded-retries dialog are handled by the caller's lambdas.
     */
    fun renderRetryPartialResponse(
        chatManager: ChatManager,
        onRetryClicked: () -> Unit,
        onShowDialogOnRetryExceed: () -> Unit
    ) {
        binding.chatComposeView.setContent {
            RetryPartialResponse(
                chatManager = chatManager,
                onRetryClicked = onRetryClicked,
                onShowDialogOnRetryExceed = onShowDialogOnRetryExceed
            )
        }
    }
}
