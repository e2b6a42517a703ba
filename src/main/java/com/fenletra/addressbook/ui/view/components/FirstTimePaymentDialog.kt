/*
 * Asks the user to confirm a first-time payment with a two-button alert whose texts can be
 * supplied by an AddressBookContent, with local string resources as defaults.
 */
package com.fenletra.addressbook.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.addressbook.business.model.AddressBookContent
import com.fenletra.addressbook.ui.R
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction

@Composable
internal fun FirstTimePaymentDialog(
    content: AddressBookContent?,
    onFirstTimePaymentConfirmed: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Each of the four texts falls back to its own local string resource whenever content, or that
    // value on it, is null. So a null content still yields a complete dialog; for example, a null
    // content shows the default title, body, confirm and cancel labels. Confirm runs
    // onFirstTimePaymentConfirmed, while cancel and outside dismissal both run onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        heading = content?.nameCheckPopUpTitle ?: stringResource(R.string.first_time_payment_dialog_title),
        description = content?.nameCheckPopUpBody ?: stringResource(R.string.first_time_payment_dialog_body),
        affirmativeAction = AlertDialogAction(
            label = content?.nameCheckPopUpConfirmButton
                ?: stringResource(R.string.first_time_payment_dialog_confirm),
            action = onFirstTimePaymentConfirmed,
        ),
        dismissiveAction = AlertDialogAction(
            label = content?.nameCheckPopUpCancelButton
                ?: stringResource(R.string.first_time_payment_dialog_cancel),
            action = onDismissRequest,
        ),
    )
}
