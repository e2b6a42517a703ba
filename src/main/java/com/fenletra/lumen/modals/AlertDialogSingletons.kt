/*
 * Holds preview composables as object fields, so each lambda is built once and then reused. The
 * no-argument fields render PreviewContent variants. The two fields that take PaddingValues each
 * build a fixed AlertDialog whose buttons and dismiss callback do nothing.
 */
package com.fenletra.lumen.modals

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the alert dialog previews.
object AlertDialogSingletons {
    /**
     * Calls PreviewContent with its default arguments; lambda3 makes the same call.
     */
    internal val lambda1: @Composable () -> Unit = { PreviewContent() }

    internal val tertiaryButtonPreview: @Composable () -> Unit = { PreviewContentTertiaryButton() }

    internal val lambda3: @Composable () -> Unit = { PreviewContent() }

    /**
     * The PaddingValues argument is ignored. The dialog shows a heading, a description and an
     * affirmative and a dismissive button, and every callback is empty, so tapping does nothing.
     */
    internal val previewDialog: @Composable (PaddingValues) -> Unit = {
        AlertDialog(
            onDismissRequest = {},
            affirmativeAction = AlertDialogAction("OK", action = {}),
            description = "How did Luke Skywalker know what he was getting from Darth Vader for Christmas? He felt his presents.",
            dismissiveAction = AlertDialogAction("Cancel", action = {}),
            heading = "A joke",
        )
    }

    /**
     * Same joke as previewDialog, but the secondary button uses ButtonStyle.Tertiary to preview
     * that style.
     */
    internal val previewDialogTertiaryButton: @Composable (PaddingValues) -> Unit = {
        AlertDialog(
            onDismissRequest = {},
            affirmativeAction = AlertDialogAction("Ha Ha", action = {}),
            description = "How did Luke Skywalker know what he was getting from Darth Vader for Christmas? He felt his presents.",
            dismissiveAction = AlertDialogAction("I am not humoured", action = {}),
            dismissiveButtonStyle = ButtonStyle.Tertiary,
            heading = "A joke",
        )
    }
}
