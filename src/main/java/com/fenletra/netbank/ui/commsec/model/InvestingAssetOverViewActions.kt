/*
 * Pairs each investing overview action with the string id that identifies it.
 */
package com.fenletra.netbank.ui.commsec.model

enum class InvestingAssetOverViewActions(val actionId: String) {
    INVESTING_INVEST_SPECIFIC("everydayInvestingInvestSpecific"),
    INVESTING_WITHDRAW_SPECIFIC("everydayInvestingWithdrawSpecific")
}
