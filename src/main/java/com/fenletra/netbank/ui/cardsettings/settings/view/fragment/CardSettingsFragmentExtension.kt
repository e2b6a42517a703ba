/*
 * Builds and shows the card settings dialogs and opens the SMS, contacts and dialer apps from a
 * Fragment. Each dialog helper is an extension on a Fragment that also implements DialogHandler.
 * It reads its strings from resources and creates a DialogActions, DialogPicker,
 * DialogConfirmation or DialogAlert. It tags the dialog with a dialog id and each button with an
 * action id from the constants below, then calls show(this). Some helpers also put a value in the
 * dialog's Bundle. The launch helpers build an implicit Intent and log ActivityNotFoundException
 * instead of letting it propagate.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import java.util.ArrayList
import timber.log.Timber

/**
 * Dialog ids and button action ids share one flat namespace of Int constants. Each helper below
 * passes one as dialogId and others as DialogAction ids.
 */
const val DIALOG_LOST_STOLEN_DAMAGED = 10

const val DIALOG_LOST_STOLEN_ACTION = 11

const val DIALOG_DAMAGED_ACTION = 12

const val DIALOG_CONFIRM_UNLOCK = 13

const val DIALOG_CONFIRM_LOCK = 14

const val DIALOG_ACTION_UNLOCK = 15

const val DIALOG_ACTION_LOCK = 16

const val DIALOG_ACTION_CANCEL_LOCK = 17

const val DIALOG_CONFIRM_INCREASE_WITHDRAWAL_LIMIT = 4

const val DIALOG_CONFIRM_DECREASE_WITHDRAWAL_LIMIT = 5

const val DIALOG_ACTION_CONFIRM_WITHDRAWAL_LIMIT_UPDATE = 7

const val DIALOG_ACTION_CANCEL_WITHDRAWAL_LIMIT_UPDATE = 8

const val LIMIT_PICKER_DIALOG = 3

const val CONFIRM_LOCK_CREDIT_CARD_WITH_ACH = 10

const val CONTACT_ACH_DIALOG = 11

const val CVC_DIALOG = 20

const val ACTION_DIALOG_CVC_ID = 2020

const val ACTION_DIALOG_SMS_ID = 6111

const val ACTION_DIALOG_CALL_ID = 6112

const val ACTION_DIALOG_LATER_ID = 6113

const val CONFIRM_LOCK_CREDIT_CARD_WITH_ACH_CONFIRM_ACTION_ID = 5000

const val CANCEL_LOCK_CREDIT_CARD_WITH_ACH_CONFIRM_ACTION_ID = 5600

/**
 * Bundle keys under which the limit and lock helpers store the raw value the dialog was opened
 * for.
 */
const val DIALOG_LIMIT_NEW = "NewLimit"

const val DIALOG_CARD_HASH_KEY = "DialogCardHashKey"

const val IS_SWITCHED_ON = "isSwitchOn"

const val DECLINE_VIEW_CARD_DETAILS_DIALOG = 178

const val DECLINE_VIEW_CARD_DETAILS_OK = 1779

const val SCAM_INFO_DIALOG = 177

const val SCAM_INFO_ACTION_REPORT = 1777

const val SCAM_INFO_ACTION_CANCEL = 1778

/**
 * Offers two choices, lost and damaged, as separate actions with ids 11 and 12 inside the dialog
 * with id 10. No Bundle is attached.
 */
fun <T : Fragment> T.showDialogLostStolenAction() where T : DialogHandler {
    val title = getString(CardSettingsResources.string.lost_stolen_dialog_title)

    val actions = arrayListOf(
        DialogAction(
            id = DIALOG_LOST_STOLEN_ACTION,
            label = getString(
                CardSettingsResources.string.lost_stolen_dialog_lost_action
            )
        ),
        DialogAction(
            id = DIALOG_DAMAGED_ACTION,
            label = getString(
                CardSettingsResources.string.lost_stolen_dialog_damaged_action
            )
        )
    )

    DialogActions.newInstance(
        dialogId = DIALOG_LOST_STOLEN_DAMAGED,
        title = title,
        actions = actions
    ).show(this)
}

