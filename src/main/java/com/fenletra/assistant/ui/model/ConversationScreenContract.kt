/*
 * Describes the conversation screen: the widget events the UI sends and the states it renders,
 * from Loading or ErrorLoading to a ScreenViewState with the messages and an optional ended
 * marker. The state derives its processing flags and exit prompt from these fields.
 */
package com.fenletra.assistant.ui.model

import com.fenletra.assistant.business.model.Question
import com.fenletra.assistant.ui.view.messages.conversations.ConversationEndedUi
import com.fenletra.assistant.ui.view.messages.conversations.ConversationMessageUi
import com.fenletra.assistant.ui.view.messages.conversations.SSEErrorViewUi
import com.fenletra.assistant.ui.view.messages.conversations.UserMessageUi
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import java.time.LocalDate
import java.util.UUID

sealed class ConversationScreenContract {

    sealed interface ConversationScreenUiEvents: BaseUiEvent {

         sealed interface WidgetUiEvents : ConversationScreenUiEvents {
            data class PostQuery(
                val conversationId: String,
                val query: String
            ) : WidgetUiEvents

            data object RetryQuery : WidgetUiEvents

            data object RetrySSERequest : WidgetUiEvents
            data object GetConversations : WidgetUiEvents
            data object OnPause : WidgetUiEvents
            data object NavigateBack : WidgetUiEvents
            data class OnPromptSelection(val question: Question): WidgetUiEvents
            data class OnDateSelection(val date: LocalDate, val format: String): WidgetUiEvents

            data class OpenLink(val uri: String) : WidgetUiEvents
            data object ContinueConversation : WidgetUiEvents

            data object LeaveConversation : WidgetUiEvents
        }

    }

    sealed interface ConversationScreenContent : ViewState {
        data object Loading : ConversationScreenContent
        data object ErrorLoading : ConversationScreenContent
        /**
         * When no uuid is passed, a random one is drawn, so two states built separately from the
         * same id, messages and marker compare unequal; copy keeps the existing uuid.
         */
        data class ScreenViewState(
            val conversationId: String,
            val messages: List<ConversationMessageUi>,
            val conversationEndedUi: ConversationEndedUi?,
            val uuid: UUID = UUID.randomUUID()
        ) : ConversationScreenContent {
            // A pending user message with no error and no ended conversation counts as processing;
            // otherwise it depends on whether the first response is still awaited.
            fun isProcessingRequest(): Boolean {
                val hasUserMessage = messages.lastOrNull() is UserMessageUi

                if (hasUserMessage) {
                    // An error anywhere in the list counts, not only on the last message, so one
                    // earlier SSE error or failed user message stops this branch from returning
                    // true.
                    val hasErrorMessage = messages.any { it is SSEErrorViewUi } ||
                        messages.any { it is UserMessageUi && it.hasFailedMessage() }
                    val hasResponseMessage = conversationEndedUi != null

                    if (hasErrorMessage.not() && hasResponseMessage.not()) {
                        return true
                    }
                }

                // For example, a list holding one failed user message skips the branch above but
                // still returns true here, since its count is 1.
                return isWaitingForFirstResponse()
            }

            fun isWaitingForFirstResponse(): Boolean {
                // This is true for exactly one message of any type; an empty list or two or more
                // messages gives false.
                return (messages.count() == 1 && messages.lastOrNull() != null)
            }
        }

        /**
         * Loading also asks for confirmation and ErrorLoading never does; a ScreenViewState asks
         * only until an ended marker is set.
         */
        fun showExitConfirmationDialog(): Boolean {
            return (this is ScreenViewState && this.conversationEndedUi == null) || this is Loading
        }
    }
}
