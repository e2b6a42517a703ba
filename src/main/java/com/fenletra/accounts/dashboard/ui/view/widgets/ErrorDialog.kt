package com.fenletra.accounts.dashboard.ui.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.accounts.dashboard.ui.models.getString
import com.fenletra.accounts.dashboard.ui.viewmodel.DialogAction
import com.fenletra.accounts.dashboard.ui.viewmodel.ErrorDialogContent
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction

/**
 * Dialog which should be used to display error messages to our customers
 * It displays a modal style dialog, with a title (optional), message, and one button (mapped via a DialogAction)
 */
@Composable
fun ErrorDialog(
    dialog: ErrorDialogContent,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // The action label doubles as the button's content description, so screen readers announce the
    // visible text.
    AlertDialog(
        onDismissRequest = onDismiss,
        affirmativeAction = AlertDialogAction(
            label = dialog.actionLabel.getString(),
            contentDescription = dialog.actionLabel.getString(),
            action = {
            // The when has to cover every DialogAction, so adding a value forces a decision here;
            // DISMISS reuses the same callback as dismissing outside the dialog.
            when (dialog.action) {
                DialogAction.DISMISS -> onDismiss()
            }
        }),
        description = dialog.message.getString(),
        modifier = modifier,
        heading = dialog.title?.getString()
    )
}