/**
 * Shows the withdrawal limit picker with the debit card warning. position is the preselected index
 * into options, so it should lie within 0 until options.size.
 */
fun <T : Fragment> T.showDialogDebitCardLimits(
    options: ArrayList<String>,
    position: Int
) where T : DialogHandler {
    val title = getString(CardSettingsResources.string.withdrawal_limit_change_title)

    val body = getString(CardSettingsResources.string.withdrawal_limit_warning_debit_card)

    DialogPicker.newInstance(
        dialogId = LIMIT_PICKER_DIALOG,
        title = title,
        message = body,
        options = options,
        selectedPosition = position
    ).show(this)
}

/**
 * Same picker and dialog id as the debit variant; only the warning text differs. A handler
 * therefore cannot tell the two pickers apart by dialog id alone.
 */
fun <T : Fragment> T.showDialogCreditCardLimits(
    options: ArrayList<String>,
    position: Int
) where T : DialogHandler {
    val title = getString(CardSettingsResources.string.withdrawal_limit_change_title)

    val body = getString(CardSettingsResources.string.withdrawal_limit_warning_credit_card)

    DialogPicker.newInstance(
        dialogId = LIMIT_PICKER_DIALOG,
        title = title,
        message = body,
        options = options,
        selectedPosition = position
    ).show(this)
}

fun <T : Fragment> T.confirmLimitDecreaseDialog(newLimit: String) where T : DialogHandler {
    val bundle = Bundle().apply {
        putString(
            DIALOG_LIMIT_NEW,
            newLimit
        )
    }

    val title =
        getString(CardSettingsResources.string.withdrawal_limit_warning_confirm_decrease_title)
    val body = getString(
        CardSettingsResources.string.withdrawal_limit_warning_confirm_message,
        Format.formatCurrencyNoDecimals(newLimit.toDouble())
    )
    val btnConfirm = getString(CardSettingsResources.string.btn_confirm)
    val btnCancel = getString(BaseResources.string.btn_cancel)

    // Shares confirm and cancel action ids 7 and 8 with the increase dialog. Only dialog id 5,
    // versus 4, marks this as a decrease.
    val alertDialog = DialogConfirmation.newInstance(
        dialogId = DIALOG_CONFIRM_DECREASE_WITHDRAWAL_LIMIT,
        dialogBundle = bundle,
        title = title,
        description = body,
        confirmationAction = DialogAction(
            id = DIALOG_ACTION_CONFIRM_WITHDRAWAL_LIMIT_UPDATE,
            label = btnConfirm
        ),
        cancellationAction = DialogAction(
            id = DIALOG_ACTION_CANCEL_WITHDRAWAL_LIMIT_UPDATE,
            label = btnCancel
        )
    )

    alertDialog.show(this)
}

fun <T : Fragment> T.confirmLimitIncreaseDialog(newLimit: String) where T : DialogHandler {
    val bundle = Bundle().apply {
        putString(
            DIALOG_LIMIT_NEW,
            newLimit
        )
    }

    val title =
        getString(CardSettingsResources.string.withdrawal_limit_warning_confirm_increase_title)
    val body =
        getString(
            CardSettingsResources.string.withdrawal_limit_warning_confirm_message,
            Format.formatCurrencyNoDecimals(newLimit.toDouble())
        )
    val actionConfirm = getString(CardSettingsResources.string.btn_confirm)
    val actionCancel = getString(BaseResources.string.btn_cancel)

    val alertDialog = DialogConfirmation.newInstance(
        dialogId = DIALOG_CONFIRM_INCREASE_WITHDRAWAL_LIMIT,
        dialogBundle = bundle,
        title = title,
        description = body,
        confirmationAction = DialogAction(
            id = DIALOG_ACTION_CONFIRM_WITHDRAWAL_LIMIT_UPDATE,
            label = actionConfirm
        ),
        cancellationAction = DialogAction(
            id = DIALOG_ACTION_CANCEL_WITHDRAWAL_LIMIT_UPDATE,
            label = actionCancel
        )
    )

    alertDialog.show(this)
}

/**
 * Stores cardNumberHash under DIALOG_CARD_HASH_KEY, so the card the dialog was opened for travels
 * with the dialog. The lock action id is 16.
 */
