/*
 * Previews the selector dialog with a null title and a shorter message, which shows its layout
 * when no title is supplied.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction

@Preview
@Composable
internal fun AccountSelectorDialogPreviewOk() {
    // Both the OK action and the trailing lambda are empty, so taps in the preview have no effect.
    SelectorDialogAlert(
        title = null,
        titleContentDescription = "",
        message = "Choose an account to continue",
        messageContentDescription = "",
        affirmativeAction = DialogAlertAction(
            "OK"
        ) { }
    ) {
    }
}
