/*
 * Shows a bottom action sheet offering three ways to add a contact: bank account, PayID and BPay.
 * The heading, each row's label and each row's click handler all come from the caller.
 */
package com.fenletra.addressbook.ui.view.components

import androidx.compose.runtime.Composable
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem

@Composable
internal fun AddNewContactActionSheet(
    onDismissRequest: () -> Unit,
    heading: String,
    addNewBankAccountLabel: String,
    addNewBankAccountAction: () -> Unit,
    addNewPayIdLabel: String,
    addNewPayIdAction: () -> Unit,
    addNewBPayLabel: String,
    addNewBPayAction: () -> Unit,
) {
    BottomActionSheet(
        onDismissRequest = onDismissRequest,
        heading = heading
    ) {
        // No dismissal is wired into these row handlers, so whether picking a row also closes the
        // sheet depends on the supplied action or on the sheet itself.
        BottomSheetItem(
            label = addNewBankAccountLabel,
            onClick = addNewBankAccountAction
        )
        BottomSheetItem(
            label = addNewPayIdLabel,
            onClick = addNewPayIdAction
        )
        BottomSheetItem(
            label = addNewBPayLabel,
            onClick = addNewBPayAction
        )
    }
}
