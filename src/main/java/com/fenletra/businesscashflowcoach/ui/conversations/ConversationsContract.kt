package com.fenletra.businesscashflowcoach.ui.conversations

import com.fenletra.businesscashflowcoach.ui.conversations.model.ConversationUiItem
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Contract for the Conversations screen, defining UI events, view state, and navigation state.
 */
object ConversationsContract {

    /**
     * Represents the possible navigation states from the Conversations screen.
     */
    interface NavigationState {
        /**
         * Navigating to a specific conversation by its ID.
         */
        data class ConversationDetails(val conversationId: String) : NavigationState

        /**
         * Navigating to the screen for starting a new conversation.
         */
        data object NewConversation : NavigationState

        /**
         * Navigating to the disclosure screen.
         */
        data object Disclosure : NavigationState
    }

    /**
     * Defines the possible UI events that can occur on the Conversations screen.
     */
    interface ConversationsUiEvent : BaseUiEvent {
        /**
         * The user wants to start a new conversation.
         */
        data object StartNewConversation : ConversationsUiEvent

        /**
         * A conversation has been selected, identified by its ID.
         *
         * @param conversationId The unique identifier of the selected conversation.
         */
        data class ConversationSelected(val conversationId: String) : ConversationsUiEvent

        /**
         * Indicates that navigation triggered by a previous event has been handled.
         */
        data object NavigationHandled : ConversationsUiEvent
    }

    /**
     * Represents the state of the Conversations screen.
     *
     * @property isLoading True if the conversation data is being loaded, false otherwise.
     * @property activeConversations A list of currently active conversations.
     * @property recentConversations A list of recent conversations.
     * @property navigationState The current navigation state, if any.
     */
    data class ConversationsViewState(
        val isLoading: Boolean,
        val activeConversations: ImmutableList<ConversationUiItem> = persistentListOf(),
        val recentConversations: ImmutableList<ConversationUiItem> = persistentListOf(),
        val navigationState: NavigationState? = null
    ) : ViewState
}
