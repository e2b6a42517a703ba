package com.fenletra.businesscashflowcoach.ui.conversation.view

import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.ViewState.ScreenViewState
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.UserMessageUiItem

/**
 * Screen state for the conversation previews: one user message waiting for its first response.
 */
internal fun mockScreenViewState() = ScreenViewState(
    conversationId = "preview",
    messages = listOf(UserMessageUiItem(message = "How is my cash flow?", displayBusinessProfile = null)),
    conversationEndedUi = null,
)
