/*
 * Reports whether the chat's newest message is an AI response that still holds the processing
 * placeholder.
 */
@file:JvmName("ChatContractKt")

package com.fenletra.assistant.ui.model

import com.fenletra.assistant.ui.view.messages.AiResponseMessage
import com.fenletra.assistant.ui.view.messages.ProcessingMessage

internal fun ChatMessages.hasProcessingMessage(): Boolean {
    val lastMessage = messages.lastOrNull()?.content as? AiResponseMessage

    // An empty list, or a last message that is not an AI response, gives false.
    return lastMessage?.contents?.contains(ProcessingMessage) == true
}
