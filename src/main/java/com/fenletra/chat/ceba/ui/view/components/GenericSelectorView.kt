/*
 * Shows the chat's modal bottom sheets and an animated selector button, and links the button to a
 * transaction selector activity. CebaModalBottomSheetSelector picks the sheet that matches the
 * current sheet state and passes the sheet state and the event callback on to it. GenericSelector
 * draws the button and fades it in. When TalkBack is on, it moves focus to the button whenever the
 * label changes. Its click either calls the caller's callback or opens the transaction selector
 * activity through an activity result launcher. That launcher's result is then turned into
 * ChatMessageEvent values, using actions read from the message's first attachment.
 */
package com.fenletra.chat.ceba.ui.view.components

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.core.content.IntentCompat
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilderStructuredData
import com.fenletra.chat.ceba.ui.view.components.accountselector.AccountSelectorView
import com.fenletra.chat.ceba.ui.view.components.listpicker.ChannelListPickerBottomSheetScreen
import com.fenletra.chat.ceba.ui.view.components.listpicker.GenericListPickerComponentView
import com.fenletra.chat.ceba.ui.view.components.statementselector.StatementSelectorView
import com.fenletra.chat.transactionselector.ui.transactionselector.nav.TransSelParams
import com.fenletra.chat.transactionselector.ui.transactionselector.nav.TransactionSelectorNavImpl
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import kotlinx.coroutines.delay

/**
 * Picks one sheet composable from the subtype of modalSheetSelectorState and passes sheetState and
 * the state itself down to it. DateSelectorView does not get uiEvents, so it cannot send chat
 * events from here. Both statement states use the same StatementSelectorView. Any subtype not
 * listed falls to the empty else branch and draws nothing.
 */
@ExperimentalMaterialApi
@Composable
fun CebaModalBottomSheetSelector(
    sheetState: ModalBottomSheetState,
    modalSheetSelectorState: CebaModalSheetStateSelector,
    uiEvents: (OnUiComponentEvent: ChatMessageEvent) -> Unit,
) {
    when (modalSheetSelectorState) {
        is CebaModalSheetStateSelector.AccountSelectorView -> {
            AccountSelectorView(
                chatMessageDto = modalSheetSelectorState.chatMessageDto,
                modalSheetSelectorState = modalSheetSelectorState,
                sheetState = sheetState,
                uiEvents,
            )
        }
        is CebaModalSheetStateSelector.DateSelectorView -> {
            DateSelectorView(
                dto = modalSheetSelectorState.chatMessageDto,
                modalSheetSelectorState = modalSheetSelectorState,
                sheetState = sheetState,
            )
        }
        is CebaModalSheetStateSelector.StatementSelectorBottomSheet -> {
            StatementSelectorView(
                modalBottomSheetState = sheetState,
                modalSheetSelectorState = modalSheetSelectorState,
                uiEvents = uiEvents,
            )
        }
        is CebaModalSheetStateSelector.StatementSelectorErrorPage -> {
            StatementSelectorView(
                modalBottomSheetState = sheetState,
                modalSheetSelectorState = modalSheetSelectorState,
                uiEvents = uiEvents
            )
        }
        is CebaModalSheetStateSelector.ChannelListPickerBottomSheetView -> {
            ChannelListPickerBottomSheetScreen(
                chatMessage = modalSheetSelectorState.chatMessage,
                modalBottomSheetState = sheetState,
                modalSheetSelectorState = modalSheetSelectorState,
                uiEvents = uiEvents,
            )
        }
        is CebaModalSheetStateSelector.SelectedTransactionsView -> {
            SelectedTransactionsView(
                dto = modalSheetSelectorState.chatMessageDto,
                modalSheetSelectorState = modalSheetSelectorState,
                sheetState = sheetState,
                uiEvents = uiEvents,
            )
        }

        is CebaModalSheetStateSelector.GenericListPickerView -> {
            GenericListPickerComponentView(
                chatMessageDto = modalSheetSelectorState.chatMessageDto,
                sheetState = sheetState,
                modalSheetSelectorState = modalSheetSelectorState,
                uiEvents = uiEvents,
            )
        }
        else -> {
            // do nothing
        }
    }
}

