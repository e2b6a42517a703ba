/*
 * Maps a QrCodeScanDialogType to the texts of an error dialog through GenericErrorTextProvider.
 * The title and the message use the same branch order: proximity verification, invalid QR, an
 * expired pre-stage split by isWithdrawal, and a generic fallback for every other type. Each
 * getter resolves its string from the context on every read and caches nothing.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.R
import com.fenletra.qrcardless.ui.contract.common.QrCodeScanDialogType

class QrCodeScanTextProvider(
  val context: Context,
  private val dialogType: QrCodeScanDialogType
) : GenericErrorTextProvider {

  override val title: String get() {
    // The first two checks compare with ==. PreStageExpiredDialog is checked by type because it
    // carries isWithdrawal, which smart-casts here and picks between the withdrawal and deposit
    // texts.
    val title = if (dialogType == QrCodeScanDialogType.VerificationProximityDialog) {
      context.getString(com.fenletra.qrcardless.ui.R.string.title_verification_proximity)
    } else if (dialogType == QrCodeScanDialogType.InvalidQrDialog) {
      context.getString(com.fenletra.qrcardless.ui.R.string.title_invalid_qr_code)
    } else if (dialogType is QrCodeScanDialogType.PreStageExpiredDialog) {
      if (dialogType.isWithdrawal) {
        context.getString(com.fenletra.qrcardless.ui.R.string.title_withdrawal_expire)
      } else {
        context.getString(com.fenletra.qrcardless.ui.R.string.title_deposit_expire)
      }
    } else {
      // Every type not matched above lands here. This includes any PreStageExpiredDialog-like type
      // that is not that class.
      context.getString(com.fenletra.qrcardless.ui.R.string.title_error_on_our_end)
    }

    return title
  }

  override val message: String get() {
	return if (dialogType == QrCodeScanDialogType.VerificationProximityDialog) {
		context.getString(com.fenletra.qrcardless.ui.R.string.message_verification_proximity)
	} else if (dialogType == QrCodeScanDialogType.InvalidQrDialog) {
		context.getString(com.fenletra.qrcardless.ui.R.string.message_invalid_qr_code)
	} else if (dialogType is QrCodeScanDialogType.PreStageExpiredDialog) {
		if (dialogType.isWithdrawal) {
			context.getString(com.fenletra.qrcardless.ui.R.string.message_withdrawal_expire)
		} else {
			context.getString(com.fenletra.qrcardless.ui.R.string.message_deposit_expire)
		}
	} else {
		// This fallback message pairs with the title_error_on_our_end title from the title getter.
		context.getString(com.fenletra.qrcardless.ui.R.string.api_try_again_later)
	}
  }

  /**
   * The OK label comes from the shared base resources, while the title and the message come from
   * the qrcardless module.
   */
  override val affirmativeActionText: String get() = context.getString(R.string.btn_okay)

  /**
   * This is always null, because this provider supplies no dismissive action text.
   */
  override val dismissiveActionText: String? get() = null
}
