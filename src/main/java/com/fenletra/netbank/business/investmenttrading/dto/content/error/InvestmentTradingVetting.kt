/*
 * Text content for a vetting message: it has no description, and its second button title may be
 * null.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content.error

data class InvestmentTradingVetting(
    val title: String,
    val contactInformation: String?,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String?,
)