/**
 * Draws one secondary button labelled selectorName. It holds the launcher that opens the
 * transaction selector, so that activity's result comes back to this composable. Through
 * onTapSelectTransaction, the result reaches the caller as a ChatMessageEvent.
 */
@Composable
fun GenericSelector(
    chatMessageDto: ChatMessageDto,
    selectorName: String,
    focusRequester: FocusRequester,
    uiEvents: () -> Unit,
    onTapSelectTransaction: (ChatMessageEvent) -> Unit,
) {
    val context = LocalContext.current
    // rememberSaveable keeps the last label across recomposition and configuration change. Because
    // of this, the focus request below runs only when the label really changes, not on every
    // recomposition.
    var savedSelectorName by rememberSaveable { mutableStateOf("") }

    // When the selector name differs from the saved one, request focus after a short delay if TalkBack is enabled.
    val talkBackEnabled = AccessibilityUtils.isTalkBackEnabled(context)
    if (savedSelectorName != selectorName) {
        LaunchedEffect(key1 = Unit) {
            // Waits 100 ms before asking for focus. The check uses the TalkBack state that was
            // read during composition, before the delay.
            delay(100)
            if (talkBackEnabled) focusRequester.requestFocus()
        }
        savedSelectorName = selectorName
    }

    // This list is rebuilt on each composition, and the launcher callback and
    // onTapSelectTransactionEvent index into it. If attachments, content or actions is null, or
    // actions is empty, the list stays empty.
    val actions = arrayListOf<Action>()
    chatMessageDto.chatMessage.attachments?.get(0)?.content?.actions?.let {
        if (it.isNotEmpty())
            actions.addAll(it)
    }

    // The callback handles only two result codes and ignores all others. With RESULT_OK and an
    // intent that holds the EXTRA_SELECTED_TRANSACTIONS list, it builds a user message from the
    // first action and emits ShowSelectedTransactionsTile. If that list is absent, it emits
    // nothing. With RESULT_CANCELED, the close reason string decides which event to send.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val data: Intent? = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            IntentCompat.getParcelableArrayListExtra(data, "EXTRA_SELECTED_TRANSACTIONS", TransactionItem::class.java)?.let { transactionItemList ->
                val chatMessageDto = ChatMessageDto(
                    chatMessage = MessageBuilderStructuredData.createUserMessageForTransactionSelector(
                        actions[0],
                        transactionItemList
                    ),
                    selectedTransactions = transactionItemList
                )
                onTapSelectTransaction(
                    ChatMessageEvent.ShowSelectedTransactionsTile(
                        chatMessageDto = chatMessageDto,
                    )
                )
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            val data = data?.getStringExtra("EXTRA_CLOSE_TRANSACTION_SELECTOR")
            // A missing close reason is replaced by a value that matches none of the three cases
            // in onTapSelectTransactionEvent, so a plain cancel sends no event.
            onTapSelectTransactionEvent(data ?: "", onTapSelectTransaction, actions)
        }
    }

    // Copies each TransSelParams field, in order, into the intent builder's arguments, then starts
    // the activity through the launcher.
    val onClickSelectTransaction: (TransSelParams) -> Unit = {
        launcher.launch(
            TransactionSelectorNavImpl().createTransactionSelectorIntent(
                context,
                it.displayAccountName,
                it.accountNumber,
                it.productCode,
                it.productSubCode,
                it.formattedAccountNumber,
                it.productName,
                it.maxSelection,
                it.numberOfDays,
            ),
        )
    }

    // Animation
    var applyAnimation by rememberSaveable { mutableStateOf(false) }
    // The alpha goes from 0 to 1 over 500 ms once applyAnimation turns true. applyAnimation is
    // saveable, so after a configuration change the target is already 1 at the first composition,
    // and the button shows at full opacity with no second fade.
    val alpha: Float by animateFloatAsState(
        targetValue = if (applyAnimation) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = androidx.compose.animation.core.FastOutSlowInEasing,
        ),
    )

    val spacing200 = LumenTheme.dimensions.spacing200
    val spacing100 = LumenTheme.dimensions.spacing100

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing200)
            .testTag("GenericSelectorButtonView"),
    ) {
        // focusRequester comes before focusable in the modifier chain, so requestFocus lands on
        // this button. The alpha is applied through graphicsLayer, so the fade does not change
        // layout.
        ButtonSecondary(
            text = selectorName,
            modifier = Modifier
                .padding(
                    start = spacing200,
                    top = spacing100,
                    end = spacing200,
                    bottom = spacing100
                )
                // Animation for generic selector
                .graphicsLayer(alpha = alpha)
                .focusRequester(focusRequester)
                .focusable()
                .testTag("GenericSelectorButton"),
            onClick = onClickAction(chatMessageDto, selectorName, uiEvents, onClickSelectTransaction),
        )
    }

    // Animation for generic selector
    LaunchedEffect(Unit) {
        // Runs once, when the composable enters composition. The flag is only ever set to true,
        // which starts the fade exactly once.
        if (applyAnimation.not()) {
            applyAnimation = true
        }
    }
}

