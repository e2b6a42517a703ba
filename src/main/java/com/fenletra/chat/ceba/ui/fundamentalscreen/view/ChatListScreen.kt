/*
 * Renders the chat screen from CebaChatViewModel state. ChatListScreen collects the view state and
 * copies the items of each state that carries a list into a remembered snapshot list. It maps the
 * other states to a spinner, the clear-conversation dialog, a bottom-sheet selection or a one-shot
 * effect. ChatMessageList puts a Scaffold with the bottom bar inside a modal bottom sheet layout,
 * then shows either a plain LazyColumn or an animated one that reveals items as the view model's
 * displayCount grows. Both list paths disable input when the last item needs it, scroll to the
 * newest item and raise the clear dialog once retries are used up. ChatListScreen owns the
 * bottom-bar, dialog and sheet-selector state, and children change it only through the lambdas and
 * MutableState handed down.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageViewState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ListItemData
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.CebaChatShowHistoryEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel.CebaChatViewModel
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.chat.ceba.ui.view.components.CebaModalBottomSheetSelector
import com.fenletra.chat.ceba.ui.view.components.CebaSparklesViewLauncher
import com.fenletra.chat.ceba.ui.view.components.ChatBottomBarView
import com.fenletra.chat.ceba.ui.view.components.ClearConversationDialog
import com.fenletra.chat.ceba.ui.view.components.rememberImeState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.yello.business.YelloOnHomeContent
import kotlinx.coroutines.delay

/**
 * Entry screen of the chat: collects the view state and renders the message list.
 */
