/*
 * Shows a user's coach conversations from ConversationsViewModel's view state and turns navigation
 * requests in that state into calls to the navigation lambdas passed in. ConversationsScreen
 * collects the state and watches navigationState in a LaunchedEffect. It then shows either a
 * full-screen spinner or a top-bar scaffold that wraps ConversationsScreenContent. The content
 * builds an active section and a recent section, and fills each with its conversations, two
 * placeholder rows while loading, or a single empty-message row. Row taps go back to the view
 * model as ConversationSelected events, and each navigation callback is followed by a
 * NavigationHandled event.
 */
package com.fenletra.businesscashflowcoach.ui.conversations.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.businesscashflowcoach.ui.ResourceIds
import com.fenletra.businesscashflowcoach.ui.conversation.view.LoadingSpinner
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsContract.ConversationsUiEvent
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsContract.ConversationsUiEvent.ConversationSelected
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsContract.ConversationsViewState
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsContract.NavigationState
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsViewModel
import com.fenletra.businesscashflowcoach.ui.conversations.model.ConversationUiItem
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import kotlinx.collections.immutable.persistentListOf

/**
 * The conversations screen.
 *
 * @param viewModel The view model providing the screen content.
 * @param navigateToConversation Function to navigate to a specific conversation.
 * @param showDisclosure Function to show the disclosure.
 * @param startNewConversation Function to start a new conversation.
 * @param navigateBack Function to navigate back from the screen.
 */
@Composable
fun ConversationsScreen(
    viewModel: ConversationsViewModel,
    navigateToConversation: (String) -> Unit,
    showDisclosure: () -> Unit,
    startNewConversation: () -> Unit,
    navigateBack: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes that arrive while the screen is in the background are applied when it becomes
    // visible again.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val navigationState = state.navigationState

    // Keyed on navigationState, so the effect restarts only when that value changes. A request
    // equal to the current navigationState does not cause a second navigation. The non-navigation
    // else branch does nothing.
    LaunchedEffect(navigationState) {
        when (navigationState) {
            is NavigationState.ConversationDetails -> {
                // The callback runs first, and NavigationHandled is sent afterwards. The view
                // model is told the request was consumed only after the navigation lambda has been
                // invoked.
                navigateToConversation(navigationState.conversationId)
                viewModel.onUiEvent(ConversationsUiEvent.NavigationHandled)
            }

            is NavigationState.Disclosure -> {
                showDisclosure()
                viewModel.onUiEvent(ConversationsUiEvent.NavigationHandled)
            }

            is NavigationState.NewConversation -> {
                startNewConversation()
                viewModel.onUiEvent(ConversationsUiEvent.NavigationHandled)
            }

            else -> Unit
        }
    }

    // While loading, the spinner replaces the whole scaffold, top bar and back button included, so
    // no list content is composed until isLoading becomes false.
    if (state.isLoading) {
        LoadingSpinner(
            modifier = Modifier.fillMaxSize()
        )
    } else {
        // The add action sends StartNewConversation to the view model instead of calling
        // startNewConversation itself. The lambda is only called from the effect above, when
        // navigationState is NewConversation.
        DefaultTopAppBarScaffold(
            title = stringResource(ResourceIds.string.cash_flow_coach_conversations_screen_title),
            onBackClicked = navigateBack, // Provide the navigation handler
            actions = persistentListOf(
                NavBarActionItem(
                    icon = LumenIcon.Add.size24,
                    onClickAction = { viewModel.onUiEvent(ConversationsUiEvent.StartNewConversation) },
                    contentDescription = "New conversation"
                )
            )
        ) { paddingValues ->
            ConversationsScreenContent(
                viewState = state,
                onUiEvent = viewModel::onUiEvent,
                modifier = Modifier.padding(paddingValues)
            )
        }
    }
}

/**
 * The content of the conversations screen.
 *
 * @param viewState The view state holding the content for the screen.
 * @param onUiEvent Function to handle UI events.
 * @param modifier Modifier for the content.
 *
 * @see ConversationUiItem
 */
