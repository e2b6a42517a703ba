/*
 * Shows a login failure as an alert that back press and outside taps cannot close, and gives a
 * long-press haptic pulse when it appears. ErrorDialog gets its title and body from
 * parseLoginError. That function prefers the error's raw message over its string resources. When
 * no title exists, it splits a "title: message" string with parseErrorMessage. The button passes
 * the error's click type back to the caller.
 */
package com.fenletra.netbank.ui.login.view.widgets

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.login.model.ErrorDialogClickType
import com.fenletra.netbank.ui.login.viewmodel.LoginError

@Composable
fun ErrorDialog(error: LoginError, onButtonClick: (ErrorDialogClickType) -> Unit) {
    val (errorTitle, errorReason) = parseLoginError(error = error)
    val haptic = LocalHapticFeedback.current

    // Keyed on Unit, so the vibration fires once when the dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    // With no body text nothing is drawn, though the haptic pulse above still runs.
    if (errorReason != null) {
        // onDismissRequest is empty, so the dialog stays until the caller stops composing it.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                ButtonActionSubtleCenter(
                    text = stringResource(error.buttonRes ?: R.string.btn_okay),
                    onClickAction = { onButtonClick(error.buttonClickType) }
                )
            },
            title = errorTitle?.let { msg ->
                {
                    Text20EmphasisLeft(value = msg)
                }
            },
            text = {
                Text16Left(value = errorReason, modifier = Modifier.testTag("ERROR_DIALOG_TEXT"))
            },
            backgroundColor = HoneycombTheme.colors.background,
            contentColor = HoneycombTheme.colors.text,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }
}

// Splits "title: message" at the first colon; a given title replaces the part before the colon.
fun parseErrorMessage(title: String?, message: String): Pair<String?, String?> {
    val splitMessage = message.indexOf(string = ":")
    // Without a colon, both inputs come back untrimmed.
    if (splitMessage == -1 || splitMessage >= message.length) return Pair(title, message)
    // For example, "Locked: Try later" gives ("Locked", "Try later"); with title "Error" it gives
    // ("Error", "Try later").
    val newTitle = title ?: message.substring(startIndex = 0, endIndex = splitMessage)
    val newMessage = message.substring(startIndex = splitMessage + 1)
    return Pair(newTitle.trim(), newMessage.trim())
}

@Composable
private fun parseLoginError(error: LoginError): Pair<String?, String?> {
    val title = error.titleRes?.let { stringResource(id = it) }
    val message = error.messageRes?.let { stringResource(id = it) }
    // Keyed only on error, so the pair is cached and the lambda keeps the resource strings from
    // its first run, even if those lookups change later.
    return remember(error) {
        when {
            // A non-blank raw message wins over messageRes, and titleRes, when set, replaces the
            // text before its colon.
            error.message?.isNotBlank() == true -> parseErrorMessage(title = title, message = error.message)
            title == null && message != null -> parseErrorMessage(title = null, message = message)
            else -> Pair(title, message)
        }
    }
}
