/*
 * Builds CommSecMarketSearchContents from the market-search content response. The result holds one
 * CommSecMarketSearchContentDetails each for domestic and international search, plus a top-level
 * exchange code. Every field is required, and checkNotNull throws IllegalStateException at the
 * first null, so a partial response produces no result. The search and no-results blocks share
 * mapToSearchDetails.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.dto.commsec.dto.CommSecMarketSearchContentResponse
import com.fenletra.dto.commsec.dto.CommSecMarketsSearchContentDto
import com.fenletra.dto.commsec.dto.ExchangeCodeDto
import com.fenletra.dto.commsec.dto.SearchDetailsDto
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContentDetails
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContents
import com.fenletra.netbank.business.commsec.dto.ExchangeCode
import com.fenletra.netbank.business.commsec.dto.SearchDetails
import javax.inject.Inject

class CommSecMarketSearchContentMapper @Inject constructor() {
    /**
     * The DTO's assetOverviewProxyDeeplink is stored as assetOverViewDeeplink. The per-market
     * exchangeCode is passed on after only a null check, unlike the top-level code, which goes
     * through mapExchangeCode.
     */
    private fun mapCommSecMarketSearchContent(commSecMarketsSearchContentDto: CommSecMarketsSearchContentDto): CommSecMarketSearchContentDetails {
        checkNotNull(commSecMarketsSearchContentDto).run {
            return CommSecMarketSearchContentDetails(
                marketPlace = checkNotNull(marketPlace),
                assetOverViewDeeplink = checkNotNull(assetOverviewProxyDeeplink),
                search = mapToSearchDetails(checkNotNull(search)),
                noResults = mapToSearchDetails(checkNotNull(noResults)),
                shareTitle = checkNotNull(shareTitle),
                searchHint = checkNotNull(searchHint),
                providedByTitle = checkNotNull(providedByTitle),
                disclaimer = checkNotNull(disclaimer),
                exchangeCode = checkNotNull(exchangeCode),
            )
        }
    }

    /**
     * Reads the DTO's inner exchangeCode field; a null value throws IllegalStateException.
     */
    private fun mapExchangeCode(exchangeCode: ExchangeCodeDto): ExchangeCode {
        checkNotNull(exchangeCode).run {
            return ExchangeCode(
                checkNotNull(exchangeCode.exchangeCode),
            )
        }
    }

    /**
     * All four fields, including both picture URLs, are required.
     */
    private fun mapToSearchDetails(assetDetails: SearchDetailsDto): SearchDetails {
        checkNotNull(assetDetails).run {
            return SearchDetails(
                title = checkNotNull(title),
                description = checkNotNull(description),
                lightModePictoUrl = checkNotNull(lightModePictoUrl),
                darkModePictoUrl = checkNotNull(darkModePictoUrl),
            )
        }
    }

    /**
     * The ?. chain lets a null response or contentDocument reach checkNotNull, so a missing level
     * at any depth throws IllegalStateException. Arguments run in order, so a failure in domestic
     * search is reported before any problem in international search or the exchange code.
     */
    fun mapToCommSecMarketSearchContent(response: CommSecMarketSearchContentResponse?): CommSecMarketSearchContents {
        return CommSecMarketSearchContents(
            domesticSearch = mapCommSecMarketSearchContent(checkNotNull(response?.contentDocument?.domesticSearch)),
            internationalSearch = mapCommSecMarketSearchContent(checkNotNull(response?.contentDocument?.internationalSearch)),
            exchangeCode = mapExchangeCode(checkNotNull(response?.contentDocument?.exchangeCode)),
        )
    }
}
