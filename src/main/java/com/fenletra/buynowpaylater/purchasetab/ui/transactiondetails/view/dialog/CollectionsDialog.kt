/*
 * Shows a modal alert with the collections heading and body text from string resources, and emits
 * nothing while showDialog is false.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.buynowpaylater.purchasetab.ui.R
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.netbank.ui.base.R as BaseR

/**
 * The dialog does not hide itself: the caller must set showDialog to false inside onDismiss.
 */
@Composable
internal fun CollectionsDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
) {
    if (showDialog) {
        // The OK button and a dismiss request both call onDismiss, so the caller handles both
        // exits the same way.
        AlertDialog(
            heading = stringResource(R.string.collections_dialog_header),
            description = stringResource(R.string.collections_dialog_body),
            affirmativeAction =
            AlertDialogAction(
                stringResource(BaseR.string.btn_okay),
                action = onDismiss
            ),
            onDismissRequest = onDismiss
        )
    }
}
