/*
 * Asks the user to confirm deleting a contact with a two-button alert. The caller supplies the
 * title and message, and the button labels come from this module's string resources.
 */
package com.fenletra.addressbook.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.addressbook.business.model.AddressBookItem
import com.fenletra.addressbook.ui.R
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction

@Composable
internal fun ConfirmDeleteContactDialog(
    addressBookItem: AddressBookItem,
    title: String,
    message: String,
    onDeleteConfirmed: (AddressBookItem) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The confirm button passes back the same addressBookItem this dialog was built with, so the
    // caller learns which contact to delete without tracking it separately. Cancel and outside
    // dismissal both call onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        heading = title,
        description = message,
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.delete_contact_dialog_confirm),
            action = {
                onDeleteConfirmed(addressBookItem)
            },
        ),
        dismissiveAction = AlertDialogAction(
            label = stringResource(R.string.delete_contact_dialog_cancel),
            action = onDismissRequest,
        ),
    )
}
