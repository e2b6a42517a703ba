/*
 * Reports whether Everyday Investing invest and withdraw is enabled.
 */
package com.fenletra.netbank.ui.investmenttrading.switches

interface InvestmentTradingSwitch {

    fun isEverydayInvestingInvestWithdrawEnabled(): Boolean
}