@Suppress("LongMethod")
@Composable
fun ChatListScreen(
    backHandler: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
) {
    // The view model is scoped to the current ViewModelStoreOwner, and checkNotNull throws
    // IllegalStateException with this message when none is provided, so the screen must be
    // composed under an activity, fragment or navigation entry.
    val chatViewModel = hiltViewModel<CebaChatViewModel>(
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
    )

    // Collection is lifecycle-aware and pauses while the lifecycle is below STARTED, so states
    // emitted in the background are seen only as the latest value on return.
    val viewState by chatViewModel.viewState.collectAsStateWithLifecycle()
    // Survives recomposition and is overwritten in full whenever a state carries items, so states
    // without items (Loading, sheet states, dialogs) keep the last list on screen.
    val listOfItem = remember { mutableStateListOf<ChatListItem>() }
    val lazyColumnListState = rememberLazyListState()
    // skipHalfExpanded = true makes the sheet move only between hidden and fully expanded.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // A single requester is shared by the bottom bar, the list modifier and the list items, so a
    // tap on the list or the bar moves focus to the same target.
    val focusRequester = remember { FocusRequester() }
    val chatBottomBarState = remember {
        // updateBottomBarState writes here only when the new state differs, so the scroll effect
        // below restarts only on a real change.
        mutableStateOf<ChatBottomBarState>(ChatBottomBarState.ShowInputLayoutEnabled(false))
    }
    val showClearConversationDialogState = remember { mutableStateOf(false) }
    // Selects the content shown by CebaModalBottomSheetSelector; the Show... states below replace
    // it, and list items receive the same MutableState through ListItemData.
    val modalSheetStateSelector =
        remember {
            mutableStateOf<CebaModalSheetStateSelector>(
                CebaModalSheetStateSelector.DefaultBottomSheet
            )
        }
    // Not remembered, so every recomposition resets it to retry_exceed_info; only the
    // CreateConversationFailed branch below swaps it for the creation error before the dialog
    // reads it.
    var retryExceed = stringResource(R.string.retry_exceed_info)

    // When input turns disabled, jumps without animation to the last item so the pending card is
    // in view; with an empty list it does nothing, which also avoids index -1.
    LaunchedEffect(chatBottomBarState.value) {
        if (chatBottomBarState.value == ChatBottomBarState.ShowInputLayoutDisabled && listOfItem.isNotEmpty()) {
            lazyColumnListState.scrollToItem(listOfItem.size - 1)
        }
    }

    // This runs in composition on every recomposition, so the list branches repeat their clear and
    // addAll each time; work that must happen once per state is wrapped in LaunchedEffect(state).
    when (val state = viewState) {
        is ChatMessageViewState.MessageList -> {
            listOfItem.clear()
            listOfItem.addAll(state.chatListItem)
        }

        is ChatMessageViewState.ConversationCreated -> {
            retryExceed = stringResource(R.string.retry_exceed_info)
            listOfItem.clear()
            listOfItem.addAll(state.chatListItem)
        }

        ChatMessageViewState.Failed -> {
            println("Failed")
        }

        ChatMessageViewState.ClearHistory -> {
            // The manager's history was cleared, so the shown list empties too.
            listOfItem.clear()
        }

        // Shows the same clear-conversation dialog as the retry-exhausted case, but with the
        // creation error text; confirming it sends ClearConversation.
        ChatMessageViewState.CreateConversationFailed -> {
            retryExceed = stringResource(R.string.create_conversation_error)
            showClearConversationDialogState.value = true
        }

        // Drawn over the screen while Loading holds; the list composed further down keeps its
        // previous items.
        ChatMessageViewState.Loading -> {
            SpinnerFullScreenModal(true, null, null)
        }

        is ChatMessageViewState.UpdateChatBottomBarState -> {
            // Goes through the change check, so repeating the same bar state does not restart the
            // keyed scroll effect.
            updateBottomBarState(
                newBottomBarState = state.bottomBarState,
                chatBottomBarState = chatBottomBarState
            )
        }

        // Hides the dialog, then navigates back once per state instance; without the
        // LaunchedEffect every recomposition would call backHandler again.
        ChatMessageViewState.ConversationClearedCeba -> {
            showClearConversationDialogState.value = false
            LaunchedEffect(state) {
                backHandler()
            }
        }

        is ChatMessageViewState.ShowStatementSelectorView -> {
            // Only the sheet's content choice changes here; this code does not call show on
            // modalSheetState.
            modalSheetStateSelector.value =
                CebaModalSheetStateSelector.StatementSelectorBottomSheet(
                    account = state.selectedAccount,
                    action = state.selectedAction,
                    list = state.statementList
                )
        }

        is ChatMessageViewState.ShowStatementPdfDownloadingError -> {
            // Carries the same account, action and list as the selector, plus the issued date of
            // the statement the state refers to.
            modalSheetStateSelector.value = CebaModalSheetStateSelector.StatementSelectorErrorPage(
                account = state.selectedAccount,
                action = state.selectedAction,
                statementIssuedDate = state.issuedStatementDate,
                list = state.statementList
            )
        }

        is ChatMessageViewState.ShowPdf -> {
            // Launched once for each ShowPdf state, with the composition's context.
            val context = LocalContext.current
            // Strings are resolved here because stringResource is composable and cannot be called
            // inside the LaunchedEffect block.
            val intentMessage = stringResource(
                R.string.chat_open_file
            )
            val noPdfViewerMsg = stringResource(
                R.string.chat_install_pdf_viewer
            )
            // Keyed on the state, so the viewer is opened once per ShowPdf instance and again only
            // when a new state with its own uri arrives.
            LaunchedEffect(state) {
                ChatUtils.showPdfData(
                    context = context,
                    uri = state.uri,
                    intentMessgae = intentMessage,
                    noPdfViewerMsg = noPdfViewerMsg
                )
            }
        }

        is ChatMessageViewState.ShowAccountSelectorView -> {
            // The account, date and generic pickers each take the message DTO from their state and
            // wrap it in a matching selector.
            modalSheetStateSelector.value =
                CebaModalSheetStateSelector.AccountSelectorView(
                    chatMessageDto = state.chatMessageDto
                )
        }

        is ChatMessageViewState.ShowDateSelectorView -> {
            modalSheetStateSelector.value =
                CebaModalSheetStateSelector.DateSelectorView(
                    chatMessageDto = state.chatMessageDto
                )
        }

        is ChatMessageViewState.ShowGenericListPickerView -> {
            modalSheetStateSelector.value =
                CebaModalSheetStateSelector.GenericListPickerView(
                    chatMessageDto = state.chatMessageDto
                )
        }

        is ChatMessageViewState.ConversationClearedCebaSparkles -> {
            // CebaSparklesViewLauncher stays composed for as long as this state is current.
            showClearConversationDialogState.value = false
            CebaSparklesViewLauncher(
                conversationId = state.conversationId,
                genAiNav = state.genAiNav
            )
        }

        is ChatMessageViewState.ShowSelectedTransactionsBottomSheet -> {
            modalSheetStateSelector.value =
                CebaModalSheetStateSelector.SelectedTransactionsView(
                    chatMessageDto = state.chatMessageDto
                )
        }

        is ChatMessageViewState.HideSelectedTransactionsBottomSheet -> {
            // Takes the returned items and resets the sheet to SelectedTransactionsView with a
            // null DTO rather than DefaultBottomSheet.
            listOfItem.clear()
            listOfItem.addAll(state.chatListItem)
            modalSheetStateSelector.value =
                CebaModalSheetStateSelector.SelectedTransactionsView(
                    chatMessageDto = null
                )
        }
    }

    // Composed after the when for every state, so the list stays beneath spinners, dialogs and
    // sheets.
    ChatMessageList(
        viewModel = chatViewModel,
        listItems = listOfItem,
        listState = lazyColumnListState,
        bottomBarStateValue = chatBottomBarState.value,
        bottomBarStateUpdate = {
            updateBottomBarState(
                newBottomBarState = it,
                chatBottomBarState = chatBottomBarState
            )
        },
        clearConvoDialogStateUpdate = {
            showClearConversationDialogState.value = it
        },
        backHandler = backHandler,
        onLinkClicked = onLinkClicked,
        sheetState = modalSheetState,
        focusRequester = focusRequester,
        modalSheetSelectorState = modalSheetStateSelector,
        onUiEvent = { chatViewModel.onUiEvent(it) }
    )

    // Set by CreateConversationFailed and by children through clearConvoDialogStateUpdate, cleared
    // by both ConversationCleared states.
    if (showClearConversationDialogState.value) {
        ClearConversationDialog(
            retryExceed,
            { chatViewModel.onUiEvent(ChatMessageEvent.ClearConversation) }
        )
    }

    // Disabled while the sheet is visible, so a back press then reaches other handlers; otherwise
    // the view model hears the click before navigation runs.
    BackHandler(enabled = !modalSheetState.isVisible) {
        chatViewModel.onUiEvent(ChatMessageEvent.CebaBackButtonClick)
        backHandler()
    }
}

