/*
 * Shows a modal alert with a heading, a message and a single OK button. The heading and message
 * are resolved from string resource ids the caller passes in.
 */
package com.fenletra.universalsearch.ui.view.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Applied to the dialog's modifier below, so UI tests can find the dialog by this string.
 */
const val TEST_TAG_ALERT_DIALOG = "select_one_dialog"

@Composable
fun SelectOneDialog(@StringRes title: Int, @StringRes message: Int, onClick: () -> Unit = {}) {
    // Dismiss requests are ignored, so the dialog stays on screen for as long as the caller keeps
    // composing it. With the default no-op onClick, pressing OK does not close it either.
    AlertDialog(
        onDismissRequest = {},
        affirmativeAction = AlertDialogAction(
            label = stringResource(BaseResources.string.btn_okay),
            action = onClick,
        ),
        description = stringResource(message),
        modifier = Modifier.testTag(TEST_TAG_ALERT_DIALOG),
        heading = stringResource(title)
    )
}