fun <T : Fragment> T.showConfirmLockCardDialog(cardNumberHash: String) where T : DialogHandler {
    val bundle = Bundle().apply {
        putString(
            DIALOG_CARD_HASH_KEY,
            cardNumberHash
        )
    }

    val title =
        getString(
            CardSettingsResources.string.buy_now_pay_later_settings_card_confirm_lock_title
        )

    val actionLabel = getString(
        CardSettingsResources.string.buy_now_pay_later_settings_card_confirm_lock_option
    )

    val cancel = getString(BaseResources.string.btn_cancel)

    // This dialog has a title but no description, unlike the limit confirmations.
    val dialog = DialogConfirmation.newInstance(
        dialogId = DIALOG_CONFIRM_LOCK,
        dialogBundle = bundle,
        title = title,
        confirmationAction = DialogAction(
            id = DIALOG_ACTION_LOCK,
            label = actionLabel
        ),
        cancellationAction = DialogAction(
            id = DIALOG_ACTION_CANCEL_LOCK,
            label = cancel
        )
    )

    // isCancelable is set before show, so the flag is already in place when the dialog appears.
    dialog.isCancelable = false
    dialog.show(this)
}

/**
 * Same layout as the lock dialog, with dialog id 13 and unlock action id 15. The cancel button
 * reuses DIALOG_ACTION_CANCEL_LOCK, id 17, so both dialogs report the same cancel id.
 */
fun <T : Fragment> T.showConfirmUnlockCardDialog(cardNumberHash: String) where T : DialogHandler {
    val bundle = Bundle().apply {
        putString(
            DIALOG_CARD_HASH_KEY,
            cardNumberHash
        )
    }

    val title =
        getString(
            CardSettingsResources.string.buy_now_pay_later_settings_card_confirm_unlock_title
        )

    val actionLabel = getString(
        CardSettingsResources.string.buy_now_pay_later_settings_card_confirm_unlock_option
    )

    val cancel = getString(BaseResources.string.btn_cancel)

    val dialog = DialogConfirmation.newInstance(
        dialogId = DIALOG_CONFIRM_UNLOCK,
        dialogBundle = bundle,
        title = title,
        confirmationAction = DialogAction(
            id = DIALOG_ACTION_UNLOCK,
            label = actionLabel
        ),
        cancellationAction = DialogAction(
            id = DIALOG_ACTION_CANCEL_LOCK,
            label = cancel
        )
    )

    dialog.isCancelable = false
    dialog.show(this)
}

/**
 * isChecked is stored under IS_SWITCHED_ON so the switch state travels with the dialog. The
 * confirm button uses ActionType DISMISS and the cancel button ActionType CANCEL.
 */
fun <T : Fragment> T.confirmLockCreditCardWithACHDialog(
    isChecked: Boolean
) where T : DialogHandler {
    val title = getString(CardSettingsResources.string.card_lock_dialog_ach_title)

    val actions = arrayListOf(
        DialogAction(
            id = CONFIRM_LOCK_CREDIT_CARD_WITH_ACH_CONFIRM_ACTION_ID,
            label = getString(R.string.honeycomb_cta_i_understand),
            actionType = DialogAction.ActionType.DISMISS
        ),
        DialogAction(
            id = CANCEL_LOCK_CREDIT_CARD_WITH_ACH_CONFIRM_ACTION_ID,
            label = getString(R.string.honeycomb_cta_cancel),
            actionType = DialogAction.ActionType.CANCEL
        )
    )

    // The same title string is passed as both title and description, so the text appears twice.
    DialogActions.newInstance(
        dialogId = CONFIRM_LOCK_CREDIT_CARD_WITH_ACH,
        dialogBundle = Bundle().apply { putBoolean(IS_SWITCHED_ON, isChecked) },
        title = title,
        description = title,
        pictogram = R.drawable.icon_message_alert64,
        actions = actions
    )
        .apply { isCancelable = false }
        .show(this)
}

/**
 * The caller supplies the title, which doubles as the description. SMS and call use ActionType
 * NONE, while "later" uses DISMISS, so only the last button carries the dismiss type.
 */
