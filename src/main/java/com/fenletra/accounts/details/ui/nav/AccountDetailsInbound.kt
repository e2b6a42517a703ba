package com.fenletra.accounts.details.ui.nav

import android.content.Context

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.netbank.domain.Account

/**
 * The entry point to account details where all the intercept logic should go.
 */
interface AccountDetailsInbound {

    // Whether any registered interceptor handles the given account
    fun isIntercepted(account: AccountSummary): Boolean

    /**
     * Opens account details for the account, first giving any interceptor the chance to redirect.
     */
    fun showAccountDetails(context: Context, account: Account)
}
