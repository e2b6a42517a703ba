/*
 * Groups domestic and international search content together with an ExchangeCode value.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecMarketSearchContents(
    val domesticSearch: CommSecMarketSearchContentDetails,
    val internationalSearch: CommSecMarketSearchContentDetails,
    val exchangeCode: ExchangeCode
)
