/*
 * Decides where the conversations screen sends the user on start, and handles its UI events by
 * updating a shared view state. On creation it asks the model whether the disclosure terms are
 * accepted. If they are not, it requests the disclosure destination and stops. Otherwise it
 * fetches conversations and routes to the most recently active open one, or to a new conversation.
 * Selection and start-new events set a navigation destination in the state, and the
 * navigation-handled event clears it.
 */
package com.fenletra.businesscashflowcoach.ui.conversations

import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel
import com.fenletra.businesscashflowcoach.business.model.Conversation
import com.fenletra.businesscashflowcoach.business.model.ConversationStatus
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsContract.ConversationsUiEvent
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsContract.ConversationsViewState
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsContract.NavigationState
import com.fenletra.businesscashflowcoach.ui.conversations.model.ConversationUiItem
import com.fenletra.core.viewmodel.BaseStateViewModel
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ConversationsViewModel @Inject constructor(
    private val businessCashFlowCoachModel: BusinessCashFlowCoachModel,
) : BaseStateViewModel<ConversationsViewState, ConversationsUiEvent>(ConversationsViewState(isLoading = true)) {
    /**
     * Attached to the startup coroutine so that an exception from the model calls is logged as a
     * warning instead of going to the scope's default handling; the view state then keeps what it
     * held, starting with isLoading true.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, ex ->
        Timber.w(ex)
    }

    init {
        // Runs once for each instance, as soon as the view model is constructed.
        viewModelScope.launch(genericExceptionHandler) { checkDisclosureAcceptance() }
    }

    override fun onUiEvent(uiEvent: ConversationsUiEvent) {
        when (uiEvent) {
            is ConversationsUiEvent.ConversationSelected -> onConversationSelected(uiEvent)
            ConversationsUiEvent.NavigationHandled -> onNavigationHandled()
            ConversationsUiEvent.StartNewConversation -> onStartNewConversation()
        }
    }

    private suspend fun checkDisclosureAcceptance() {
        // Conversations are fetched only after acceptance; the early return keeps the list from
        // loading while the disclosure is pending.
        if (!isDisclosureAccepted()) {
            updateViewState {
                it.copy(navigationState = NavigationState.Disclosure)
            }
            return
        }

        loadConversations()
    }

    private suspend fun isDisclosureAccepted(): Boolean = businessCashFlowCoachModel.isDisclosureTermsAccepted()

    private suspend fun loadConversations() {
        // Sorting newest first by lastMessageAt lets firstOrNull below pick the open conversation
        // with the latest message; with open ones last active at 09:00 and 11:00, the 11:00 one is
        // chosen.
        val conversations =
            businessCashFlowCoachModel
                .getConversations()
                .sortedByDescending { it.lastMessageAt }
        val openConversation = conversations.firstOrNull { it.status == ConversationStatus.OPEN }

        // When no conversation is open, including when the list is empty, the user is sent to
        // start a new one.
        if (openConversation != null) {
            updateViewState {
                it.copy(
                    navigationState = NavigationState.ConversationDetails(openConversation.id),
                )
            }
        } else {
            updateViewState {
                it.copy(navigationState = NavigationState.NewConversation)
            }
        }
    }

    private fun conversationsState(
        conversations: List<Conversation>,
        viewModel: ConversationsViewModel,
        currentState: ConversationsViewState,
    ): ConversationsViewState {
        val openConversations =
            conversations
                .filter { it.status == ConversationStatus.OPEN }
                .map { with(viewModel) { it.toUiItem() } }
        val closedConversations =
            conversations
                .filter { it.status != ConversationStatus.OPEN }
                .map { with(viewModel) { it.toUiItem() } }

        return currentState.copy(
            isLoading = false,
            activeConversations = openConversations.toImmutableList(),
            recentConversations = closedConversations.toImmutableList(),
        )
    }

    /**
     * Routes to the selected conversation's id whatever its status, open or not.
     */
    private fun onConversationSelected(uiEvent: ConversationsUiEvent.ConversationSelected) {
        updateViewState {
            it.copy(
                navigationState = NavigationState.ConversationDetails(conversationId = uiEvent.conversationId),
            )
        }
    }

    /**
     * Resets the destination to null once the UI reports that it acted on it.
     */
    private fun onNavigationHandled() {
        updateViewState {
            it.copy(navigationState = null)
        }
    }

    private fun onStartNewConversation() {
        updateViewState {
            it.copy(navigationState = NavigationState.NewConversation)
        }
    }

    private fun Conversation.toUiItem(): ConversationUiItem =
        ConversationUiItem(
            conversationId = id,
            lastUpdatedDate = lastMessageAt.format(DateTimeFormatter.ofPattern("EE dd MMM")),
            lastMessage = lastMessage,
        )
}
