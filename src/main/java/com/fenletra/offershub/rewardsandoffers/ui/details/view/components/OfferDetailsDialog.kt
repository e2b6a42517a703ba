/*
 * Shows an alert for the offer details screen's current dialog event, or nothing when the event is
 * None. The confirmation and missing-email alerts take their title, message and optional button
 * label from the event. The failed competition submission alert uses fixed generic error strings
 * instead. Every button only calls dismissDialog, so clearing the event is left to the caller.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import com.fenletra.netbank.ui.base.R as BaseResources

@Composable
fun OfferDetailsDialog(event: OfferDetailsContract.DialogEvent, dismissDialog: () -> Unit) {
    when (event) {
        // Emitting nothing here means that once the event goes back to None, any alert shown
        // before leaves the composition.
        OfferDetailsContract.DialogEvent.None -> {
            // No dialog to show
        }
        is OfferDetailsContract.DialogEvent.ShowConfirmationDialog -> {
            // A null actionLabel falls back to the shopping hub okay string, not the base okay
            // string used by the missing-email alert.
            DialogAlert(
                title = event.title,
                message = event.message,
                affirmativeAction = DialogAlertAction(label = event.actionLabel ?: stringResource(ShoppingHubResources.string.btn_okay), action = dismissDialog)
            )
        }
        OfferDetailsContract.DialogEvent.CompetitionSubmissionError -> {
            DialogAlert(
                title = stringResource(BaseResources.string.generic_error_alert_dialog_title),
                message = stringResource(BaseResources.string.generic_error_alert_dialog_message),
                affirmativeAction = DialogAlertAction(label = stringResource(BaseResources.string.btn_okay_got_it), action = dismissDialog)
            )
        }
        is OfferDetailsContract.DialogEvent.ShowEmailMissingDialog -> {
            DialogAlert(
                title = event.title,
                message = event.message,
                affirmativeAction = DialogAlertAction(label =  event.actionLabel ?: stringResource(BaseResources.string.btn_okay), action = dismissDialog)
            )
        }
    }
}
