/*
 * Shows an error as a Lumen alert dialog with one primary okay button, and gives a preview that
 * renders it with sample text.
 */
package com.fenletra.merchants.shared.ui.api.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.ButtonStyle
import com.fenletra.netbank.ui.base.R

@Composable
@Preview
private fun MerchantsErrorDialogPreview() {
    MerchantsLumenErrorDialog(
        onClose = {},
        title = "There's a problem on our end",
        description = "Try again later",
    )
}

/**
 * The title may be null and is passed on unchanged as the dialog heading.
 */
@Composable
fun MerchantsLumenErrorDialog(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    title: String?,
    description: String,
) {
    // The okay button and any dismiss request both call onClose, so closing the dialog by either
    // path runs the same handler.
    AlertDialog(
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.btn_okay),
            action = onClose,
        ),
        affirmativeButtonStyle = ButtonStyle.Primary,
        modifier = modifier,
        heading = title,
        description = description,
        onDismissRequest = onClose,
    )
}
