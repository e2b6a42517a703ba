package com.fenletra.netbank.ui.investmenttrading.navigation

import android.content.Intent

/**
 * Handles navigation requests from the investment trading module to other modules.
 */
interface InvestmentTradingOutbound {

    /**
     * Create [Intent] for Everyday Investing Holding List.
     *
     * @param accountNumber the account number of the selected Everyday Investing account.
     */
    fun createEverydayInvestingHoldingListIntent(accountNumber: String): Intent

    /**
     * Create [Intent] for Everyday Investing Transaction List.
     *
     * @param accountNumber the account number of the selected Everyday Investing account.
     */
    fun createEverydayInvestingTransactionListIntent(accountNumber: String): Intent

    /**
     * Create [Intent] for the trading account Holding List.
     *
     * @param accountNumber the account number of the selected trading account.
     */
    fun createCommSecHoldingListIntent(accountNumber: String): Intent

    /**
     * Create [Intent] for the trading account Transaction List.
     *
     * @param accountNumber the account number of the selected trading account.
     */
    fun createCommSecTransactionListIntent(accountNumber: String): Intent
}
