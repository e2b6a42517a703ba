/*
 * Turns a market search response into a list of search details, keeping only entries that have a
 * description, stock code and exchange code. Each kept entry is copied field by field and tagged
 * with the marketPlace taken from the response itself.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.dto.commsec.dto.CommSecMarketSearchDetailsResponse
import com.fenletra.dto.commsec.dto.CommSecMarketSearchSymbolResponse
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchDetails
import javax.inject.Inject

class CommSecMarketSearchDetailsMapper @Inject constructor() {

    fun mapToCommSecMarketSearchDetails(response: CommSecMarketSearchDetailsResponse?):
            List<CommSecMarketSearchDetails> {
        // A null response or a null details list throws IllegalStateException here, so callers
        // never get an empty list for missing data.
        return checkNotNull(response?.details)

            // Filtering details with null mandatory field
            .filter { it: CommSecMarketSearchSymbolResponse ->
                it.description != null &&
                        it.stockCode != null &&
                        it.exchangeCode != null
            }
            .map {
                // The three casts follow the filter, so those fields are non-null. marketPlace is
                // not filtered, and a null value throws on its cast for each entry. When every
                // entry is filtered out, no cast runs and an empty list is returned.
                CommSecMarketSearchDetails(
                    stockCode = it.stockCode as String,
                    description = it.description as String,
                    securityType = it.securityType,
                    exchangeCode = it.exchangeCode as String,
                    countryCode = it.countryCode,
                    marketPlace = response?.marketPlace as String
                )
            }
    }
}
