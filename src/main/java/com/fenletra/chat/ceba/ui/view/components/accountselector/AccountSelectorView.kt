/*
 * Shows a bottom-sheet picker for choosing an account in the chat, and the tile that later
 * displays the chosen account. AccountSelectorView hosts the sheet: a header, a list of accounts
 * and a confirm button. The rows write the tapped index into a shared state and the tapped
 * ActionSelector into a file-level variable, which getSelectedAccountActionSelector reads back.
 * Three cancel paths (close button, back press, dismissing after expansion) all go through
 * onCancelCall. That call hides the sheet, resets the state and emits a cancel event, while
 * confirm only hides and resets. SelectedAccountTile fades in and reports itself as displayed once
 * fully opaque.
 */
package com.fenletra.chat.ceba.ui.view.components.accountselector

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilderStructuredData
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.chat.ceba.ui.utils.imageResourceIdProvider
import com.fenletra.chat.ceba.ui.view.components.errorviews.CebaChatNetworkErrorView
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.BaseAccountListItem
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the last account tapped in any ListItem or passed to setSelectedAccountActionSelector.
 * Neither confirm nor onCancelCall clears it, so it keeps its value after the sheet closes.
 */
private var selectedAccountActionSelector: ActionSelector? = null
/**
 * Becomes true once the sheet reaches Expanded, and while true a later move to Hidden counts as a
 * cancel. Confirm and onCancelCall clear it before hiding the sheet, so their own hide does not
 * raise a second cancel event. It is top-level, so every selector instance shares it.
 */
private var shouldCallApi = false


/**
 * Draws SelectedAccountTile from AccountSelectorPreviewData inside HoneycombTheme, with no-op
 * callbacks.
 */
@Composable
fun AccountSelector() {
    val focusRequester = FocusRequester()
    val chatMessageDto = ChatMessageDto(chatMessage = AccountSelectorPreviewData.getPreviewCebaMessageData(), accountSelected = AccountSelectorPreviewData.actionSelector)
    HoneycombTheme {
        SelectedAccountTile(
            ChatUiComponentList.ChatListItem.SelectedAccountCard(chatMessageDto),
            {},
            {},
            focusRequester
        )
    }

}

