/*
 * Shows a modal confirmation dialog whose heading and button labels come from an
 * AlertSectionContent and whose body is the caller's message, and passes the two button taps to
 * the caller's callbacks.
 */
package com.fenletra.betterbusinessloan.ui.view.payminimum

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.betterbusinessloan.business.model.AlertSectionContent
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.ButtonStyle

/**
 * The test tag "ConfirmationDialog" is chained onto whatever modifier the caller passes, so UI
 * tests can find the dialog by that tag.
 */
@Composable
fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    onConfirmAction: () -> Unit,
    onCancelAction: () -> Unit,
    alertSectionContent: AlertSectionContent,
    alertMessage: String
) {
    // The dismiss-request handler is an empty lambda, so no callback reaches the caller on a
    // dismiss request. Only the primary and secondary buttons report back, through onConfirmAction
    // and onCancelAction.
    AlertDialog(
        onDismissRequest = {},
        affirmativeAction = AlertDialogAction(
            label = alertSectionContent.primaryButton,
            action = { onConfirmAction() }
        ),
        description = alertMessage,
        modifier = modifier.testTag("ConfirmationDialog"),
        dismissiveAction = AlertDialogAction(
            label = alertSectionContent.secondaryButton,
            action = { onCancelAction() }
        ),
        affirmativeButtonStyle = ButtonStyle.Primary,
        dismissiveButtonStyle = ButtonStyle.Secondary,
        heading = alertSectionContent.title
    )
}
