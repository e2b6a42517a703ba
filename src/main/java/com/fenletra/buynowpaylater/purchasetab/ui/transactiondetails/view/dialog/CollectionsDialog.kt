package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.buynowpaylater.purchasetab.ui.R
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.netbank.ui.base.R as BaseR

/**
 * Renders nothing while showDialog is false, so the caller owns the visibility flag and must clear
 * it in onDismiss.
 */
@Composable
internal fun CollectionsDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
) {
    if (showDialog) {
        // The OK button and cancelling outside the dialog both call onDismiss, so either path
        // hides it the same way.
        AlertDialog(
            headerText = stringResource(R.string.collections_dialog_header),
            messageText = stringResource(R.string.collections_dialog_body),
            action =
            AlertDialogAction(
                stringResource(BaseR.string.btn_okay),
                onClick = onDismiss
            ),
            onCancel = onDismiss
        )
    }
}
