/*
 * Draws a chat-style conversation screen. ConversationScreen collects the view model's state,
 * turns lifecycle pause and resume and top-bar taps into WidgetUiEvents, and shows a loading,
 * error or content view. ConversationContent places the message history in a reversed lazy list
 * above either the query input or the conversation-ended view. Item events pass through
 * handleUiEvent, which sends OpenLink to the link callback and every other event to the view
 * model. A local flag controls the exit confirmation dialog; both of its buttons clear the flag
 * and report the user's choice to the view model.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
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
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.ViewState.ErrorLoading
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.ViewState.Loading
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.ViewState.ScreenViewState
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.WidgetUiEvent
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationViewModel
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationMessageUiItem
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import timber.log.Timber
import kotlinx.coroutines.delay

/**
 * Milliseconds the LaunchedEffect below waits before requesting focus on the message at index 0.
 */
private const val ACCESSIBILITY_FOCUS_DELAY = 200L
/**
 * Upper bound on query length, handed to ConversationInputView as maxLength.
 */
private const val CONVERSATION_QUERY_CHAR_LIMIT = 1000

/**
 * Stateless layout of a loaded conversation: history list on top, then input or ended view. All
 * user actions leave through onUiEvent or onLinkClicked.
 */
@Composable
fun ConversationContent(
    modifier: Modifier,
    uiState: ScreenViewState,
    onLinkClicked: (url: String) -> Unit,
    onUiEvent: (WidgetUiEvent) -> Unit,
) {
    // One requester shared by the list; it is attached only to the index-0 item, and only when
    // TalkBack is on, and the LaunchedEffect below is what calls requestFocus on it.
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Read on every recomposition and used to gate all of the focus handling in the list.
    val talkbackEnabled = AccessibilityUtils.isTalkBackEnabled(context)

    Column(
        modifier = modifier
            // Tapping outside the input clears focus
            .pointerInput(Unit) {
                // Keyed on Unit, so the tap detector is installed once and is not restarted when
                // the screen recomposes.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .fillMaxSize()
            .semantics { isTraversalGroup = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.spacing250)

        // With reverseLayout the first emitted item sits at the bottom, so the waiting indicator
        // is lowest and messages[0] is drawn just above it, nearest the input. weight with fill =
        // false lets the list shrink to its content while still leaving room for the input below.
        LazyColumn(
            modifier = Modifier
                .weight(weight = 1f, fill = false)
                .padding(bottom = LumenTheme.dimensions.spacing300)
                .testTag("ConversationHistory"),
            state = listState,
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        ) {
            // Emitted before the messages so that, in the reversed layout, the indicator appears
            // beneath the newest message while a reply is pending.
            if (uiState.shouldWaitForResponse) {
                item {
                    WaitingResponseView(
                        modifier = itemModifier,
                        firstResponse = uiState.isWaitingForFirstResponse(),
                    )
                }
            }
            itemsIndexed(
                uiState.messages,
            ) { index: Int, item: ConversationMessageUiItem ->
                val processedModifier = if (index == 0 && talkbackEnabled) {
                    itemModifier.focusRequester(focusRequester)
                        .focusable()
                        .semantics(mergeDescendants = true) { isTraversalGroup = true }
                } else {
                    itemModifier
                }
                // Logs each item every time it is composed, which includes recompositions.
                Timber.d("Rendering message: $item at index: $index ${index == 0}")
                // handleUiEvent builds a fresh routing lambda for each item on each composition.
                item.GetView(
                    modifier = processedModifier.lazyListItemPosition(index),
                    onUiEvent = handleUiEvent(onUiEvent, onLinkClicked),
                )
                // With TalkBack on, move focus to the first message after a short delay
                if (index == 0 && talkbackEnabled) {
                    // Keyed on the message, so focus is requested again whenever a new message
                    // takes index 0, even though the item slot keeps its composition.
                    LaunchedEffect(item) {
                        delay(ACCESSIBILITY_FOCUS_DELAY)
                        focusRequester.requestFocus()
                    }
                }
            }
        }

        // A null conversationEndedUi means the conversation is still open and takes the input
        // branch; any non-null value replaces the input with its own view.
        when (val conversationEndedUi = uiState.conversationEndedUi) {
            null -> {
                // The input's disabled flag follows shouldWaitForResponse, and each submitted
                // query is wrapped in PostQuery with the current conversationId.
                ConversationInputView(
                    modifier = Modifier,
                    disabled = uiState.shouldWaitForResponse,
                    maxLength = CONVERSATION_QUERY_CHAR_LIMIT,
                    onEnter = { newQuery ->
                        onUiEvent(
                            WidgetUiEvent.PostQuery(
                                conversationId = uiState.conversationId,
                                newQuery,
                            ),
                        )
                    },
                )
            }

            else -> {
                conversationEndedUi.GetView(
                    modifier = itemModifier,
                    onUiEvent = onUiEvent,
                )
            }
        }
    }
}

/**
 * Returns a lambda that splits events by type: OpenLink(url) calls onLinkClicked(url) and never
 * reaches onUiEvent, while any other event, such as PostQuery, goes to onUiEvent unchanged.
 */
internal fun handleUiEvent(
    onUiEvent: (WidgetUiEvent) -> Unit,
    onLinkClicked: (String) -> Unit,
) = { action: WidgetUiEvent ->
    when (action) {
        is WidgetUiEvent.OpenLink -> {
            onLinkClicked.invoke(action.url)
        }

        else -> {
            onUiEvent.invoke(action)
        }
    }
}

/**
 * Entry point that binds the view model to the UI. It maps its view state to a screen, reports
 * lifecycle and navigation to the view model, and decides whether leaving needs confirmation.
 */
@Composable
fun ConversationScreen(
    viewModel: ConversationViewModel,
    navigateBack: () -> Unit,
    navigateToLink: (String) -> Unit,
    openSettings: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates arriving in the background are applied on return.
    val uiState = viewModel.viewState.collectAsStateWithLifecycle()
    // Held with remember rather than rememberSaveable, so an open dialog is closed again after a
    // configuration change.
    var showAlertDialog: Boolean by remember { mutableStateOf(value = false) }

    // Pause and resume are both forwarded; on every resume GetConversations is sent, so coming
    // back to the screen requests the conversations again.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_PAUSE,
        onEvent = {
            viewModel.onUiEvent(WidgetUiEvent.OnPause)
        },
    )

    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME,
        onEvent = {
            viewModel.onUiEvent(WidgetUiEvent.GetConversations)
        },
    )

    // The back action always sends NavigateBack first; only then does showExitConfirmationDialog
    // decide between opening the dialog and leaving at once.
    Scaffold(
        topBar = {
            NavigationBar(
                title = stringResource(R.string.cash_flow_coach_conversation_screen_title),
                actions = {
                    IconButton(
                        onClick = {
                            viewModel.onUiEvent(uiEvent = WidgetUiEvent.OpenSettings)
                            openSettings()
                        },
                        modifier = Modifier.testTag("settingsButton"),
                    ) { SettingsIcon() }
                },
                navigateBack = {
                    viewModel.onUiEvent(uiEvent = WidgetUiEvent.NavigateBack)
                    when (uiState.value.showExitConfirmationDialog()) {
                        true -> {
                            showAlertDialog = true
                        }

                        false -> {
                            navigateBack()
                        }
                    }
                },
            )
        },
    ) { paddingValues ->
        val modifierWithPadding = Modifier.padding(paddingValues)
        // Loading and ErrorLoading are matched as single values, while ScreenViewState is matched
        // by type and carries the data shown.
        when (val state = uiState.value) {
            Loading -> {
                LoadingSpinner(
                    modifier = modifierWithPadding,
                )
            }

            // Back from the error view calls navigateBack directly, skipping the NavigateBack
            // event and the confirmation dialog.
            ErrorLoading ->
                ConversationErrorView(
                    onBackClicked = navigateBack,
                    modifier = modifierWithPadding,
                )

            is ScreenViewState -> {
                ConversationContent(
                    modifier = modifierWithPadding,
                    uiState = state,
                    onLinkClicked = navigateToLink,
                    onUiEvent = { event -> viewModel.onUiEvent(event) },
                )
            }
        }

        // Drawn after the state views inside the same content slot, and sharing their padded
        // modifier.
        if (showAlertDialog) {
            // Save & leave hides the dialog, navigates back and only then sends LeaveConversation;
            // Keep chatting hides it and sends ContinueConversation; dismissing it sends nothing.
            AlertDialog(
                modifier = modifierWithPadding.testTag("ExitConversationDialog"),
                heading = "Sure you want to leave?",
                description = "We’ll save this " +
                    "conversation so you can pick up where you left off in Help.",
                onDismissRequest = {
                    showAlertDialog = false
                },

                affirmativeAction = AlertDialogAction(
                    label = "Save & leave",
                    action = {
                        showAlertDialog = false
                        navigateBack()
                        viewModel.onUiEvent(uiEvent = WidgetUiEvent.LeaveConversation)
                    },
                ),
                dismissiveAction = AlertDialogAction(
                    label = "Keep chatting",
                    action = {
                        showAlertDialog = false
                        viewModel.onUiEvent(uiEvent = WidgetUiEvent.ContinueConversation)
                    },
                ),
            )
        }
    }
}

/**
 * Preview of the content layout using mockScreenViewState and no-op callbacks, so no view model is
 * needed.
 */
@Previews
@Composable
private fun ConversationContentPreview() {
    FenletraTheme {
        ConversationContent(
            modifier = Modifier,
            uiState = mockScreenViewState(),
            onUiEvent = {},
            onLinkClicked = {},
        )
    }
}
