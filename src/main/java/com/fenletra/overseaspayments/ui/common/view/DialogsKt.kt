/*
 * Shared Compose UI pieces: an alert dialog for errors and a centred loading spinner.
 */
package com.fenletra.overseaspayments.ui.common.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.overseaspayments.ui.R

/**
 * Shows errorMessage, or the library's something-went-wrong string when it is null, under the
 * error title. Tapping OK and dismissing the dialog both call onDismiss, so the caller has to
 * clear its own state there to hide the dialog.
 */
@Composable
fun ShowGenericErrorDialog(
    errorMessage: String?,
    onDismiss: () -> Unit
) {
    val titleString = stringResource(R.string.error_title)
    val dialogMessage = when {
        errorMessage != null -> errorMessage
        else -> stringResource(com.fenletra.honeycomb.R.string.honeycomb_error_somethings_gone_wrong)
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.ok_button),
            action = onDismiss
        ),
        description = dialogMessage,
        heading = titleString
    )
}

/**
 * Fills the space its modifier allows and centres the library spinner, which carries the "spinner"
 * test tag so UI tests can find it.
 */
@Composable
fun Spinner(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Qualified so the library spinner is called, not this function
        com.fenletra.lumen.spinner.Spinner(
            Modifier
                .align(Alignment.Center)
                .testTag("spinner")
        )
    }
}
