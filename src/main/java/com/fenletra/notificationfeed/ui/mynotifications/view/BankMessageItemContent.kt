/*
 * Renders one bank message as a row in a swipe-to-action list and wires its click to the screen's
 * event handler. A click first sets shouldHideAll on the shared coordination state, then sends
 * OnBankMessageClicked with the message id and priority flag.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract
import com.fenletra.notificationfeed.ui.bankmessages.view.BankMessageListItem

private class BankMessageItemContent(
    private val item: BankMessageTemplate,
    private val swipeToActionCoordinationState: SwipeToActionListCoordinationState,
    private val uiEvent: (BankMessagesListContract.BankMessagesUiEvent) -> Unit,
) : @Composable RowScope.(Modifier) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope, modifier: Modifier) {
        // Caches the click lambda so it keeps the same identity across recompositions until the
        // coordination state, handler or item changes.
        val onClick = remember(swipeToActionCoordinationState, uiEvent, item) {
            // The String argument passed by BankMessageListItem is ignored, because the id comes
            // from item.
            val fn = { _: String ->
                swipeToActionCoordinationState.shouldHideAll = true
                uiEvent(
                    BankMessagesListContract.BankMessagesUiEvent.OnBankMessageClicked(
                        item.bankMessageId,
                        item.isHighPriority,
                    ),
                )
            }
            fn
        }

        BankMessageListItem(
            modifier = modifier,
            item = item,
            onClick = onClick,
        )
    }
}
