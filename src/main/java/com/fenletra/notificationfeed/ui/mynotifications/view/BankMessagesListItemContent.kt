package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.SwipeAction
import com.fenletra.lumen.listitem.SwipeToActionBox
import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract

/**
 * BankMessagesListItemContent
 *
 * This composable function is invoked to render the content of each item in the LazyColumn.
 * It includes the swipe-to-delete functionality and a divider to separate list items.
 *
 * @param items A list of items to be displayed in the LazyColumn.
 * @param uiEvent A lambda function to handle UI events, such as deleting a bank message.
 * @param swipeToActionCoordinationState The state of the swipe-to-action coordination, managing the swipe gestures.
 * @param state The [BankMessagesListContract.BankMessagesState] containing the bank messages data.
 */
internal class BankMessagesListItemContent(
    private val items: List<*>,
    private val uiEvent: (BankMessagesListContract.BankMessagesUiEvent) -> Unit,
    private val swipeToActionCoordinationState: SwipeToActionListCoordinationState,
    private val state: BankMessagesListContract.BankMessagesState
) {

    /**
     * Meant to be called from a LazyColumn items block, once per index. The receiver is a
     * LazyItemScope parameter so that animateItem can be reached from outside the lambda.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {

        // The list is untyped, so every entry must be a BankMessageTemplate or this cast throws
        // ClassCastException when the row is composed.
        val bankMessage = items[index] as BankMessageTemplate
        // animateItem lets the row fade and slide when neighbours are deleted or reordered. It
        // needs the item scope, hence the with block.
        val defaultModifier = with(lazyItemScope) { Modifier.animateItem() }

        // Keyed by bankMessageId so swipe state stays with the message rather than the position.
        // After a delete, the row that moves up does not inherit the open swipe.
        SwipeToActionBox(
            key = bankMessage.bankMessageId,
            modifier = defaultModifier,
            swipeToActionListCoordinationState = swipeToActionCoordinationState,
            secondaryAction = SwipeAction(
                stringResource(R.string.btn_delete),
                { uiEvent(BankMessagesListContract.BankMessagesUiEvent.DeleteBankMessage(bankMessage)) }
            ),
            content = { itemModifier ->

                BankMessageListItem(
                    item = bankMessage,
                    modifier = itemModifier,
                    swipeToActionListCoordinationState = swipeToActionCoordinationState,
                    onMessageClicked = {
                        uiEvent(
                            BankMessagesListContract.BankMessagesUiEvent.BankMessageClicked(
                                bankMessage = bankMessage,
                                isCollapsed = false
                            )
                        )
                    }
                )
            }
        )

        // dont show divider for last item in list
        if (index < state.bankMessagesList.size - 1) {
            // The divider gets its own animateItem so it moves together with the row above it. The
            // check uses state.bankMessagesList rather than items, so both must have the same
            // size. With 3 messages, dividers appear under indexes 0 and 1 only.
            Divider(
                modifier = with(lazyItemScope) { Modifier.animateItem() }
            )
        }
    }
}
