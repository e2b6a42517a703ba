/*
 * Supplies dialog text for when no account can be used for a withdrawal: a resource title, an
 * empty message, no dismissive button and an okay button.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.qrcardless.ui.R as AppResources

class WithdrawAccountsFailureText(private val context: Context) :
    GenericErrorTextProvider {
    override val title: String
        get() = context.getString(AppResources.string.noEligible_account_for_withdrawal)

    override val message: String
        get() = ""

    override val dismissiveActionText: String?
        get() = null

    override val affirmativeActionText: String
        get() = context.getString(BaseResources.string.btn_okay)
}
