/*
 * Renders an alert whose texts all come from a GenericErrorTextProvider. The dismiss callback
 * closes the alert on every path.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction

@Composable
fun GenericErrorDialog(
    genericErrorTextProvider: GenericErrorTextProvider,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)? = null
) {
    with(genericErrorTextProvider) {
        DialogAlert(
            title = title,
            message = message,
            affirmativeAction = DialogAlertAction(affirmativeActionText) {
                // Confirm runs before dismiss; with no onConfirm, the button only dismisses.
                onConfirm?.invoke()
                onDismiss()
            },
            dismissiveAction = dismissiveActionText?.let {
                DialogAlertAction(it, action = onDismiss)
            },
            onDismissRequest = onDismiss
        )
    }
}