/**
 * Sets up the chat message list inside a modal bottom sheet layout.
 *
 * [listItems] is the list of chat items shown in the [LazyColumn].
 *
 * [listState] holds the state of the scrollable list.
 */
@Composable
internal fun ChatMessageList(
    viewModel: CebaChatViewModel,
    listItems: List<ChatListItem>,
    listState: LazyListState,
    bottomBarStateValue: ChatBottomBarState,
    bottomBarStateUpdate: (ChatBottomBarState) -> Unit,
    clearConvoDialogStateUpdate: (Boolean) -> Unit,
    backHandler: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
    sheetState: ModalBottomSheetState,
    focusRequester: FocusRequester,
    modalSheetSelectorState: MutableState<CebaModalSheetStateSelector>,
    onUiEvent: (ChatMessageEvent) -> Unit
) {
    // Plain collectAsState, not lifecycle-aware; both values feed the list items and the bottom
    // bar.
    val isFocusReqOnDisclaimer by viewModel.isFocusReqOnDisclaimer.collectAsState()
    val yelloTierContent by viewModel.yelloTierContent.collectAsState()

    FenletraTheme {
        // A 70% opaque dark scrim behind the sheet.
        val modalBackgroundColor = HoneycombTheme.colors.backgroundDarkStatic.copy(alpha = 0.7f)
        // imePadding on the whole layout lifts both the sheet and the Scaffold above the keyboard.
        ModalBottomSheetLayout(
            sheetContent = {
                Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
                    // Reading the selector's value here recomposes the sheet whenever
                    // ChatListScreen or a list item replaces the selection.
                    CebaModalBottomSheetSelector(
                        sheetState,
                        modalSheetSelectorState.value,
                        handleUiEvent(onUiEvent)
                    )
                }
            },
            modifier = Modifier.imePadding().fillMaxSize(),
            sheetState = sheetState,
            sheetBackgroundColor = HoneycombTheme.colors.background,
            sheetContentColor = HoneycombTheme.colors.text,
            scrimColor = modalBackgroundColor,
            content = {
                Scaffold(
                    bottomBar = {
                        ChatBottomBarView(
                            { focusRequester.requestFocus() },
                            bottomBarStateValue,
                            isFocusReqOnDisclaimer,
                            handleUiEvent(onUiEvent)
                        )
                    }
                ) { paddingValues ->
                    val listItemData = ListItemData(
                        listItems = listItems,
                        listState = listState,
                        bottomBarStateUpdate = bottomBarStateUpdate,
                        clearConvoDialogStateUpdate = clearConvoDialogStateUpdate,
                        modalSheetSelectorState = modalSheetSelectorState,
                        uiEvents = handleUiEvent(onUiEvent),
                        onLinkClicked = onLinkClicked,
                        focusRequester = focusRequester
                    )
                    // Scaffold padding keeps the list clear of the bottom bar, and a tap anywhere
                    // on the list requests focus for the shared requester.
                    val modifier = Modifier.getModifierForView(paddingValues, focusRequester)
                    // This ChatUtils flag picks the path; the animated path reveals items step by
                    // step, while the other shows every item at once.
                    if (ChatUtils.IS_ANIMATION_VISIBLE) {
                        BuildChatListItemsWithAnimation(
                            viewModel,
                            modifier,
                            listItemData,
                            isFocusReqOnDisclaimer
                        )
                    } else {
                        BuildChatListItems(modifier, listItemData, yelloTierContent)
                    }
                }
            }
        )
    }
}

