/*
 * Renders a chat conversation screen from the view model's state flow. ConversationScreen reports
 * pause and resume to the view model and shows a loading, chat or error body for the current
 * state. Its back button can open an exit confirmation dialog. ConversationChatContent lays out
 * the message history with at most one progress indicator, then either the ended-conversation view
 * or an input field that posts queries. handleUiEvent routes widget events so that link opens go
 * to the caller's link callback and every other event goes to the view model.
 */
package com.fenletra.assistant.ui.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.fenletra.assistant.ui.R
import com.fenletra.assistant.ui.model.ConversationScreenContract
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenContent.ScreenViewState
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenUiEvents
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents
import com.fenletra.assistant.ui.view.messages.conversations.WaitingFirstResponseView
import com.fenletra.assistant.ui.view.messages.conversations.WaitingResponseView
import com.fenletra.assistant.ui.view.widget.ConversationErrorView
import com.fenletra.assistant.ui.view.widget.LoadingSpinner
import com.fenletra.assistant.ui.view.widget.NavigationBar
import com.fenletra.assistant.ui.viewmodel.ConversationViewModel
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Entry composable; navigateUp leaves the screen and onLinkClicked receives the uri of any
 * OpenLink event raised by a message view.
 */
@Composable
fun ConversationScreen(
    viewModel: ConversationViewModel,
    navigateUp: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // By default, collectAsStateWithLifecycle only collects while the lifecycle is at least
    // STARTED, so the state may lag while the screen is in the background.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // The dialog flag lives in plain remember, so it survives recomposition but not a
    // configuration change.
    var showAlertDialog: Boolean by remember { mutableStateOf(false) }
    viewModel.apply {
        LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
            onUiEvent(ConversationScreenUiEvents.WidgetUiEvents.OnPause)
        }
        // The ON_RESUME effect also fires when the screen first resumes, so conversations are
        // requested on first display and again after every return from pause.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            onUiEvent(ConversationScreenUiEvents.WidgetUiEvents.GetConversations)
        }
    }
    Scaffold(
        topBar = {
            NavigationBar(
                title = stringResource(R.string.gen_ai_dispute_title),
            ) {
                // NavigateBack is sent before the branch, so the view model hears every back tap,
                // whether or not the dialog then appears.
                viewModel.onUiEvent(ConversationScreenUiEvents.WidgetUiEvents.NavigateBack)
                if (uiState.showExitConfirmationDialog()) {
                    showAlertDialog = true
                } else {
                    navigateUp()
                }
            }
        },
    ) {
        val modifier = Modifier.padding(it)
        when (val currentState = uiState ) {
            // Loading and ErrorLoading are matched by equality, while ScreenViewState is matched
            // by type so its data can be passed on.
            ConversationScreenContract.ConversationScreenContent.Loading -> LoadingSpinner(modifier = modifier)
            is ConversationScreenContract.ConversationScreenContent.ScreenViewState ->
                ConversationChatContent(
                    modifier = modifier,
                    state = currentState,
                    onLinkClicked = onLinkClicked) {
                viewModel.onUiEvent(it)
            }
            ConversationScreenContract.ConversationScreenContent.ErrorLoading ->
                ConversationErrorView(modifier = modifier, navigateUp)
        }
        if (showAlertDialog) {
            // Dismissing outside the buttons only hides the dialog and sends no event. The
            // affirmative action navigates up before sending LeaveConversation, and the dismissive
            // action sends ContinueConversation.
            AlertDialog(
                onDismissRequest = { showAlertDialog = false },
                heading = stringResource(R.string.gen_ai_dispute_conversation_exit_alert_dialog_header),
                description = stringResource(R.string.gen_ai_dispute_conversation_exit_alert_dialog_description),
                modifier = modifier.testTag("ExitConversationDialog"),
                affirmativeAction =
                    AlertDialogAction(
                        label = stringResource(R.string.gen_ai_dispute_conversation_exit_alert_dialog_affirmative),
                        action = {
                            showAlertDialog = false
                            navigateUp()
                            viewModel.onUiEvent(ConversationScreenUiEvents.WidgetUiEvents.LeaveConversation)
                        },
                    ),
                dismissiveAction =
                    AlertDialogAction(
                        label = stringResource(R.string.gen_ai_dispute_conversation_exit_alert_dialog_dismissive),
                        action = {
                            showAlertDialog = false
                            viewModel.onUiEvent(ConversationScreenUiEvents.WidgetUiEvents.ContinueConversation)
                        },
                    ),
            )
        }
    }

}

