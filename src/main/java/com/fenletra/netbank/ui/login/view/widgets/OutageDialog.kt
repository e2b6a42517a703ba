/*
 * Shows a modal outage alert whose message and buttons come from OutageDialogData.
 * parseErrorMessage splits the message into an optional title and a body. A button with a
 * non-blank URL opens that URL in a browser and reports its text through onButtonClick. Every
 * button then calls dismissDialog. Back press, outside taps and onDismissRequest do nothing, so
 * the buttons are the only way to close it.
 */
package com.fenletra.netbank.ui.login.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.window.DialogProperties
import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.login.model.OutageDialogData
import com.fenletra.netbank.ui.login.view.utils.LocalFragmentActivity

@Composable
fun OutageDialog(
    outageDialogData: OutageDialogData,
    onButtonClick: (String) -> Unit,
    dismissDialog: () -> Unit,
) {
    val activity = LocalFragmentActivity.current
    // The first argument is null here. When the returned title is null, no title slot is given to
    // AlertDialog. A null message is shown as empty text.
    val (errorTitle, message) = parseErrorMessage(null, outageDialogData.message)
    val haptic = LocalHapticFeedback.current
    // Keyed on Unit, so the vibration fires once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
    AlertDialog(
        onDismissRequest = {},
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Buttons sit left-aligned in one row in list order. With an empty list the dialog
                // has no buttons, and since dismissal is disabled, nothing in the dialog can close
                // it.
                outageDialogData.buttons.forEach { button ->
                    ButtonActionSubtleCenter(button.text) {
                        // A null or blank URL, for example "  ", skips both the browser and
                        // onButtonClick, so that button only closes the dialog.
                        button.url?.let { url ->
                            if (url.isNotBlank()) {
                                BrowserUtils.launchBrowser(activity, button.url)
                                onButtonClick(button.text)
                            }
                        }
                        // Sits outside the URL check, so every button closes the dialog whatever
                        // its URL.
                        dismissDialog()
                    }
                }
            }
        },
        title = errorTitle?.let { { Text20EmphasisLeft(it) } },
        text = { Text16Left(message.orEmpty()) },
        backgroundColor = HoneycombTheme.colors.background,
        contentColor = HoneycombTheme.colors.text,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}
