/*
 * Combines domestic and international search content with a list of results; the data class
 * equality compares all three properties, the list included.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecMarketSearchResponse(
    val commSecDomesticMarketSearchContent: CommSecMarketSearchContentDetails,
    val commSecInternationalMarketSearchContent: CommSecMarketSearchContentDetails,
    val commSecMarketSearchDetails: List<CommSecMarketSearchDetails>
)
