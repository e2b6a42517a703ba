/*
 * Turns domain conversation messages into the UI models the chat screen draws. A user message
 * keeps only its text, an assistant message expands each of its parts into a matching view model,
 * and an ended-conversation message keeps its message; the Ignore marker maps to null so callers
 * can drop it. The mapper holds no state.
 */
package com.fenletra.assistant.ui.mapper

import androidx.compose.runtime.Immutable
import com.fenletra.assistant.business.model.ConversationMessage
import com.fenletra.assistant.business.model.Message
import com.fenletra.assistant.ui.view.messages.conversations.ConversationEndedUi
import com.fenletra.assistant.ui.view.messages.conversations.ConversationManagerResponse
import com.fenletra.assistant.ui.view.messages.conversations.ConversationMessageUi
import com.fenletra.assistant.ui.view.messages.conversations.DatePickerView
import com.fenletra.assistant.ui.view.messages.conversations.HtmlResponseView
import com.fenletra.assistant.ui.view.messages.conversations.NextBestQuestionView
import com.fenletra.assistant.ui.view.messages.conversations.PlainTextResponseView
import com.fenletra.assistant.ui.view.messages.conversations.UserMessageUi
import javax.inject.Inject

@Immutable
class ConversationMapper @Inject constructor() {

    /**
     * Order and count are kept, so three parts yield three views in the same positions; the when
     * has no else, so a new Message subtype will not compile here until it gets a view.
     */
    private fun mapResponseMessages(messages: List<Message>): List<ConversationMessageUi> {
        return messages.map { message ->
            when (message) {
                is Message.PlainText -> PlainTextResponseView(message)
                is Message.NextBestQuestion -> NextBestQuestionView(message)
                is Message.HtmlContent -> HtmlResponseView(message)
                is Message.DatePicker -> DatePickerView(datePickerMessage = message)
            }
        }
    }

    /**
     * Returns null for exactly one case, Ignore, and a non-null UI model for every other message.
     */
    fun map(domain: ConversationMessage): ConversationMessageUi? {
        return when (domain) {
            is ConversationMessage.UserMessage -> UserMessageUi(domain.text)
            is ConversationMessage.AssistantMessage -> {
                ConversationManagerResponse(mapResponseMessages(domain.messages))
            }

            is ConversationMessage.ConversationEndedMessage -> {
                ConversationEndedUi(domain.message)
            }

            // Matched by equality as a single object rather than by type.
            ConversationMessage.Ignore -> null
        }
    }
}