@Composable
fun ConversationsScreenContent(
    viewState: ConversationsViewState,
    onUiEvent: (ConversationsUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once and shared by both sections, so they switch between placeholder rows and
    // empty-message rows together.
    val isLoading = viewState.isLoading
    LazyColumn(
        modifier = modifier
    ) {
        // Active conversations section
        item(key = "active_conversations_header") {
            // The header is emitted whatever the section holds, and its fixed key keeps it stable
            // as rows are added or removed below it.
            SectionHeader(
                heading = stringResource(
                    R.string.cash_flow_coach_conversations_screen_active_conversations_section_title
                )
            )
        }

        if (viewState.activeConversations.isNotEmpty()) {
            // Rows use no explicit key, so the lazy list identifies them by position within the
            // column.
            items(items = viewState.activeConversations) { conversation ->
                ConversationItemView(conversation, onUiEvent)
            }
        } else {
            // Two placeholder rows with fixed keys fill the section. Their no-op handler makes
            // taps on them do nothing.
            if (isLoading) {
                item(key = "active_conversations_placeholder_1") {
                    ConversationItemView(
                        item = placeholderConversationUiItem,
                        onUiEvent = {}
                    )
                }
                item(key = "active_conversations_placeholder_2") {
                    ConversationItemView(
                        item = placeholderConversationUiItem,
                        onUiEvent = {}
                    )
                }
            } else {
                // An empty section still shows one row. It reuses the conversation row to display
                // the empty-section message with a blank date and id, and taps are ignored.
                item {
                    ConversationItemView(
                        item = ConversationUiItem(
                            lastMessage = stringResource(
                                R.string.cash_flow_coach_conversations_screen_active_conversations_section_empty
                            ),
                            lastUpdatedDate = "",
                            conversationId = ""
                        ),
                        onUiEvent = {}
                    )
                }
            }
        }

        // Recent conversations section
        item(key = "recent_conversations_header") {
            SectionHeader(
                heading = stringResource(
                    R.string.cash_flow_coach_conversations_screen_recent_conversations_section_title
                )
            )
        }

        // Mirrors the active section but uses distinct keys, because keys must be unique across
        // the whole LazyColumn and a repeated key would fail at runtime.
        if (viewState.recentConversations.isNotEmpty()) {
            items(items = viewState.recentConversations) { conversation ->
                ConversationItemView(conversation, onUiEvent)
            }
        } else {
            if (isLoading) {
                item(key = "recent_conversations_placeholder_1") {
                    ConversationItemView(
                        item = placeholderConversationUiItem,
                        onUiEvent = {}
                    )
                }
                item(key = "recent_conversations_placeholder_2") {
                    ConversationItemView(
                        item = placeholderConversationUiItem,
                        onUiEvent = {}
                    )
                }
            } else {
                item {
                    ConversationItemView(
                        item = ConversationUiItem(
                            lastMessage = stringResource(
                                R.string.cash_flow_coach_conversations_screen_recent_conversations_section_empty
                            ),
                            lastUpdatedDate = "",
                            conversationId = ""
                        ),
                        onUiEvent = {}
                    )
                }
            }
        }
    }
}

/**
 * A view presenting an conversation item.
 *
 * @param item The conversation item to display.
 * @param onUiEvent Function to send UI events.
 *
 * @see ConversationUiItem
 */
@Composable
private fun ConversationItemView(item: ConversationUiItem, onUiEvent: (ConversationsUiEvent) -> Unit) {
    // The row's label is the conversation's last message, and its description is the last-updated
    // date string.
    val title = item.lastMessage
    val dateTime = item.lastUpdatedDate
    // A tap sends ConversationSelected with this item's conversationId. Callers that pass a no-op
    // handler make the row inert.
    NavigationListItem(
        label = title,
        description = dateTime,
        onClick = { onUiEvent(ConversationSelected(item.conversationId)) }
    )
    // A divider follows every row, including placeholder and empty-message rows, so each section
    // keeps the same spacing in every state.
    Divider()
}

/**
 * Placeholder item shown while conversations are loading.
 */
private val placeholderConversationUiItem =
    ConversationUiItem(
        lastMessage = "lastMessage lastMessage lastMessage lastMessage",
        lastUpdatedDate = "lastUpdatedDate",
        conversationId = "1"
    )
