/*
 * Wraps the shared AlertDialog component into the Click to Pay screen's error, wait and
 * confirmation dialogs. Each dialog holds no state and only shows text and forwards taps to the
 * lambdas its caller passes in. In every single-button dialog, both dismissing (back press or
 * tapping outside) and the OK button call the same callback, so the caller can hide the dialog and
 * react in one place. The two-button dialogs send dismissal to the cancel callback instead, so
 * closing them never confirms the action. Most text comes from string resources. The opt-out
 * dialog takes its text from the DialogData model it is given.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.view.model.DialogData
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction

/**
 * General fallback error. Dismissing it has the same effect as pressing OK, because both call
 * onConfirmClick.
 */
@Composable
internal fun ClickToPayErrorDialog(onConfirmClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirmClick,
        heading = stringResource(R.string.error_somethings_gone_wrong),
        description = stringResource(R.string.error_try_again_a_little_later),
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.error_ok),
            action = onConfirmClick
        )
    )
}

/**
 * Shown when an email change fails. It uses the same OK label and callback pattern as the other
 * single-button errors.
 */
@Composable
internal fun EmailUpdateFailedErrorDialog(onConfirmClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirmClick,
        heading = stringResource(R.string.edit_email_error_title),
        description = stringResource(R.string.edit_email_error_description),
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.error_ok),
            action = onConfirmClick
        )
    )
}

/**
 * Shown when the entered email address is rejected as invalid. The caller decides when that
 * applies.
 */
@Composable
internal fun InvalidEmailAddressErrorDialog(onConfirmClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirmClick,
        heading = stringResource(R.string.edit_email_invalid_error_title),
        description = stringResource(R.string.edit_email_invalid_error_description),
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.error_ok),
            action = onConfirmClick
        )
    )
}

/**
 * Shown when the user tries to continue without choosing a card.
 */
@Composable
internal fun CardNotSelectedDialog(onConfirmClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirmClick,
        heading = stringResource(R.string.no_card_selected_title),
        description = stringResource(R.string.no_card_selected_description),
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.error_ok),
            action = onConfirmClick
        )
    )
}

/**
 * Uses the edit-email error title together with the delete-card error text, not strings of its
 * own.
 */
@Composable
internal fun VerificationCodeSendFailedErrorDialog(onConfirmClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirmClick,
        heading = stringResource(R.string.edit_email_error_title),
        description = stringResource(R.string.delete_card_error_text),
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.error_ok),
            action = onConfirmClick
        )
    )
}

/**
 * Works like the error dialogs, except the callback is named onDismissClick. That callback runs
 * both for OK and for dismissal.
 */
@Composable
internal fun TryInTenSecondsDialog(onDismissClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissClick,
        heading = stringResource(R.string.edit_email_wait_title),
        description = stringResource(R.string.edit_email_wait_description),
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.error_ok),
            action = onDismissClick
        )
    )
}

/**
 * All four strings come from uiItem.content.profile, so they change with the loaded profile
 * content rather than with string resources. A back press or an outside tap calls onCancelClick,
 * exactly like the cancel button.
 */
@Composable
internal fun OptOutConfirmationDialog(
    uiItem: DialogData.OptOutConfirmationDialogData,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onCancelClick,
        heading = uiItem.content.profile.optOutConfirmationActionTitle,
        description = uiItem.content.profile.optOutConfirmationActionDescription,
        affirmativeAction = AlertDialogAction(
            label = uiItem.content.profile.optOutConfirmationButton,
            action = onConfirmClick
        ),
        dismissiveAction = AlertDialogAction(
            label = uiItem.content.profile.optOutCancelButton,
            action = onCancelClick
        )
    )
}

/**
 * Error shown when a card-management action fails. Its title and text are the delete-card error
 * strings.
 */
@Composable
internal fun ManageCardsErrorDialog(onConfirmClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirmClick,
        heading = stringResource(R.string.delete_card_error_title),
        description = stringResource(R.string.delete_card_error_text),
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.error_ok),
            action = onConfirmClick
        )
    )
}

/**
 * Asks the user to confirm deleting the card in uiItem. The description is filled with the card's
 * name and last four digits.
 */
@Composable
internal fun DeleteCardConfirmationDialog(
    uiItem: DialogData.ManageCardDialogData,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onCancelClick() },
        heading = stringResource(R.string.delete_card_confirmation_dialog_title),
        description = stringResource(
            R.string.delete_card_confirmation_dialog_description,
            uiItem.card.cardName.orEmpty(),
            uiItem.card.panLastFour.replace("\u2022\u2022\u2022\u2022 ", "")
        ),
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.delete_card_confirmation_dialog_positive_button),
            action = onConfirmClick
        ),
        dismissiveAction = AlertDialogAction(
            label = stringResource(R.string.delete_card_confirmation_dialog_negative_button),
            action = onCancelClick
        )
    )
}
