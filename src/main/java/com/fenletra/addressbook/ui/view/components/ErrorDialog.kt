/*
 * Shows a generic error alert with a single OK button, using title and button strings from the
 * shared base module rather than the address book's resources.
 */
package com.fenletra.addressbook.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.netbank.ui.base.R

@Composable
internal fun AddressBookErrorDialog(
    message: String? = null,
    onDismiss: () -> Unit
) {
    // A null message falls back to the generic error text, so callers may omit it. OK and outside
    // dismissal both run onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        heading = stringResource(R.string.generic_error_alert_dialog_title),
        description = message ?: stringResource(R.string.generic_error_alert_dialog_message),
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.btn_okay),
            action = onDismiss
        )
    )
}
