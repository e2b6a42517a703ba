/*
 * Shows a modal no-network alert that offers to open the phone dialer with a number from string
 * resources, or to cancel. Both buttons end by calling dismissDialog, so the caller owns whether
 * the dialog is shown. Back press and outside taps are disabled and onDismissRequest does nothing,
 * so only the two buttons close it.
 */
package com.fenletra.netbank.ui.login.view.widgets

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R

@Composable
fun NoNetworkDialog(
    dismissDialog: () -> Unit
) {
    val context = LocalContext.current
    val callNumber = stringResource(id = R.string.call_number)
    val haptic = LocalHapticFeedback.current
    // Keyed on Unit, so the long-press vibration runs once each time the dialog enters composition
    // rather than on every recomposition.
    LaunchedEffect(Unit) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            ButtonActionSubtleCenter(stringResource(id = R.string.btn_call)) {
                // ACTION_DIAL only opens the dialer prefilled with the number and does not place
                // the call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$callNumber")
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can handle the dial intent.
                }
                // Runs after the try/catch, so the dialog closes even when no app could take the
                // dial intent.
                dismissDialog()
            }
        },
        dismissButton = {
            ButtonActionSubtleCenter(stringResource(id = R.string.btn_cancel)) {
                dismissDialog()
            }
        },
        title = { Text20EmphasisLeft(stringResource(id = R.string.alert_connection_error_title)) },
        text = { Text16Left(stringResource(id = R.string.alert_no_network_message)) },
        backgroundColor = HoneycombTheme.colors.background,
        contentColor = HoneycombTheme.colors.text,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}