/**
 * Drives the selection sheet: nothing is sent on confirm, and leaving the sheet any other way
 * after it has expanded sends the cancel event from the attachment's actions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccountSelectorView(
    chatMessageDto: ChatMessageDto?,
    modalSheetSelectorState: CebaModalSheetStateSelector,
    sheetState: ModalBottomSheetState,
    uiEvents: (ChatUiComponentList.ChatMessageEvent) -> Unit,
) {
    // Only the first attachment is read; a null dto, message or attachment list leaves this null.
    val attachment = chatMessageDto?.chatMessage?.attachments?.get(0)
    // The value -1 means no row is chosen; ListItem stores the tapped row's index here, and
    // confirm and cancel reset it to -1.
    var selectedAccountPosition = remember { mutableIntStateOf(-1) }
    var showInfoText = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // When there is no attachment or action selector, this maps an empty list, so the sheet shows
    // no rows.
    val accountListData = ChatUtils.mapAccountSelectorData(attachment?.content?.apiModel?.actionSelector ?: listOf())

    Box(modifier = Modifier
        .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                ModalHeader(
                    text = stringResource(R.string.select_account),
                    onCloseClick = {
                        onCancelCall(sheetState, selectedAccountPosition, showInfoText, attachment, uiEvents, coroutineScope)
                    }
                )
            },
            bottomBar = {
                ButtonPrimary(
                    text = stringResource(R.string.confirm_option),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = LumenTheme.dimensions.spacing100,
                            start = LumenTheme.dimensions.spacing200,
                            bottom = LumenTheme.dimensions.spacing300,
                            end = LumenTheme.dimensions.spacing200,
                        )
                        .testTag("AccountSelectorConfirmButton"),
                    onClick = {
                        coroutineScope.launch {
                            // Nothing chosen yet: ask the user to pick an account
                            if (selectedAccountPosition.intValue == -1) {
                                // The sheet stays open and the warning row appears above the list
                                // until a row is tapped.
                                showInfoText.value = true
                            } else {
                                // Cleared before hide so the Hidden transition seen by the effect
                                // below is not taken as a cancel; the chosen account stays in
                                // selectedAccountActionSelector.
                                shouldCallApi = false
                                sheetState.hide()
                                showInfoText.value = false
                                selectedAccountPosition.intValue = -1
                            }
                        }
                    }
                )
            },
            backgroundColor = HoneycombTheme.colors.background
        ) { paddingValues ->
            Column(modifier = Modifier.fillMaxSize()) {
                // Set when confirm is pressed without a selection and cleared by tapping a row,
                // confirming or cancelling.
                if (showInfoText.value) {
                    InfoAccountSelectText()
                }
                Spacer(modifier = Modifier.size(8.dp))
                AccountsList(modifier = Modifier.padding(paddingValues), accountListData, selectedAccountPosition, showInfoText)
            }
            // Keyed on modalSheetSelectorState, so each new selector state value shows the sheet
            // again.
            LaunchedEffect(modalSheetSelectorState) {
                sheetState.show()
            }
        }
    }

    val isVisibleModelSheet = sheetState.isVisible

    // The back press is intercepted only while the sheet is visible, and cancels only when the
    // sheet is fully Expanded.
    BackHandler(enabled = isVisibleModelSheet) {
        if (sheetState.currentValue == ModalBottomSheetValue.Expanded){
            onCancelCall(sheetState, selectedAccountPosition, showInfoText, attachment, uiEvents, coroutineScope)
        }
    }

    // A sheet dismissed after having been expanded counts as a cancel
    LaunchedEffect(sheetState.currentValue) {
        // Example: the sheet opens, reaches Expanded and sets the flag. A swipe down then gives
        // Hidden with the flag true, which cancels. After confirm the flag is already false, so
        // Hidden is ignored.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden && shouldCallApi) {
            onCancelCall(sheetState, selectedAccountPosition, showInfoText, attachment, uiEvents, coroutineScope)
        } else if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
            shouldCallApi = true
        }
    }
}



@Composable
fun AccountsList(modifier : Modifier, accountListData: List<CebaActionSelectorWrapper>, selectedAccountPosition: MutableState<Int>, showInfoText: MutableState<Boolean>) {
    // Rows are built by position, so each row's index matches the value kept in
    // selectedAccountPosition.
    LazyColumn(modifier = modifier.testTag("AccountSelectorList")) {

        // Wrapper kinds other than active and closed render nothing but still use up an index.
        items(accountListData.size) { index ->
            when (val item = accountListData[index]) {
                is CebaActionSelectorWrapper.ActionSelectorActiveStatus ->
                    ListItem(item.activeActionSelector, index, selectedAccountPosition, showInfoText)
                is CebaActionSelectorWrapper.ActionSelectorClosedStatus ->
                    ListItem(item.closedActionSelector, index, selectedAccountPosition, showInfoText)
                else -> {}
            }
        }
    }
}

@Composable
fun ListItem(actionSelector: ActionSelector, index: Int, selectedAccountPosition: MutableState<Int>, showInfoText: MutableState<Boolean>) {
    // Accounts with no availableFunds render no row and cannot be selected.
    if (actionSelector.availableFunds == null) {
        return
    }

    // Compares with this row's index, so only one row shows as checked at a time.
    val isChecked = selectedAccountPosition.value == index

    RadioButtonListItem(
        label = actionSelector.displayAccountName,
        selected = isChecked,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("AccountSelectorItem"),
        description = getDescriptionText(actionSelector),
        leadingIcon = imageResourceIdProvider(actionSelector.imageName),
        ) {
        // A tap records both the account object and its index, and hides the warning if it is
        // showing.
        selectedAccountActionSelector = actionSelector
        selectedAccountPosition.value = index
        if (showInfoText.value) {
            showInfoText.value = false
        }
    }
    Divider()
}

/**
 * Joins the formatted account number directly to the balance text from ChatUtils, with no
 * separator added here.
 */
