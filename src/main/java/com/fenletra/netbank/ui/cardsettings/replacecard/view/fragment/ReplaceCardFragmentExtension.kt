/*
 * Shared helpers for the card replacement screens. One helper turns a multi-line string resource
 * into bulleted text, one opens the phone dialer, and four build and show confirmation dialogs
 * through DialogActions. Each dialog helper needs a receiver that is both a Fragment and a
 * DialogHandler, because that same object is passed to show(). The integer constants declared
 * beside each helper label its dialog and its buttons, and each group sits in its own thousands
 * range (3000, 4000, 5000, 6000 or 7000).
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import timber.log.Timber

// Splits the string on line breaks and renders every line as a bullet point.
fun androidx.fragment.app.Fragment.makeBulletList(@StringRes text: Int): CharSequence {
	// The resource is split on single newlines, and each piece becomes one bullet. An empty line
	// in the resource still produces its own bullet span.
	val splitText = getString(text).split("\n")
	val formattedText = SpannableStringBuilder()
	// limit records where the previous bullet span ended, so each new span starts exactly where
	// the last one stopped and no text is left outside a span.
	var limit: Int = 0
	
	splitText.forEachIndexed { index, line ->
		formattedText.append(line)
		// Every line except the last gets a blank-line separator, and that separator falls inside
		// the same line's span. For example, "a\nb" becomes "a\n\nb", which gives spans 0..3 and
		// 3..4.
		if (index != splitText.size - 1) formattedText.append("\n\n")
		val start = limit
		limit = formattedText.length
		// The indent comes from the spacing1x dimension and the bullet colour from the text
		// colour. Black is used when context is null.
		formattedText.setSpan(
			BulletSpan(
				resources.getDimensionPixelSize(R.dimen.spacing1x),
				context?.getColor(R.color.text) ?: Color.BLACK
			),
			start,
			limit,
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
	}
	return formattedText
}

fun androidx.fragment.app.Fragment.dialNumber(@StringRes callNumber: Int) {
	val intent = Intent(Intent.ACTION_DIAL).apply {
		// The resource text is placed after the tel: scheme unchanged. ACTION_DIAL opens the
		// dialer with the number filled in and does not place the call.
		data = Uri.parse("tel:${getString(callNumber)}")
		addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
	}
	
	// If no installed app handles ACTION_DIAL, the error is only logged and the tap has no visible
	// effect.
	try {
		startActivity(intent)
	} catch (e: ActivityNotFoundException) {
		Timber.e(e)
	}
}

const val CONFIRM_CANCEL_DIALOG_ID = 6001
const val CONFIRM_CANCEL_YES_ACTION_ID = 6002
const val CONFIRM_CANCEL_CANCEL_ACTION_ID = 6003
/**
 * Asks the user to confirm cancelling the card. The same title string fills the second and third
 * text slots, no message is passed, the icon is 0, and there are two buttons. The confirm button
 * (id 6002) uses DISMISS and the decline button (id 6003) uses CANCEL.
 */
fun <T> T.showCancelCardConfirmDialog() where T : androidx.fragment.app.Fragment, T : DialogHandler {
	val title = CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_title
	DialogActions.newInstance(
		CONFIRM_CANCEL_DIALOG_ID,
		null,
		getString(title),
		getString(title),
		null,
		null,
		0,
		arrayListOf(
			DialogAction(
				id = CONFIRM_CANCEL_YES_ACTION_ID,
				label = getString(
					CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_yes
				),
				actionType = DialogAction.ActionType.DISMISS
			),
			DialogAction(
				id = CONFIRM_CANCEL_CANCEL_ACTION_ID,
				label = getString(
					CardSettingsResources.string.cancel_card_dialog_want_to_cancel_card_no
				),
				actionType = DialogAction.ActionType.CANCEL
			)
		)
	)
		.show(this)
}


const val CONFRIM_CANEL_PRIMARY_HOLDER_CARD_DIALOG_ID = 4000
const val CONFRIM_CANEL_PRIMARY_HOLDER_CARD_ACTION_CONFIRM_ID = 4001
const val CONFRIM_CANEL_PRIMARY_HOLDER_CARD_ACTION_BACK_ID = 4002
/**
 * Unlike the cancel-card dialog, both buttons here use DISMISS, so only their ids (4001 to
 * acknowledge, 4002 to go back) tell them apart. An alert icon is shown, and titleId can replace
 * the default title.
 */
