/*
 * Builds intents for leaving investment trading to an account's screens. CommSec holdings and
 * transactions go through the account details proxy activity with clear-top requested, while
 * everyday investing goes through its own navigation helper. Both kinds are keyed by account
 * number.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity
import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound
import javax.inject.Inject

class InvestmentTradingOutboundImpl @Inject constructor(
    private val context: Context,
    private val everydayInvestingNav: EverydayInvestingNav
) : InvestmentTradingOutbound {
    /**
     * Opened from investment trading, the account screen clears the trading screens above it.
     */
    override fun createCommSecHoldingListIntent(accountNumber: String): Intent {
        return AccountDetailsProxyActivity.createCommSecHoldingListIntent(
            context,
            accountNumber = accountNumber,
            shouldClearTop = true
        )
    }

    /**
     * Unlike the everyday investing intents below, both CommSec lists pass shouldClearTop
     * explicitly.
     */
    override fun createCommSecTransactionListIntent(accountNumber: String): Intent {
        return AccountDetailsProxyActivity.createCommSecTransactionListIntent(
            context,
            accountNumber = accountNumber,
            shouldClearTop = true
        )
    }

    /**
     * The extra transactionHistory argument is the only difference from the holding list call
     * below, which leaves that parameter to its default.
     */
    override fun createEverydayInvestingTransactionListIntent(accountNumber: String): Intent =
        everydayInvestingNav.createAccountDetailsIntent(accountNumber, "transactionHistory")

    override fun createEverydayInvestingHoldingListIntent(accountNumber: String): Intent =
        everydayInvestingNav.createAccountDetailsIntent(accountNumber)
}