fun getDescriptionText(actionSelector: ActionSelector): String {
    val amount = ChatUtils.getAmountBalance(actionSelector)
    return actionSelector.formattedAccountNumber + amount
}

@Composable
fun InfoAccountSelectText() {
    val focusRequester = remember { FocusRequester() }
    val accessibility = stringResource(R.string.error_message_please_select_account)
    // Waits 100 ms after the warning first appears before moving focus to it, so screen readers
    // land on the message.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
    }

    // The whole row is focusable and carries the error text as its description, so it is announced
    // as one item.
    Row(modifier = Modifier
        .padding(LumenTheme.dimensions.spacing100)
        .semantics { contentDescription = accessibility }
        .focusRequester(focusRequester)
        .focusable(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(LumenIcon.Critical.size24),
            contentDescription = null,
            modifier = Modifier.padding(start = LumenTheme.dimensions.spacing200, end = LumenTheme.dimensions.spacing050)
        )
        TextBody(
            text = stringResource(R.string.please_select_account),
            modifier = Modifier.semantics { contentDescription = accessibility },
            color = LumenTheme.colors.criticalDark
        )
    }
}

/**
 * Runs in the given scope because hide suspends. It clears shouldCallApi first, then waits for the
 * sheet to hide, and only then resets the selection and sends the cancel event.
 */
@OptIn(ExperimentalMaterialApi::class)
fun onCancelCall(sheetState: ModalBottomSheetState,
                               selectedAccountPosition: MutableIntState,
                               showInfoText: MutableState<Boolean>,
                               attachment: Attachment?,
                               uiEvents: (ChatUiComponentList.ChatMessageEvent) -> Unit,
                               coroutineScope: CoroutineScope,
) {
    coroutineScope.launch {
        shouldCallApi = false
        sheetState.hide()
        showInfoText.value = false
        selectedAccountPosition.intValue = -1
        // Builds the cancel message from whichever attachment action ChatUtils matches to
        // Action.Name.CANCEL; a null attachment passes null actions.
        uiEvents(ChatUiComponentList.StructureDataMessageEvent.OnCancelAccountSelector(MessageBuilderStructuredData.onCancelAccountSelector(ChatUtils.getActionBasedOnName(attachment?.content?.actions, Action.Name.CANCEL))))
    }
}

/**
 * Renders the chosen account as a bordered tile that fades in. It reports the message as displayed
 * once the fade completes, and shows an error view when sending failed.
 */
