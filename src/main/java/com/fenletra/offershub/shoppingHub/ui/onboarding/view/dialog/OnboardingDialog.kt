/*
 * Shows the onboarding screen's alert dialogs for the current DialogEvent and reports the user's
 * choice back through onUiEvent, without changing any state itself. A dialog stays composed for as
 * long as the caller keeps passing the same DialogEvent. Closing it therefore depends on the
 * caller reacting to the events sent from here.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.DialogEvent
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.CancelOptOut
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.ConfirmOptOut
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.ResetDialog

@Composable
fun OnboardingDialog(
    dialogEvent: DialogEvent,
    onUiEvent: (UiEvent) -> Unit,
) {
    // Each branch composes at most one AlertDialog, so passing None drops whatever dialog was
    // shown on the previous composition.
    when (dialogEvent) {
        DialogEvent.None -> {
            // Do nothing when there is no dialog to show.
        }
        DialogEvent.GenericErr -> {
            // One lambda serves both the OK button and a dismiss outside the dialog, so either way
            // the error is only acknowledged with ResetDialog.
            val onConfirm = { onUiEvent(ResetDialog) }
            AlertDialog(
                heading = stringResource(id = com.fenletra.netbank.ui.base.R.string.generic_error_alert_dialog_title),
                description = stringResource(id = com.fenletra.netbank.ui.base.R.string.generic_error_alert_dialog_message),
                onDismissRequest = onConfirm,
                affirmativeAction = AlertDialogAction(
                    label = stringResource(id = R.string.btn_okay),
                    action = onConfirm,
                ),
            )
        }
        is DialogEvent.OptOutConfirmation -> {
            // Dismissing the dialog and pressing the keep-offers button both send CancelOptOut,
            // and only the opt-out button sends ConfirmOptOut.
            val onDismiss = { onUiEvent(CancelOptOut) }
            // The test tag lets UI tests find this dialog. Its message text comes from the event's
            // content rather than from a string resource.
            AlertDialog(
                modifier = Modifier.testTag("OptOutConfirmationDialog"),
                heading = stringResource(id = R.string.opt_out_dialog_title),
                description = dialogEvent.content.optOutMessage,
                onDismissRequest = onDismiss,
                affirmativeAction = AlertDialogAction(
                    label = stringResource(id = R.string.opt_out_button),
                    action = { onUiEvent(ConfirmOptOut) },
                ),
                dismissiveAction = AlertDialogAction(
                    label = stringResource(id = R.string.keep_offers_button),
                    action = onDismiss,
                ),
            )
        }
    }
}
