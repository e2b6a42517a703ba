/*
 * Renders the account selector dialog in a preview, with a title, a message and an OK action that
 * does nothing.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction

@Preview
@Composable
internal fun AccountSelectorDialogPreviewChoose() {
    // The trailing lambda is empty, so the last parameter of SelectorDialogAlert does nothing
    // here.
    SelectorDialogAlert(
        title = "Choose an account",
        titleContentDescription = "",
        message = "Choose which account you'd like to use as your trading account",
        messageContentDescription = "",
        affirmativeAction = DialogAlertAction(
            "OK"
        ) { }
    ) {
    }
}
