/*
 * Fixed composable lambdas that render DialogAlert with set text and actions that do nothing.
 */
package com.fenletra.honeycombposables.potentialhoneycomb

import androidx.compose.runtime.Composable

// Empty composable content
internal val emptyDialogContent: @Composable () -> Unit = {}

/**
 * Passes both a confirm and a dismiss action.
 */
internal val dialogAlertPreviewWithDismiss: @Composable () -> Unit = {
    DialogAlert(
        title = "title",
        description = "description",
        primaryAction = DialogAlertAction("Confirm") {},
        secondaryAction = DialogAlertAction("dismiss") {},
    )
}

/**
 * No secondaryAction is passed, so DialogAlert uses its own default for that parameter.
 */
internal val dialogAlertPreviewConfirmOnly: @Composable () -> Unit = {
    DialogAlert(
        title = "title",
        description = "description",
        primaryAction = DialogAlertAction("Confirm") {},
    )
}
