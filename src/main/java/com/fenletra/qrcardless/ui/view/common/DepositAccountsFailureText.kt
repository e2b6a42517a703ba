/*
 * Supplies fixed dialog text for when no account is eligible for deposit, with each string looked
 * up again on every read.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.qrcardless.ui.AppResources

/**Deposit failure error message providers*/
class DepositAccountsFailureText(private val context: Context) : GenericErrorTextProvider {
    override val title: String
        get() = context.getString(AppResources.string.noEligible_account_for_deposit)

    /**
     * The message is an empty string, not null.
     */
    override val message: String
        get() = ""
    override val affirmativeActionText: String
        get() = context.getString(BaseResources.string.btn_okay)

    /**
     * No dismissive button.
     */
    override val dismissiveActionText: String?
        get() = null
}
