/*
 * Shows a two-button alert, with every text supplied by the caller. The affirmative button runs
 * onSaveAndExitClick and the dismissive one runs onGoBackClick.
 */
package com.fenletra.netbank.idv.ui.common.view

import androidx.compose.runtime.Composable
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction

@Composable
fun SaveAndExitAlert(
    onSaveAndExitClick: () -> Unit,
    onGoBackClick: () -> Unit,
    affirmativeActionText: String,
    dismissActionText: String,
    title: String,
    message: String,
) {
    // The dismiss request gets a no-op, so only the two button callbacks react here. The title
    // fills the heading and the message fills the description.
    AlertDialog(
        onDismissRequest = {},
        affirmativeAction = AlertDialogAction(
            label = affirmativeActionText,
            action = onSaveAndExitClick,
        ),
        dismissiveAction = AlertDialogAction(label = dismissActionText, action = onGoBackClick),
        description = message,
        heading = title,
    )
}
