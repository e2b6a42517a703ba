/*
 * Starts activities for the credit card statements module, opening the statements screen from an
 * account and the awards hub from an account number. Each method builds its intent through an
 * injected navigation helper and launches it at once with the caller's context, so nothing is
 * returned to the caller.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound
import com.fenletra.managecreditcard.statements.ui.nav.CreditCardStatementsOutbound
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.StatementsNav
import javax.inject.Inject

/**
 * Implementation of the creditcard statements outbound interface
 */
class CreditCardStatementsOutboundImpl @Inject constructor(
    private val statementsNav: StatementsNav,
    private val awardsHubInbound: AwardsHubInbound
) : CreditCardStatementsOutbound {
    override fun navigateToStatements(context: Context, account: Account) {
        context.startActivity(statementsNav.createStatementsIntent(account))
    }

    override fun navigateToAwardHub(context: Context, accountNumber: String) {
        context.startActivity(awardsHubInbound.createAwardsHubIntent(accountNumber))
    }
}