/**
 * Plain path: every item is shown at once, the bar is checked against the last item and the list
 * follows new items.
 */
@Composable
private fun BuildChatListItems(
    modifier: Modifier,
    listItemData: ListItemData,
    yelloTierContent: YelloOnHomeContent?
) {
    // Runs in composition on each recomposition; it can only disable input, never enable it again.
    updateBottomBarStatusBasedOnLastItem(listItemData.listItems, listItemData.bottomBarStateUpdate)
    val imeState = rememberImeState()

    val lazyColumnListState = listItemData.listState
    LazyColumn(
        modifier = modifier
            .testTag("ChatListScreen")
            .padding(LumenTheme.dimensions.spacing200)
            .fillMaxWidth()
            .background(HoneycombTheme.colors.background),
        state = lazyColumnListState
    ) {
        // Keys come from item.key and must be unique, because LazyColumn throws on duplicate keys.
        itemsIndexed(
            listItemData.listItems,
            key = { _, viewItem -> viewItem.key }
        ) { _, item ->
            item.Content(false, listItemData, modifier, yelloTierContent)
        }
    }

    // Restarts when the item count, the keyboard state or the retry count read at composition
    // changes, then scrolls and checks the retry limit.
    LaunchedEffect(listItemData.listItems.size, imeState.value, ChatUtils.retryCardCount) {
        if (listItemData.listItems.isNotEmpty()) {
            delay(200L)
            // Passing viewportEndOffset as the scroll offset asks to go past the item's top by a
            // viewport height; the list clamps at its end, so the bottom of a tall last item comes
            // into view.
            listItemData.listState.animateScrollToItem(
                listItemData.listItems.size - 1,
                listItemData.listState.layoutInfo.viewportEndOffset
            )
        }
        // Offer to clear the conversation once every retry has been used
        if (ChatUtils.retryCardCount > 0 && ChatUtils.retryCardCount == ChatUtils.maxPossibleRetryCount) {
            // With maxPossibleRetryCount 3, the third retry card gives 3 == 3 and the dialog
            // opens; a count of 0 never triggers it, even when the maximum is 0.
            listItemData.clearConvoDialogStateUpdate(true)
        }
    }
}

/**
 * Animated path: uiList holds the revealed items, displayCount from the view model says which
 * index comes next, and the welcome gate holds the reveal until the user has reached the bottom.
 */
