/*
 * Defines the conversation screen's contract: the events the UI sends, the view states it renders,
 * and error kinds. The view states include a loading state, a load-failure state and a screen
 * state that holds the message list. The screen state works out whether a reply is still pending
 * from the shape of its message list and whether the conversation has ended. A timeout flag can
 * override that result. The sealed hierarchies let consumers handle every event and state
 * exhaustively.
 */
package com.fenletra.businesscashflowcoach.ui.conversation

import com.fenletra.businesscashflowcoach.business.model.Question
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationEndedUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationMessageUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.SSEErrorViewUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.UserMessageUiItem
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState as BaseViewState
import java.time.LocalDate
import java.util.UUID

object ConversationContract {

    interface UiEvent : BaseUiEvent

    sealed interface WidgetUiEvent : UiEvent {
        data class PostQuery(val conversationId: String, val query: String) : WidgetUiEvent
        data class OnPromptSelection(val question: Question) : WidgetUiEvent
        data class OnDateSelection(val date: LocalDate, val format: String) : WidgetUiEvent
        data class OpenLink(val url: String) : WidgetUiEvent
        data object RetryQuery : WidgetUiEvent
        data object RetrySSERequest : WidgetUiEvent
        data object ContinueConversation : WidgetUiEvent
        data object LeaveConversation : WidgetUiEvent
        data object NavigateBack : WidgetUiEvent
        data object OpenSettings : WidgetUiEvent
        data object OnPause : WidgetUiEvent
        data object GetConversations : WidgetUiEvent
    }

    sealed interface ViewState : BaseViewState {
        /**
         * `&&` binds tighter than `||`, so this is true while Loading or on a screen whose
         * conversation has not ended, and false for ErrorLoading.
         */
        fun showExitConfirmationDialog() =
            this is ScreenViewState && conversationEndedUi == null || this is Loading

        /**
         * Omitting uuid gives each construction a fresh random value, so states with equal
         * messages still compare unequal; `copy()` keeps the existing uuid unless one is passed.
         */
        data class ScreenViewState(
            val conversationId: String,
            val messages: List<ConversationMessageUiItem>,
            val conversationEndedUi: ConversationEndedUiItem?,
            val processingTimedOut: Boolean = false,
            val uuid: UUID = UUID.randomUUID()
        ) : ViewState {

            /**
             * With a user message last, any SSE error or failed user message anywhere limits the
             * answer to the first-response wait; otherwise processing lasts until the conversation
             * ends. Example: [user] with an ended item is still true, via the first-response
             * check.
             */
            fun isProcessingRequest(): Boolean {
                return when {
                    // lastOrNull() is null on an empty list, so an empty list falls through to the
                    // waiting check below.
                    messages.lastOrNull() is UserMessageUiItem ->
                        when {
                            messages.any { it is SSEErrorViewUiItem } -> {
                                isWaitingForFirstResponse()
                            }

                            messages.any { it is UserMessageUiItem && it.hasFailedMessage() } -> {
                                isWaitingForFirstResponse()
                            }

                            else -> conversationEndedUi == null || isWaitingForFirstResponse()
                        }

                    else -> isWaitingForFirstResponse()
                }
            }

            /**
             * Examples: [] or [user] give true; [user, reply] gives false.
             */
            fun isWaitingForFirstResponse() =
                messages.isEmpty() || (messages.size == 1 && messages.last() is UserMessageUiItem)

            /**
             * Once processingTimedOut is set, this stays false whatever the message list shows.
             */
            val shouldWaitForResponse: Boolean
                get() = isProcessingRequest() && !processingTimedOut
        }

        data object Loading : ViewState
        data object ErrorLoading : ViewState
    }

    enum class ErrorType {
        FAILED_TO_LOAD_MESSAGES, FAILED_TO_SEND_MESSAGE, FAILED_TO_LOAD_HISTORY, RESET, NONE
    }
}
