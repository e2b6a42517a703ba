package com.fenletra.chat.ceba.ui

import com.fenletra.chat.ceba.business.chat.isCebaSparklesConversation
import com.fenletra.chat.ceba.data.model.ChatMessage

/**
 * Handles the message as a CEBA sparkles message or starts a new async message with it.
 * @receiver The [ChatPresenter] that we are calling the function from.
 * @param message The [ChatMessage] to send as the first message of the new async message.
 */
internal suspend fun ChatPresenter.checkIfCreateAsyncConversation(
    message: ChatMessage
) {
    // The dispute engagement id map is fetched on every call before the message is classified.
    if (isCebaSparklesConversation(
            message,
            disputeEngagementIdMapUseCase.getDisputeEngagementIdMap()
        )
    ) {
        handleCebaSparklesMessage(message)
    } else {
        // No loading indicator is shown on this path.
        createAsyncMessage(message = message, showLoading = false)
    }
}
