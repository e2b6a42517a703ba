/*
 * Collects chat message history lists and feeds each one to the view model: it stores the list,
 * rebuilds the message list view state from the stored map, then refreshes the display count.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import kotlinx.coroutines.flow.FlowCollector

internal class ChatMessageHistoryCollector(
    private val viewModel: CebaChatViewModel
) : FlowCollector<List<ChatMessageDto>> {
    override suspend fun emit(value: List<ChatMessageDto>) {
        viewModel.updateChatMessageLocalList(value)
        // Reads from chatMessageMap rather than from value, so the state shows what
        // updateChatMessageLocalList stored.
        viewModel.updateViewState { ChatUiComponentList.ChatMessageViewState.MessageList(viewModel.chatMessageMap.values.toList()) }
        viewModel.updateDisplayCount()
    }
}
