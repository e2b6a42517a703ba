/*
 * Picks the statements screen for an account: the credit card statements entry when isCreditCard
 * is true, and the generic statement activity otherwise.
 */
package com.fenletra.netbank.feature.accountdetails

import android.content.Context
import android.content.Intent

import com.fenletra.managecreditcard.statements.ui.nav.CreditCardStatementsInbound
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountdetails.view.ViewStatementActivity
import com.fenletra.netbank.navigation.ViewStatementsNav

class ViewStatementsNavImpl(
    private val appContext: Context,
    private val creditCardStatementsInbound: CreditCardStatementsInbound
) : ViewStatementsNav {

    override fun createViewStatementsIntent(account: Account, isCreditCard: Boolean): Intent {

        // The credit card intent is always built, then dropped by takeIf when isCreditCard is
        // false. A null intent from that entry also falls back to ViewStatementActivity.
        return (creditCardStatementsInbound.intent(appContext, account.accountNumberHash)
            .takeIf { isCreditCard } ?: ViewStatementActivity.createIntent(appContext, account)
                )
    }
}
