/*
 * Supplies the texts for the maximum-transactions-limit dialog: a fixed OK label, no dismissive
 * action, and a title and message that switch to the deposit-specific strings when isDeposit is
 * true.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.qrcardless.ui.R

/**
 * isDeposit defaults to false, so callers that omit it get the general wording.
 */
class MaxTransactionsLimitTextProvider(
    val context: Context,
    private val isDeposit: Boolean = false
) : GenericErrorTextProvider {

    override val affirmativeActionText: String get() {
        return context.getString(com.fenletra.netbank.ui.base.R.string.btn_okay)
    }

    override val dismissiveActionText: String? get() {
        return null
    }

    override val message: String get() {
        return if (isDeposit) context.getString(R.string.error_max_txn_limit_message_for_deposit)
        else
            context.getString(R.string.max_txn_limit_reached_dialog_message)
    }

    override val title: String get() {
        return if (isDeposit) context.getString(R.string.error_max_txn_limit_title_for_deposit)
        else
            context.getString(R.string.max_txn_limit_dialog_title)
    }

}
