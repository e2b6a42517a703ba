/*
 * Builds the alert dialogs for deleting a token from DialogViewItem subtypes. The confirmation
 * dialog formats its message from a string resource with the wallet name and device name, and
 * offers confirm and cancel actions. The error dialog shows fixed content with a single
 * acknowledging action. All titles, labels and bodies come from the item's content.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.paymentcredentialmanagement.ui.R
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DialogViewItem

@Composable
internal fun DeleteConfirmationDialog(
    uiItem: DialogViewItem.DeleteConfirmationViewItem,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    val context = LocalContext.current
    // When hasAdditionalCardHolder is true, the same formatted message is followed by a blank line
    // and then the additional card holder body. For example, "Remove wallet W from device D?"
    // becomes "Remove wallet W from device D?\n\n<body>".
    val message = if (uiItem.hasAdditionalCardHolder) {
        context.getString(
            R.string.delete_token_confirm_delete_message,
            uiItem.token.walletName,
            uiItem.token.deviceInfo.deviceName,
        ) + "\n\n" + uiItem.content.confirmDeleteAdditionalCardHolderBody
    } else {
        context.getString(
            R.string.delete_token_confirm_delete_message,
            uiItem.token.walletName,
            uiItem.token.deviceInfo.deviceName,
        )
    }
    // The affirmative label invokes onConfirmClick, and the dismissive label invokes
    // onCancelClick.
    DialogAlert(
        title = uiItem.content.confirmDeleteDialogTitle,
        message = message,
        affirmativeAction = DialogAlertAction(
            label = uiItem.content.confirmDeleteDialogPrimaryButtonText,
            action = onConfirmClick,
        ),
        dismissiveAction = DialogAlertAction(
            label = uiItem.content.confirmDeleteDialogSecondaryButtonText,
            action = onCancelClick,
        ),
    )
}

/**
 * Only an affirmative action is given, so the dialog offers no separate cancel button; its single
 * button invokes onConfirmClick.
 */
@Composable
internal fun TokenDeleteErrorDialog(
    uiItem: DialogViewItem.DeleteTokenErrorViewItem,
    onConfirmClick: () -> Unit,
) = DialogAlert(
    title = uiItem.content.tokenDeleteErrorTitle,
    message = uiItem.content.tokenDeleteErrorBody,
    affirmativeAction = DialogAlertAction(
        label = uiItem.content.tokenDeleteErrorButtonText,
        action = onConfirmClick,
    ),
)
