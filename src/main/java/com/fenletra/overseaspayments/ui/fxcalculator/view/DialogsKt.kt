package com.fenletra.overseaspayments.ui.fxcalculator.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.overseaspayments.ui.R

/**
 * Collection of dialogs for FX Calculator screen.
 */

/**
 * Full-screen loader with overlay.
 * @param isLoading Flag to check if loading state should be shown or not.
 */
@Composable
internal fun LoadingDialog(isLoading: Boolean) {
    SpinnerFullScreenModal(isLoading, null, null)
}

/**
 * Dialog to be shown when user selected amount exceeds
 * the daily withdraw limit.
 * @param dailyLimit Daily payment limit.
 * @param onDismiss Callback for handling click on dismiss dialog button.
 */
@Composable
internal fun ShowDailyWithdrawalLimitDialog(dailyLimit: Double?, onDismiss: () -> Unit) {
    // The primary "update" action has an empty body, so tapping it does nothing here; only the
    // cancel button and an outside dismiss reach onDismiss.
    AlertDialog(
        heading = stringResource(R.string.payment_limit_reached_title),
        affirmativeAction = AlertDialogAction(
            stringResource(R.string.update),
            action = {},
        ),
        dismissiveAction = AlertDialogAction(
            stringResource(R.string.cancel),
            action = onDismiss,
        ),
        description = stringResource(
            R.string.payment_limit_reached_description,
            dailyLimit ?: 0.0,
        ),
        onDismissRequest = onDismiss,
    )
}

/**
 * Dialog to be shown when user selected amount exceeds
 * the available balance.
 * @param onDismiss Callback for handling click on dismiss dialog button.
 */
@Composable
internal fun ShowInsufficientBalanceDialog(onDismiss: () -> Unit) {
    // Both the single OK button and a dismiss request run the same onDismiss callback, so the
    // caller sees one path out of this dialog.
    AlertDialog(
        heading = stringResource(R.string.error_title),
        affirmativeAction = AlertDialogAction(
            stringResource(R.string.ok_button),
            action = onDismiss,
        ),
        description = stringResource(R.string.insufficient_amount_description),
        onDismissRequest = onDismiss,
    )
}
