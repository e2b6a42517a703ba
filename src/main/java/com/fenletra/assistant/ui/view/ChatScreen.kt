/*
 * Draws the assistant chat screen from the view model's state: a spinner while loading, a one-time
 * hand-off to the disclosure, or the chat view itself. Every menu tap and widget action is
 * reported to the view model as a UI event. Those that leave the screen also go to the caller's
 * navigation callback. Whether the menu is open is held locally in composition, not in the view
 * model.
 */
package com.fenletra.assistant.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.assistant.ui.R
import com.fenletra.assistant.ui.model.ChatContract
import com.fenletra.assistant.ui.model.ChatContract.ChatScreenUiEvents
import com.fenletra.assistant.ui.view.widget.ChatContextualMenu
import com.fenletra.assistant.ui.view.widget.LoadingSpinner
import com.fenletra.assistant.ui.view.widget.NavigationBar
import com.fenletra.assistant.ui.viewmodel.ChatViewModel
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The assistant's chat: a top bar with back and a menu (feedback, find out more), and the chat
 * history with its input. Until the disclosure is accepted the screen hands over to it.
 */
@Composable
internal fun ChatScreen(
    viewModel: ChatViewModel,
    onBackClicked: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onFeedbackClicked: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates are not consumed while the screen is in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // The view model is told when the menu opens but does not control its visibility, and this
    // value resets to closed if the screen leaves composition.
    var menuExpanded by remember { mutableStateOf(false) }

    Scaffold(
        containerColor = HoneycombTheme.colors.background,
        topBar = {
            NavigationBar(
                title = stringResource(R.string.gen_ai_assistant_chat_title),
                actions = {
                    Box {
                        // The local flag is set before OpenMenu is sent, so the menu appears
                        // whatever the view model does with the event.
                        IconButton(
                            modifier = Modifier.testTag("menuButton"),
                            onClick = {
                                menuExpanded = true
                                viewModel.onUiEvent(ChatScreenUiEvents.OpenMenu)
                            },
                        ) {
                            Icon(
                                imageVector = Icons.Filled.MoreVert,
                                contentDescription = stringResource(R.string.gen_ai_content_descr_menu),
                            )
                        }
                        // Dismissing and both item callbacks all clear the flag to close the menu;
                        // the item callbacks also report the choice to the view model before
                        // navigating.
                        ChatContextualMenu(
                            expanded = menuExpanded,
                            dismissMenu = { menuExpanded = false },
                            navigateToFeedbackToast = {
                                menuExpanded = false
                                viewModel.onUiEvent(ChatScreenUiEvents.GiveFeedbackMenuItem)
                                onFeedbackClicked()
                            },
                            navigateToInfo = {
                                menuExpanded = false
                                viewModel.onUiEvent(ChatScreenUiEvents.LearnMoreMenuItem)
                                onHelpClicked()
                            },
                        )
                    }
                },
                navigateBack = onBackClicked,
            )
        },
    ) { paddingValues ->
        val modifier = Modifier.padding(paddingValues)
        // Copying the delegated state into a local val lets the smart cast to ScreenViewState
        // hold, since a delegated property cannot be smart-cast.
        when (val currentState = state) {
            // The Scaffold padding is still applied here, so the spinner sits below the top bar.
            ChatContract.ChatScreenContent.Loading -> LoadingSpinner(modifier = modifier)
            // The terms have not been accepted yet: the disclosure takes this screen's place.
            ChatContract.ChatScreenContent.ShowDisclosureState -> LaunchedEffect(Unit) { onLearnMoreClicked() }
            is ChatContract.ChatScreenContent.ScreenViewState -> ChatView(
                modifier = modifier,
                state = currentState,
                onUserQuery = { query -> viewModel.onUiEvent(ChatScreenUiEvents.UserQuery(query)) },
                action = { action ->
                    if (action is ChatContract.WidgetAction.WidgetUiAction.OpenLink) {
                        // Links are opened by the caller before the view model sees the action;
                        // any other widget action goes only to the view model.
                        onLinkClicked(action.uri)
                    }
                    viewModel.onUiEvent(ChatScreenUiEvents.WidgetEvent(action))
                },
            )
        }
    }
}
