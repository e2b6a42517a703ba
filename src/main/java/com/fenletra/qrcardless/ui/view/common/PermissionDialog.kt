/*
 * Shows a permission rationale alert while the caller's shouldShowDialog state is true, and
 * nothing otherwise. Title, message and the affirmative label come from the given
 * PermissionRationaleTextProvider, with the label chosen by isTemporaryDeclined. Cancel and
 * outside dismissal both call onDismiss and then clear the state, so the dialog disappears on the
 * next recomposition.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.qrcardless.ui.R

@Composable
fun PermissionRationaleDialog(
    permissionRationaleTextProvider: PermissionRationaleTextProvider,
    shouldShowDialog: MutableState<Boolean>,
    isTemporaryDeclined: Boolean,
    onDismiss: () -> Unit,
    onNext: () -> Unit,
    onGotoSettings: () -> Unit
) = when {
    shouldShowDialog.value -> {
        DialogAlert(
            title = permissionRationaleTextProvider.title,
            message = permissionRationaleTextProvider.message,
            affirmativeAction = DialogAlertAction(
                label = permissionRationaleTextProvider.getAffirmativeActionText(isTemporaryDeclined),
                action = {
                    if (isTemporaryDeclined) {
                        // After a temporary decline, the caller can ask again through onNext, and
                        // the dialog is then closed.
                        onNext()
                        shouldShowDialog.value = false
                    } else {
                        // The state is left true here, so the dialog is still showing when the
                        // user returns from settings.
                        onGotoSettings()
                    }
                }
            ),
            dismissiveAction = DialogAlertAction(
                label = stringResource(R.string.label_cancel),
                action = {
                    onDismiss()
                    shouldShowDialog.value = false
                }
            ),
            onDismissRequest = {
                onDismiss()
                shouldShowDialog.value = false
            },
        )
    }

    else -> Unit
}
