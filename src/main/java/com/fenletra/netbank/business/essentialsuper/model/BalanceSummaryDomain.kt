/*
 * Immutable balance summary model: balance and text strings plus optional nested info, action,
 * banner and page models; every property is nullable.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class BalanceSummaryDomain(
    val accountBalance: String?,
    val text: String?,
    val description: String?,
    val action: String?,
    val balanceInfo: BalanceInfoDomain?,
    val infoAction: InfoActionDomain?,
    val messageBanner: MessageBannerDomain?,
    val balanceInfoPage: BalanceInfoPageDomain?
)
