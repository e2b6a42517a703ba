/*
 * Shows a Material alert dialog with a shared error title, a message and one centred okay button;
 * the caller decides when it is shown and is told of closing through onClose.
 */
package com.fenletra.registertrip.ui.screens.common.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R
import com.fenletra.registertrip.ui.utils.empty

/**
 * The modifier is applied to the button Row rather than to the dialog itself.
 */
@Composable
fun GenericErrorDialog(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dismiss requests such as outside taps or back go to empty rather than onClose, so only the
    // button reports closing.
    AlertDialog(
        onDismissRequest = empty,
        buttons = {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClose is called on each tap; the dialog stays shown until the caller removes
                // it from composition.
                ButtonActionSubtleCenter(
                    text = stringResource(R.string.btn_okay),
                    onClickAction = { onClose() }
                )
            }
        },
        title = {
            Text24Left(value = stringResource(R.string.generic_error_alert_dialog_title))
        },
        text = {
            Text14Left(value = stringResource(R.string.generic_error_alert_dialog_message))
        },
        backgroundColor = HoneycombTheme.colors.background
    )
}
