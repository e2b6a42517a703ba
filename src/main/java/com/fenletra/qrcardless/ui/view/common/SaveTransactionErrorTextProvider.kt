/*
 * Supplies the title, message and button texts for a save-transaction error, choosing strings from
 * two flags; each getter reads the resource again on every access.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.qrcardless.ui.R

class SaveTransactionErrorTextProvider(
    val context: Context,
    private val isDeposit: Boolean = false,
    private val isExceedAmount: Boolean = false,
) : GenericErrorTextProvider {
    override val title: String
        get() = when {
            // isDeposit is checked first, so with both flags true the title is the deposit error
            // while the message still follows isExceedAmount.
            isDeposit -> context.getString(R.string.error_save_deposit)
            isExceedAmount -> context.getString(R.string.error_exceed_amount)
            else -> context.getString(R.string.error_save_withdrawal)
        }
    override val message: String
        get() = when {
            isExceedAmount -> context.getString(R.string.check_withdraw_detail)
            else -> context.getString(R.string.api_try_again_later)
        }
    override val affirmativeActionText: String
        get() = context.getString(com.fenletra.netbank.ui.base.R.string.btn_okay)
    override val dismissiveActionText: String?
        get() = null
}
