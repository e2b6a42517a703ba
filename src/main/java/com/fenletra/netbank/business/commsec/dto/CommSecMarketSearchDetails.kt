/*
 * Describes one market search result; only securityType and countryCode may be null.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecMarketSearchDetails(
    val stockCode: String,
    val description: String,
    val securityType: String?,
    val exchangeCode: String,
    val marketPlace: String,
    val countryCode: String?
)
