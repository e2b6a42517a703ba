/*
 * Tells the user a PayID was not found, showing a caller-supplied title and description with a
 * single OK button.
 */
package com.fenletra.addressbook.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.addressbook.ui.R
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction

@Composable
internal fun PayIdNotFoundDialog(
    payIdNotFoundTitle: String,
    payIdNotFoundDescription: String,
    onDismissRequest: () -> Unit,
) {
    // With no dismissive button, OK and outside dismissal both run onDismissRequest, so the dialog
    // offers only a way to close it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        heading = payIdNotFoundTitle,
        description = payIdNotFoundDescription,
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.pay_id_not_found_dialog_ok),
            action = onDismissRequest,
        ),
    )
}