@Composable
fun SelectedAccountTile(
    viewItem: ChatUiComponentList.ChatListItem.SelectedAccountCard,
    bottomBarStateUpdate: (focusState: ChatBottomBarState) -> Unit,
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    focusRequester: FocusRequester
) {
    val actionSelector = viewItem.chatMessageDto.accountSelected
    val context = LocalContext.current
    val accessibilityManager = remember { context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager }
    // Focus handling below is used only when accessibility is on and touch exploration is active,
    // as with a screen reader.
    val isTalkbackEnabled = accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled

    LaunchedEffect(Unit) {
        if (isTalkbackEnabled) {
            delay(100)
            focusRequester.requestFocus()
        }
    }
    val accNumber = actionSelector?.formattedAccountNumber
    // Example: for "1234567890123456" this gives "1234567" and "890123456". A number shorter than
    // 16 characters makes the two parts overlap, and take and takeLast return the whole string
    // when it is shorter than the count.
    val firstPart = accNumber?.take(7)
    val lastPart = accNumber?.takeLast(9)
    var fullDisplayAccountName = actionSelector?.displayAccountName
    fullDisplayAccountName = fullDisplayAccountName?.let {
        // Both parts are non-null whenever the account number is, so the accessibility string is
        // used unless the number is null.
        if (firstPart != null && lastPart != null) stringResource(R.string.selected_account_accessibility, it, firstPart, lastPart)
        else it
    }

    var borderStroke = BorderStroke(1.dp, LumenTheme.colors.borderVariantSoft)
    // A failed send or a server error swaps the soft border for a thin critical-colour one.
    if (viewItem.chatMessageDto.isSendFailed || viewItem.chatMessageDto.isServerErrorResponse) {
        borderStroke = BorderStroke(LumenTheme.dimensions.strokeWeightThin, LumenTheme.colors.criticalDark)
    }
    // Without availableFunds the tile, the error view and the displayed event are all skipped.
    if (actionSelector?.availableFunds != null) {
        val amountBalance = ChatUtils.getAmountBalance(actionSelector)

        // Saved across recreation so a restored tile starts at full opacity instead of replaying
        // the fade.
        var applyAnimation by rememberSaveable { mutableStateOf(false) }

        val alpha by animateFloatAsState(
            targetValue = if (applyAnimation) 1f else 0f,
            animationSpec = tween(
                durationMillis = 500,
                easing = LinearEasing
            )
        )

        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = LumenTheme.dimensions.spacing500,
                    top = LumenTheme.dimensions.spacing200,
                    bottom = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                )
                .graphicsLayer(alpha = alpha)
        ) {
            // The subtitle is built the same way as getDescriptionText.
            val subTitle = actionSelector.formattedAccountNumber + amountBalance
            BaseAccountListItem(
                icon = { CardIcon(imageResourceIdProvider(actionSelector.imageName)) },
                accountName = actionSelector.displayAccountName,
                accountNumber = subTitle,
                modifier = Modifier
                    .border(
                        borderStroke,
                        RoundedCornerShape(LumenTheme.dimensions.sizing100)
                    )
                    .testTag("AccountSelectorSelectedTile")
                    .semantics(mergeDescendants = true) {}
                    .then(if (isTalkbackEnabled) Modifier.focusRequester(focusRequester).focusable() else Modifier),
                contentDescription = fullDisplayAccountName ?: "",
            )
        }

        if (viewItem.chatMessageDto.isSendFailed || viewItem.chatMessageDto.isServerErrorResponse) {
            // The input bar is disabled on every composition while the message is in an error
            // state.
            bottomBarStateUpdate(ChatBottomBarState.ShowInputLayoutDisabled)
            CebaChatNetworkErrorView(
                chatMessageDto = viewItem.chatMessageDto,
                handleUiEvent = uiEvent,
            )
        }

        LaunchedEffect(Unit) {
            if (!applyAnimation) {
                applyAnimation = true
            }
        }

        // Restarts each time alpha changes and fires once it reaches 1f. With applyAnimation
        // restored as true, alpha starts at 1f and the event fires at once.
        LaunchedEffect(alpha) {
            if (alpha == 1f) {
                uiEvent(ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(viewItem, viewItem.chatMessageDto))
            }
        }
    }
}

@Composable
fun CardIcon(image: Int) {
    Box(
        modifier = Modifier
    ) {
        // The empty contentDescription keeps the icon decorative; the tile's own description
        // covers it.
        Image(
            painterResource(image),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    top = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.spacing100,
                    bottom = LumenTheme.dimensions.spacing200
                )
        )
    }
}

@Composable
fun ClosedHeaderView(headerText: String) {
    // Adds fixed space above and below the section header, using the theme's spacing250 and
    // spacing100.
    Spacer(
        modifier = Modifier.size(LumenTheme.dimensions.spacing250)
    )
    SectionHeader(
        headerText
    )
    Spacer(
        modifier = Modifier.size(LumenTheme.dimensions.spacing100)
    )
}

/** Sets the account treated as selected.
 *
 *  @param actionSelector The ActionSelector object representing the account to be selected.
 */
fun setSelectedAccountActionSelector(actionSelector: ActionSelector?) {
    // Overwrites the same file-level value that tapping a row sets.
    selectedAccountActionSelector = actionSelector
}

/**
 * Returns null until an account has been tapped or set.
 */
fun getSelectedAccountActionSelector() = selectedAccountActionSelector