@Suppress("LongMethod")
@Composable
private fun BuildChatListItemsWithAnimation(
    viewModel: CebaChatViewModel,
    modifier: Modifier,
    listItemData: ListItemData,
    isFocusReqOnDisclaimer: Boolean
) {
    // Returns before anything is remembered, so uiList and the flags start fresh the first time
    // items arrive.
    if (listItemData.listItems.isEmpty()) return

    updateBottomBarStatusBasedOnLastItem(listItemData.listItems, listItemData.bottomBarStateUpdate)
    val imeState = rememberImeState()
    // Revealed items only, in reveal order, and always a subset of listItems.
    val uiList = remember { mutableStateListOf<ChatListItem>() }
    val displayCount by viewModel.displayCount.collectAsState()
    val showChatHistory by viewModel.showHistoryChatList.collectAsState()

    // On a history request, unless the disclaimer has focus, adds items in bulk. With 10 items and
    // displayCount 4, where item 4 is not yet shown, items 0 to 3 are added and item 4 is left for
    // the reveal effect; otherwise every missing item is added.
    LaunchedEffect(showChatHistory) {
        if (!isFocusReqOnDisclaimer && showChatHistory == CebaChatShowHistoryEvent.SHOW_HISTORY) {
            if (displayCount < listItemData.listItems.size &&
                !uiList.contains(listItemData.listItems[displayCount])
            ) {
                // filterNot skips items already shown, so repeated runs never insert duplicate
                // keys.
                uiList.addAll(listItemData.listItems.subList(0, displayCount).filterNot { uiList.contains(it) })
            } else {
                uiList.addAll(listItemData.listItems.filterNot { uiList.contains(it) })
            }
        }
    }

    // The hash of the key list is part of the key, so replacing an item without changing the count
    // also reruns the sync.
    LaunchedEffect(listItemData.listItems.size, listItemData.listItems.map { it.key }.hashCode()) {
        // Uses the displayCount captured at this composition.
        updateLazyColumnList(uiList, listItemData.listItems, displayCount)
    }

    val isScrolledToBottom = remember { mutableStateOf(false) }
    val hasUserSeenWelcomeMessage = remember { mutableStateOf(false) }
    // True when the last visible item is shown completely
    val isFullyVisible by remember {
        // With viewport 0..1600 and a last item at offset 1400, a size of 150 ends at 1550 ≤ 1600,
        // which is true; a size of 250 ends at 1650, which is false. An empty list yields false.
        derivedStateOf {
            val layoutInfo = listItemData.listState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem?.let {
                it.offset + it.size <= layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset
            } == true
        }
    }

    // Emits on each layout change; once the welcome message has been seen the flag is no longer
    // updated and keeps its last value.
    LaunchedEffect(listItemData.listState) {
        snapshotFlow { listItemData.listState.layoutInfo }.collect {
            if (!hasUserSeenWelcomeMessage.value) {
                isScrolledToBottom.value = isFullyVisible
            }
        }
    }

    // The reveal step reruns on each displayCount change and when the bottom is reached.
    LaunchedEffect(displayCount, isScrolledToBottom.value) {
        if (isFocusReqOnDisclaimer && !isScrolledToBottom.value) {
            // While the disclaimer has focus and the bottom is not reached, only item 0 may
            // appear, and only at displayCount 0; index 0 exists because of the early return
            // above.
            if (isFocusReqOnDisclaimer && displayCount == 0 &&
                !uiList.contains(listItemData.listItems[displayCount])
            ) {
                uiList.add(listItemData.listItems[0])
            }
        } else {
            // The first arrival at the bottom marks the welcome as seen and sends
            // OnStartInitialAnimation exactly once.
            if (isScrolledToBottom.value && !hasUserSeenWelcomeMessage.value) {
                hasUserSeenWelcomeMessage.value = true
                listItemData.uiEvents(ChatMessageEvent.OnStartInitialAnimation)
            }
            // displayCount equal to the size means everything is revealed, so nothing is added;
            // the contains check keeps keys unique.
            if (displayCount < listItemData.listItems.size &&
                !uiList.contains(listItemData.listItems[displayCount])
            ) {
                uiList.add(listItemData.listItems[displayCount])
            }
        }
    }

    ShowChatListContent(viewModel, modifier, listItemData, uiList, isFocusReqOnDisclaimer)

    // Keyed on the revealed count, so each reveal scrolls; no auto-scroll happens while the
    // disclaimer has focus, which leaves isScrolledToBottom to the user's own scrolling.
    LaunchedEffect(uiList.size, imeState.value, ChatUtils.retryCardCount) {
        if (uiList.isNotEmpty() && !isFocusReqOnDisclaimer) {
            delay(200L)
            listItemData.listState.animateScrollToItem(
                uiList.size - 1,
                listItemData.listState.layoutInfo.viewportEndOffset
            )
        }
        // Offer to clear the conversation once every retry has been used
        if (ChatUtils.retryCardCount > 0 && ChatUtils.retryCardCount == ChatUtils.maxPossibleRetryCount) {
            // Same retry check as the plain path: dialog when count > 0 and count equals the
            // maximum.
            listItemData.clearConvoDialogStateUpdate(true)
        }
    }
}

/**
 * Lists only the revealed uiList and passes the disclaimer focus flag to each item's Content.
 */
