/*
 * Builds a generic error alert from shared title, message and Okay strings; the caller owns
 * whether it is shown and must hide it inside onDismiss.
 */
package com.fenletra.offershub.rewardsandoffers.ui.common.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.ButtonStyle
import com.fenletra.netbank.ui.base.R

@Composable
internal fun OffersHubGenericErrDialog(onDismiss: () -> Unit) {
    // The Okay action and the dismiss request share onDismiss, so both ways out run the same
    // cleanup.
    AlertDialog(
        heading = stringResource(R.string.generic_error_alert_dialog_title),
        description = stringResource(R.string.generic_error_alert_dialog_message),
        onDismissRequest = onDismiss,
        affirmativeButtonStyle = ButtonStyle.Primary,
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.btn_okay),
            action = onDismiss
        )
    )
}