/**
 * Only the exact, case-sensitive label "Select transaction" opens the transaction selector. Any
 * other label, such as "Select account", returns uiEvents unchanged as the click handler.
 */
private fun onClickAction(
    chatMessageDto: ChatMessageDto,
    selectorName: String,
    uiEvents: () -> Unit,
    onClickSelectTransaction: (TransSelParams) -> Unit,
): () -> Unit =
    when (selectorName) {
        "Select transaction" -> {
            transactionSelectorClickAction(
                chatMessageDto = chatMessageDto,
                onClickSelectTransaction = onClickSelectTransaction,
            )
        }
        else -> {
            uiEvents
        }
    }

/**
 * Handles the different scenarios for transaction selector
 * @param selectorActions - contains both cancel action data & empty action data
 */
private fun onTapSelectTransactionEvent(
    data: String,
    onTapSelectTransaction: (ChatMessageEvent) -> Unit,
    selectorActions: List<Action>,
) {
    // Maps each close reason to a fixed position in the action list. "cancel" uses the second
    // action, "empty" the third, and "error" the last. No transactions are sent in any of these
    // cases. Any other value sends nothing.
    when (data) {
        "cancel" -> {
            onTapSelectTransaction(
                ChatMessageEvent.OnCancelTransactionSelector(
                    chatMessageDto = ChatMessageDto(
                        MessageBuilderStructuredData.createUserMessageForTransactionSelector(
                            selectorActions[1],
                            null,
                        ),
                    ),
                ),
            )
        }
        "empty" -> {
            onTapSelectTransaction(
                ChatMessageEvent.OnEmptyTransactionSelector(
                    chatMessageDto = ChatMessageDto(
                        MessageBuilderStructuredData.createUserMessageForTransactionSelector(
                            selectorActions[2],
                            null,
                        ),
                    ),
                ),
            )
        }
        "error" -> {
            onTapSelectTransaction(
                ChatMessageEvent.OnErrorTransactionSelector(
                    chatMessageDto = ChatMessageDto(
                        MessageBuilderStructuredData.createUserMessageForTransactionSelector(
                            selectorActions.last(),
                            null,
                        ),
                    ),
                ),
            )
        }
    }
}

/**
 * Returns a lambda, so apiModel is read from the message only when the button is clicked. If
 * account, maxSelection or numberOfDays is null, the click does nothing and the activity is not
 * opened.
 */
private fun transactionSelectorClickAction(
    chatMessageDto: ChatMessageDto,
    onClickSelectTransaction: (TransSelParams) -> Unit,
): () -> Unit = {
    val apiModel =
        chatMessageDto.chatMessage.attachments?.get(0)?.content?.apiModel
    val account =
        apiModel?.account
    val maxSelection =
        apiModel?.displayCriteria?.maxSelection
    val numberOfDays =
        apiModel?.displayCriteria?.numberOfDays

    if (account != null && maxSelection != null && numberOfDays != null) {
        // Each null account string becomes an empty string, while maxSelection and numberOfDays
        // pass through unchanged. For example, an account with no productSubCode, maxSelection 5
        // and numberOfDays 30 gives params with productSubCode "", 5 and 30.
        val transParams = TransSelParams(
            account.displayAccountName ?: "",
            account.accountNumber ?: "",
            account.productCode ?: "",
            account.productSubCode ?: "",
            account.formattedAccountNumber ?: "",
            account.productName ?: "",
            maxSelection,
            numberOfDays,
        )
        onClickSelectTransaction(transParams)
    }
}