@Composable
private fun ConversationChatContent(
    modifier: Modifier,
    state: ScreenViewState,
    onLinkClicked: (String) -> Unit,
    onUiEvent: (WidgetUiEvents) -> Unit,
) {
    // One FocusRequester is shared, but it is attached only to the message at index 0.
    val focusRequester = remember{FocusRequester()}
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    // The focus handling below runs only when this check returns true during composition.
    val isTalkbackEnabled = AccessibilityUtils.isTalkBackEnabled(LocalContext.current)
    Column(
        modifier = modifier
            .pointerInput(Unit) {
                // A tap anywhere in the column that isn't consumed by a child clears focus, for
                // example dropping focus from the input field.
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                    },
                )
            }
            .fillMaxSize()
            .semantics {
            isTraversalGroup = true
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val chatModifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.spacing250,
            )
        
        // reverseLayout draws the first emitted item at the bottom, so the progress indicator sits
        // below the messages. weight with fill=false lets a short history take less than the
        // remaining height while keeping the bottom view on screen.
        LazyColumn(
            modifier = Modifier
                .weight(1f, false)
                .padding(bottom = LumenTheme.dimensions.spacing300)
                .testTag("ConversationHistory"),
            state = listState,
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        ) {
            // Only one progress indicator is shown at a time
            if (state.isWaitingForFirstResponse()) {
                // The indicator occupies a slot in the list, but the lazyListItemPosition calls
                // below are given message indices, which do not count it.
                item {
                    WaitingFirstResponseView(
                        modifier = chatModifier,
                    )
                }
            } else if (state.isProcessingRequest()) {
                item {
                    WaitingResponseView(modifier = chatModifier)
                }
            }

            itemsIndexed(
                items = state.messages,
            ) { index, item ->
                val isFirst = index == 0
                // Only message index 0, and only with TalkBack on, becomes focusable with merged
                // semantics, so the screen reader treats that message as one unit.
                val currentModifier =
                    if (isFirst && isTalkbackEnabled) {
                        chatModifier
                            .focusRequester(focusRequester)
                            .focusable()
                            .semantics(mergeDescendants = true) {
                                isTraversalGroup = true
                            }
                    } else {
                        chatModifier
                    }
                // Logs at debug level each time this item composes, not just once per message.
                Timber.d("Rendering message: $item at index: $index $isFirst")
                // A fresh routing lambda is built for each item on each composition.
                item.GetView(
                    modifier = currentModifier
                        .lazyListItemPosition(index),
                    onUiEvent = handleUiEvent(
                        onUiEvent,
                        onLinkClicked
                    ),
                )
                if (isFirst && isTalkbackEnabled) {
                    // Keyed on the message, so focus is requested again whenever a new message
                    // takes index 0, even though the item slot keeps its composition.
                    LaunchedEffect(item) {
                        // The effect restarts when the message at index 0 changes. It waits 200 ms
                        // before requesting focus, and it is cancelled if the item leaves
                        // composition during the wait.
                        delay(ACCESSIBILITY_FOCUS_DELAY)
                        focusRequester.requestFocus()
                    }
                }

            }
        }

        // Copied to a local so the null check smart-casts it for the call below.
        val conversationEndedUi = state.conversationEndedUi
        if (conversationEndedUi != null) {
            // The ended view gets the raw onUiEvent, so an OpenLink from it reaches the view model
            // rather than onLinkClicked.
            conversationEndedUi.GetView(
                modifier = chatModifier,
                onUiEvent = onUiEvent,
            )
        } else {
            // The input skips chatModifier's horizontal padding. Each query is posted with the
            // conversationId held by the state from the last composition.
            GenAiInputView(
                modifier = Modifier,
                isLoading = state.isProcessingRequest(),
                maxLength = CONVERSATION_QUERY_CHAR_LIMIT,
                onEnter = { query ->
                    onUiEvent(
                        ConversationScreenUiEvents.WidgetUiEvents.PostQuery(
                            conversationId = state.conversationId,
                            query = query,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * For example, OpenLink with uri "x" calls onLinkClicked("x") and the view model never sees it,
 * while any other event is passed to onUiEvent unchanged.
 */
internal  fun handleUiEvent(onUiEvent: (WidgetUiEvents) -> Unit, onLinkClicked: (String) -> Unit): (uiEvent: WidgetUiEvents) -> Unit {
    return { uiEvent ->
        if (uiEvent is WidgetUiEvents.OpenLink) {
            onLinkClicked(uiEvent.uri)
        } else {
            onUiEvent(uiEvent)
        }
    }
}
/**
 * Milliseconds passed to delay before focus is moved to the message at index 0.
 */
private const val ACCESSIBILITY_FOCUS_DELAY = 200L
/**
 * Passed to the input field as maxLength, capping a query at 1000 characters.
 */
private const val CONVERSATION_QUERY_CHAR_LIMIT =
    1000
