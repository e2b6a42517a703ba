/*
 * Shows the camera permission rationale as an alert dialog while the caller's flag is true. Its
 * text comes from string resources. The affirmative button goes to the caller's settings callback.
 * The dismissive button and an outside dismissal both clear the flag and then call the caller's
 * dismiss callback.
 */
package com.fenletra.hamlet.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.fenletra.hamlet.ui.R
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction

/**
 * Explains why the camera is needed while [shouldShowDialog] is true: the affirmative action opens
 * the app's settings, and dismissing closes the dialog and leaves through [onDismiss].
 */
@Composable
internal fun PermissionRationaleDialog(
    shouldShowDialog: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onGotoSettings: () -> Unit,
) {
    // Reading the MutableState here subscribes this composable to it, so setting the flag to false
    // in either dismiss path recomposes and drops the dialog from the tree.
    if (shouldShowDialog.value) {
        DialogAlert(
            title = stringResource(R.string.camera_permission_rationale_title),
            message = stringResource(R.string.camera_permission_rationale_description),
            affirmativeAction = DialogAlertAction(
                label = stringResource(R.string.camera_permission_rationale_affirmitive_action),
                action = onGotoSettings,
            ),
            dismissiveAction = DialogAlertAction(
                label = stringResource(R.string.camera_permission_rationale_dismissive_action),
                action = {
                    shouldShowDialog.value = false
                    onDismiss()
                },
            ),
            onDismissRequest = {
                shouldShowDialog.value = false
                onDismiss()
            },
        )
    }
}