fun <T> T.confirmCancelPrimaryHoldersCardDialog(
	@StringRes titleId: Int = CardSettingsResources.string.card_cancel_dialog_lock_ach_title
) where T : androidx.fragment.app.Fragment, T : DialogHandler {
	DialogActions.newInstance(
		CONFRIM_CANEL_PRIMARY_HOLDER_CARD_DIALOG_ID,
		null,
		getString(titleId),
		getString(titleId),
		null,
		null,
		R.drawable.icon_message_alert64,
		arrayListOf(
			DialogAction(
				id = CONFRIM_CANEL_PRIMARY_HOLDER_CARD_ACTION_CONFIRM_ID,
				label = getString(R.string.honeycomb_cta_i_understand),
				actionType = DialogAction.ActionType.DISMISS
			),
			DialogAction(
				id = CONFRIM_CANEL_PRIMARY_HOLDER_CARD_ACTION_BACK_ID,
				label = getString(BaseResources.string.btn_back),
				actionType = DialogAction.ActionType.DISMISS
			)
		)
	).show(this@confirmCancelPrimaryHoldersCardDialog)
}

const val CONFRIM_CARD_SENT_PRIMARY_HOLDER_ADDRESS_DIALOG_ID = 3000
const val CONFRIM_CARD_SENT_PRIMARY_HOLDER_ADDRESS_UNDERSTAND_ACTION_ID = 3001
fun <T> T.confirmReplaceDamagedCardsAddressDialog(
	@StringRes titleId: Int = CardSettingsResources.string.card_replace_additional_card_holder_action_options_title
) where T : androidx.fragment.app.Fragment, T : DialogHandler {
	// No icon is passed. The confirm button carries id 7001 and the back button carries id -1, and
	// both use DISMISS.
	DialogActions.newInstance(
		CONFRIM_CARD_SENT_PRIMARY_HOLDER_DAMAGED_DIALOG_ID,
		null,
		getString(titleId),
		getString(titleId),
		null,
		null,
		null,
		arrayListOf(
			DialogAction(
				id = CONFRIM_CARD_SENT_PRIMARY_HOLDER_DAMAGED_UNDERSTAND_ACTION_ID,
				label = getString(CardSettingsResources.string.btn_confirm),
				actionType = DialogAction.ActionType.DISMISS
			),
			DialogAction(
				id = -1,
				label = getString(BaseResources.string.btn_back),
				actionType = DialogAction.ActionType.DISMISS
			)
		)
	).show(this@confirmReplaceDamagedCardsAddressDialog)
}

/**
 * These ids are used by confirmReplaceDamagedCardsAddressDialog above. Top-level const vals can be
 * referenced before their textual declaration.
 */
const val CONFRIM_CARD_SENT_PRIMARY_HOLDER_DAMAGED_DIALOG_ID = 7000
const val CONFRIM_CARD_SENT_PRIMARY_HOLDER_DAMAGED_UNDERSTAND_ACTION_ID = 7001

const val LOSTSTOLEN_OVERSEAS_ADDRESS_DIALOG_ID = 5000
const val DAMAGED_OVERSEAS_ADDRESS_DIALOG_ID = 5001
const val OVERSEAS_ADDRESS_OK_ACTION_ID = 5002
const val OVERSEAS_ADDRESS_CANCEL_ACTION_ID = 5003
fun <T> T.showOverseasAddressFeeDialog(
	isLostStolen: Boolean = true
) where T : androidx.fragment.app.Fragment, T : DialogHandler {
	// isLostStolen only chooses the dialog id: 5000 for the lost or stolen path and 5001
	// otherwise. Title, message, icon and buttons are identical in both cases, so the id is the
	// only way to tell the two flows apart. OK (5002) dismisses and Cancel (5003) cancels.
	DialogActions.newInstance(
		if (isLostStolen) LOSTSTOLEN_OVERSEAS_ADDRESS_DIALOG_ID else DAMAGED_OVERSEAS_ADDRESS_DIALOG_ID,
		null,
		getString(
			CardSettingsResources.string.card_settings_update_address_overseas_title
		),
		getString(
			CardSettingsResources.string.card_settings_update_address_overseas_title
		),
		getString(
			CardSettingsResources.string.card_settings_update_address_overseas_message
		),
		null,
		R.drawable.pictogram_cards64,
		arrayListOf(
			DialogAction(
				id = OVERSEAS_ADDRESS_OK_ACTION_ID,
				label = getString(BaseResources.string.btn_okay),
				actionType = DialogAction.ActionType.DISMISS
			),
			DialogAction(
				id = OVERSEAS_ADDRESS_CANCEL_ACTION_ID,
				label = getString(BaseResources.string.btn_cancel),
				actionType = DialogAction.ActionType.CANCEL
			)
		)
	).show(this@showOverseasAddressFeeDialog)
}
