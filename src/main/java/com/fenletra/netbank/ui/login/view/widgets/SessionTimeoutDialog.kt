/*
 * Shows a modal session-timeout notice with a haptic pulse, a title, a message and a single OK
 * button. The incoming message goes through parseErrorMessage to yield an optional title and
 * content, and each falls back to a string resource when missing. Back presses, taps outside and
 * dismiss requests are all ignored, so the dialog stays on screen until the caller handles
 * onOkClick by removing it from composition.
 */
package com.fenletra.netbank.ui.login.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.login.R

@Composable
fun SessionTimeoutDialog(
    message: String,
    onOkClick: () -> Unit
) {
    // Both destructured values are treated as nullable below; title is passed in as null, so any
    // title can only come from what parseErrorMessage returns.
    val (title, content) = parseErrorMessage(title = null, message = message)
    val haptic = LocalHapticFeedback.current
    // Keyed on Unit, so the haptic fires once when the dialog enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            color = HoneycombTheme.colors.background,
            contentColor = HoneycombTheme.colors.text,
            elevation = 0.dp
        ) {
            val dialogTitle = title ?: stringResource(R.string.login_session_dialog_title)
            // Null, empty or whitespace-only content, such as "   ", all fall back to the default
            // message.
            val textContent = content.orEmpty().ifBlank {
                stringResource(R.string.login_session_dialog_default_message)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text16Left(
                    value = dialogTitle,
                    modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x)
                )
                // The title gets a brand-coloured rule, while the rule above the button uses the
                // plain divider colour.
                Divider(
                    color = HoneycombTheme.colors.brand,
                    thickness = HoneycombTheme.dimensions.sizing1
                )
                Text14Left(
                    value = textContent,
                    modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x)
                )
                Divider(
                    color = HoneycombTheme.colors.divider,
                    thickness = HoneycombTheme.dimensions.sizing1
                )
                // The OK label comes from the shared base module's resources, not from this login
                // module's R.
                ButtonActionSubtleCenter(
                    text = stringResource(com.fenletra.netbank.ui.base.R.string.btn_okay),
                    modifier = Modifier.fillMaxWidth(),
                    onClickAction = onOkClick
                )
            }
        }
    }
}
