/*
 * Shows a bottom action sheet with the given heading and two items: Delete runs onDeleteConfirm,
 * and Cancel runs onDismissRequest, the same callback the sheet gets for its own dismissal.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.qrcardless.ui.R

@Composable
fun DeleteActionsSheet(
    onDismissRequest: () -> Unit,
    sheetTitle: String,
    onDeleteConfirm: () -> Unit
) {
    BottomActionSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.fillMaxWidth(),
        heading = sheetTitle
    ) {
        // Delete calls only onDeleteConfirm, so closing the sheet afterwards is up to the caller.
        BottomSheetItem(
            label = stringResource(R.string.label_delete),
            onClick = onDeleteConfirm
        )
        BottomSheetItem(
            label = stringResource(R.string.label_cancel),
            onClick = onDismissRequest // Dismiss the sheet
        )
    }
}
