package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity
import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound

class InvestmentTradingOutboundImpl(
    private val context: Context,
    private val everydayInvestingNav: EverydayInvestingNav
) : InvestmentTradingOutbound {
    /**
     * The account number is sent as the account hash, and fromInvestmentTrading marks where the
     * screen was opened from.
     */
    override fun createCommSecHoldingListIntent(accountNumber: String): Intent {
        return AccountDetailsProxyActivity.createCommSecHoldingListIntent(
            context,
            accountHash = accountNumber,
            fromInvestmentTrading = true
        )
    }

    /**
     * Same as the holding list, but opens the transaction list.
     */
    override fun createCommSecTransactionListIntent(accountNumber: String): Intent {
        return AccountDetailsProxyActivity.createCommSecTransactionListIntent(
            context,
            accountHash = accountNumber,
            fromInvestmentTrading = true
        )
    }

    /**
     * "transactionHistory" selects the transaction tab; without it the holdings view opens, as in
     * the method below.
     */
    override fun createEverydayInvestingTransactionListIntent(accountNumber: String): Intent =
        everydayInvestingNav.createAccountDetailsIntent(accountNumber, "transactionHistory")

    override fun createEverydayInvestingHoldingListIntent(accountNumber: String): Intent =
        everydayInvestingNav.createAccountDetailsIntent(accountNumber)
}
