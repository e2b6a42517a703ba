/*
 * Bundles every error and vetting text that one screen needs into a single immutable value.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content.error

/**
 * All eight fields are non-null; the two vetting cases use InvestmentTradingVetting and the other
 * six use InvestmentTradingError.
 */
data class ScreenContentError(
    val hardVetting: InvestmentTradingVetting,
    val softVetting: InvestmentTradingVetting,
    val generic52: InvestmentTradingError,
    val dynamic: InvestmentTradingError,
    val confirmOrderError: InvestmentTradingError,
    val multipleAccounts: InvestmentTradingError,
    val ineligibleToBuySell: InvestmentTradingError,
    val insufficientBalance: InvestmentTradingError,
)
