/*
 * Bundles spend limit and credit limit details with repayment and available balances held as
 * Double values.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendLimitsDomainContainer(
    val spendLimitDetails: SpendLimitDetails,
    val creditLimitDetails: CreditLimitDetails,
    val repaymentBalance: Double,
    val availableBalance: Double,
)