@Suppress("LongMethod")
@Composable
internal fun ShowChatListContent(
    viewModel: CebaChatViewModel,
    modifier: Modifier,
    listItemData: ListItemData,
    uiList: List<ChatListItem>,
    isFocusReqOnDisclaimer: Boolean
) {
    val yelloTierContent by viewModel.yelloTierContent.collectAsState()

    val lazyColumnListState = listItemData.listState
    LazyColumn(
        modifier = modifier
            .testTag("ChatListScreen")
            .padding(LumenTheme.dimensions.spacing200)
            .fillMaxWidth()
            .background(HoneycombTheme.colors.background),
        state = lazyColumnListState
    ) {
        // Keys must be unique within uiList, which the contains checks in the reveal effects
        // maintain.
        itemsIndexed(
            uiList,
            key = { _, viewItem -> viewItem.key }
        ) { _, item ->
            item.Content(isFocusReqOnDisclaimer, listItemData, modifier, yelloTierContent)
        }
    }
}

/**
 * Writes the new bar state only when it differs by equals from the current one.
 */
fun updateBottomBarState(
    newBottomBarState: ChatBottomBarState,
    chatBottomBarState: MutableState<ChatBottomBarState>
) {
    if (newBottomBarState != chatBottomBarState.value) {
        chatBottomBarState.value = newBottomBarState
    }
}

/**
 * Disables the input when the last item waits for the assistant or needs a dedicated action.
 */
fun updateBottomBarStatusBasedOnLastItem(
    listItems: List<ChatListItem>,
    bottomBarStateUpdate: (ChatBottomBarState) -> Unit
) {
    // Disables input on the item itself and in the bar; for example, a trailing TypingDots turns
    // input off, while any other last item leaves the bar as it was.
    if (listItems.isNotEmpty()) {
        val item = listItems.last()
        if (item is ChatListItem.TypingDots ||
            item is ChatListItem.PartialOrEmptyResponse ||
            item is ChatListItem.HardshipFrequency ||
            item is ChatListItem.ClickToCallCard
        ) {
            listItems.last().shouldEnableInput = false
            bottomBarStateUpdate(ChatBottomBarState.ShowInputLayoutDisabled)
        }
    }
}

/**
 * Drops items that are no longer in [mainList] and appends the item at [displayCount].
 */
fun updateLazyColumnList(
    uiList: MutableList<ChatListItem>,
    mainList: List<ChatListItem>,
    displayCount: Int
) {
    // Does nothing when either list is empty, so the first item comes from the reveal effects. For
    // example, uiList [A,B,C], mainList [A,C,D] and displayCount 2 give [A,C,D].
    if (uiList.isNotEmpty() && mainList.isNotEmpty()) {
        // Filtering first builds a separate list, so uiList is not changed while it is being
        // iterated.
        uiList.filter { !mainList.contains(it) }.forEach { uiList.remove(it) }
        if (displayCount < mainList.size && !uiList.contains(mainList[displayCount])) {
            uiList.add(mainList[displayCount])
        }
    }
}

/**
 * Applies Scaffold padding, then registers the shared focus target and makes it focusable, and
 * finally moves focus to it on any tap.
 */
private fun Modifier.getModifierForView(
    paddingValues: PaddingValues,
    focusRequester: FocusRequester
): Modifier = this
    .padding(paddingValues)
    .focusRequester(focusRequester)
    .focusable()
    .pointerInput(Unit) {
        detectTapGestures(onTap = { focusRequester.requestFocus() })
    }

/**
 * Returns a lambda that forwards every event to onUiEvent unchanged, whether or not it is
 * OnErrorRetry.
 */
internal fun handleUiEvent(onUiEvent: (ChatMessageEvent) -> Unit): (ChatMessageEvent) -> Unit = { action ->
    if (action is ChatMessageEvent.OnErrorRetry) {
        onUiEvent(action)
    } else {
        onUiEvent(action)
    }
}

/**
 * Same change-only write as updateBottomBarState, applied to the sheet selector.
 */
internal fun updateModalSheetSelectorState(
    newModalSheetSelectorState: CebaModalSheetStateSelector,
    currentModalSheetSelectorState: MutableState<CebaModalSheetStateSelector>
) {
    if (newModalSheetSelectorState != currentModalSheetSelectorState.value) {
        currentModalSheetSelectorState.value = newModalSheetSelectorState
    }
}
