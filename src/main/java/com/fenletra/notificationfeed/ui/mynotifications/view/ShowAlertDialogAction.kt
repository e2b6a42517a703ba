/*
 * Wraps a message in a no-argument action that, when invoked, sends a ShowAlertDialog event
 * carrying only its bankMessageId to the given handler.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import com.fenletra.netbank.mynotifications.model.BankMessageTemplate
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract

private class ShowAlertDialogAction(
    private val uiEvent: (BankMessagesListContract.BankMessagesUiEvent) -> Unit,
    private val item: BankMessageTemplate,
) : () -> Unit {

    override fun invoke() {
        uiEvent(
            BankMessagesListContract.BankMessagesUiEvent.ShowAlertDialog(
                item.bankMessageId,
            ),
        )
    }
}
