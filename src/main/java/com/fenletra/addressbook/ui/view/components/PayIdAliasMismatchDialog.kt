/*
 * Warns of a PayID alias mismatch and lets the user continue or cancel. The caller supplies the
 * title and description, and the button labels come from this module's string resources.
 */
package com.fenletra.addressbook.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.addressbook.ui.R
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction

@Composable
internal fun PayIdAliasMismatchDialog(
    payIdAliasMismatchTitle: String,
    payIdAliasMismatchDescription: String,
    onPayIdAliasMismatchConfirmed: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Continue runs onPayIdAliasMismatchConfirmed. Cancel and outside dismissal both run
    // onDismissRequest, so the caller cannot tell those two apart.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        heading = payIdAliasMismatchTitle,
        description = payIdAliasMismatchDescription,
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.pay_id_alias_mismatch_dialog_continue),
            action = onPayIdAliasMismatchConfirmed,
        ),
        dismissiveAction = AlertDialogAction(
            label = stringResource(R.string.pay_id_alias_mismatch_dialog_cancel),
            action = onDismissRequest,
        ),
    )
}