fun <T : Fragment> T.notifyAdditionalCardHolderDialog(
    title: String
) where T : DialogHandler {
    val actions = arrayListOf(
        DialogAction(
            id = ACTION_DIALOG_SMS_ID,
            label = getString(CardSettingsResources.string.btn_sms),
            actionType = DialogAction.ActionType.NONE
        ),
        DialogAction(
            id = ACTION_DIALOG_CALL_ID,
            label = getString(CardSettingsResources.string.btn_call_them),
            actionType = DialogAction.ActionType.NONE
        ),
        DialogAction(
            id = ACTION_DIALOG_LATER_ID,
            label = getString(CardSettingsResources.string.btn_contact_them_later),
            actionType = DialogAction.ActionType.DISMISS
        )
    )

    DialogActions.newInstance(
        dialogId = CONTACT_ACH_DIALOG,
        title = title,
        description = title,
        actions = actions
    )
        .show(this)
}

/**
 * A single-button alert with no Bundle. The OK button is passed as the dismissive action with id
 * 1779.
 */
fun <T : Fragment> T.declineViewCardDetailsDialog() where T : DialogHandler {
    val title = getString(CardSettingsResources.string.decline_view_card_details_title)
    val message = getString(CardSettingsResources.string.decline_view_card_details_message)
    val ok = getString(R.string.honeycomb_cta_ok)

    val dialog = DialogAlert.newInstance(
        dialogId = DECLINE_VIEW_CARD_DETAILS_DIALOG,
        dialogBundle = null,
        title = title,
        message = message,
        dismissiveAction = DialogAction(
            id = DECLINE_VIEW_CARD_DETAILS_OK,
            label = ok
        )
    )
    dialog.show(this)
}

/**
 * All four texts come from the caller, so this helper reads no resources. The primary text labels
 * the report action, id 1777, and the secondary text labels the cancel action, id 1778.
 */
fun <T : Fragment> T.scamDialog(
    title: String,
    body: String,
    primaryActionText: String,
    secondaryActionText: String
) where T : DialogHandler {
    val dialog = DialogConfirmation
        .newInstance(
            dialogId = SCAM_INFO_DIALOG,
            dialogBundle = null,
            title = title,
            description = body,
            cancellationAction = DialogAction(
                id = SCAM_INFO_ACTION_CANCEL,
                label = secondaryActionText
            ),
            confirmationAction = DialogAction(
                id = SCAM_INFO_ACTION_REPORT,
                label = primaryActionText
            )
        )
        .apply {
            isCancelable = false
        }
    dialog.show(this)
}

/**
 * Opens an SMS composer through ACTION_SENDTO with a bare smsto: URI, so no recipient is filled
 * in.
 */
fun Fragment.launchSmsActivity() = launchActivity(
    context = context,
    action = Intent.ACTION_SENDTO,
    uriString = "smsto:",
    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
)

/**
 * Views the contacts list. Unlike the SMS launcher it adds FLAG_ACTIVITY_NEW_TASK rather than
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
fun Fragment.launchContactsActivity() = launchActivity(
    context = context,
    action = Intent.ACTION_VIEW,
    uriString = "content://contacts/people/",
    flags = Intent.FLAG_ACTIVITY_NEW_TASK
)

/**
 * context is the Fragment's nullable context. When the fragment is detached it is null, and the
 * let block skips the launch without any log.
 */
private fun launchActivity(context: Context?, action: String, uriString: String, flags: Int) {
    val intent = Intent(action)
    intent.data = Uri.parse(uriString)
    intent.addFlags(flags)
    context?.let { activityContext ->
        try {
            activityContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the intent, the exception is logged as a warning and the call
            // returns normally.
            Timber.w(e)
        }
    }
}

/**
 * callNumber is a string resource id, not the digits. getString resolves it, and the result is put
 * after tel:. ACTION_DIAL opens the dialer with the number filled in and does not place the call.
 */
fun Fragment.dialNumber(callNumber: Int) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:${getString(callNumber)}")
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    // There is no null-context guard here, unlike launchActivity. getString and startActivity run
    // on the Fragment directly, and only ActivityNotFoundException is caught, logged at error
    // level.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}
