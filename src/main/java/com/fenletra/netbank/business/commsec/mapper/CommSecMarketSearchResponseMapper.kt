/*
 * Builds the market search response from domestic content, international content and the mapped
 * search details, and requires the details list to be present.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContentDetails
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchDetails
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchResponse
import javax.inject.Inject

class CommSecMarketSearchResponseMapper @Inject constructor() {

    @Throws(IllegalStateException::class)
    fun mapToCommSecMarketSearchResponse(
        commSecDomesticMarketSearchContentDetails: CommSecMarketSearchContentDetails,
        commSecInternationalSearchContentDetails: CommSecMarketSearchContentDetails,
        commSecMarketSearchDetails: List<CommSecMarketSearchDetails>?
    ): CommSecMarketSearchResponse {
        // A null details list throws IllegalStateException. An empty list is accepted and passed
        // through as it is, so "no results" and "missing results" stay distinct cases.
        return CommSecMarketSearchResponse(
            commSecDomesticMarketSearchContent = commSecDomesticMarketSearchContentDetails,
            commSecInternationalMarketSearchContent = commSecInternationalSearchContentDetails,
            commSecMarketSearchDetails = checkNotNull(commSecMarketSearchDetails)
        )
    }
}
