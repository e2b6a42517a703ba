/*
 * Declares the chat screen's states and the events it sends up to its view model. The screen is
 * loading, showing the disclosure, or showing messages with progress and error flags; events carry
 * user queries, menu taps and widget actions wrapped in WidgetEvent.
 */
package com.fenletra.assistant.ui.model

import androidx.compose.runtime.Immutable
import com.fenletra.assistant.business.Prompt
import com.fenletra.assistant.ui.view.messages.Feedback
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

@Immutable
sealed class ChatContract {
    sealed interface ChatScreenContent : ViewState {
        data class ScreenViewState(
            val content: ChatMessages,
            val inProgress: Boolean = false,
            val isQueryError: Boolean = false
        ) : ChatScreenContent {
            /**
             * Computed once when the state is built; as a body property it is left out of equals,
             * copy and toString.
             */
            val isProcessing = content.hasProcessingMessage()
        }

        data object Loading : ChatScreenContent
        data object ShowDisclosureState : ChatScreenContent
    }

    sealed interface ChatScreenUiEvents : BaseUiEvent {
        data class UserQuery(val query: String) : ChatScreenUiEvents
        data object OpenMenu : ChatScreenUiEvents
        data object LearnMoreMenuItem : ChatScreenUiEvents
        data object GiveFeedbackMenuItem : ChatScreenUiEvents
        data class WidgetEvent(val action: WidgetAction) : ChatScreenUiEvents
    }

    sealed interface WidgetAction {
        data class OnPromptSelection(val prompt: Prompt) : WidgetAction
        data class ShareFeedback(val messageId: String, val score: Feedback) : WidgetAction
        data object RetryQuery : WidgetAction
        data object CopyContent : WidgetAction

        /**
         * Lets callers handle UI-only actions such as OpenLink in one branch, apart from the other
         * widget actions.
         */
        sealed interface WidgetUiAction : WidgetAction {
            data class OpenLink(val uri: String) : WidgetUiAction
        }
    }
}
