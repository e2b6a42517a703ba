package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.runtime.Composable
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.qrcardless.ui.view.common.GenericErrorTextProvider

/**
 * Shows a generic error dialog based on the provided [GenericErrorTextProvider].
 *
 * @param genericErrorTextProvider The provider containing the title, message,
 * and button texts for the dialog.
 * @param onDismiss Callback invoked when the dialog is dismissed (e.g., via the
 * negative action or dismiss request).
 * @param onAffirmative Optional callback invoked when the affirmative action
 * is clicked.
 */
@Composable
fun GenericErrorDialog(
    genericErrorTextProvider: GenericErrorTextProvider,
    onDismiss: () -> Unit,
    onAffirmative: (() -> Unit)? = null,
) {
    // The dismissive button appears only when the provider supplies text for it; the affirmative
    // button is always shown.
    AlertDialog(
        onDismissRequest = onDismiss,
        heading = genericErrorTextProvider.title,
        description = genericErrorTextProvider.message,
        dismissiveAction = genericErrorTextProvider.dismissiveActionText?.let { text ->
            AlertDialogAction(
                label = text,
                action = onDismiss,
            )
        },
        affirmativeAction = AlertDialogAction(
            label = genericErrorTextProvider.affirmativeActionText,
            action = {
                onAffirmative?.invoke()
                onDismiss()
            },
        ),
    )
}
