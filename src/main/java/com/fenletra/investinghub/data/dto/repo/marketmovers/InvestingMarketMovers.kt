/*
 * Converts an ASX market movers service response into a repository model: from() parses the
 * retrieval timestamp, copies the delay flag and turns each named mover list into a map from
 * ranking set to its movers. Missing required fields abort conversion with an exception rather
 * than yielding a partial result, so callers get either a complete model or a throw.
 */
package com.fenletra.investinghub.data.dto.repo.marketmovers

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.investinghub.data.dto.repo.InvestingWatchlist
import com.fenletra.investinghub.data.dto.repo.shared.PriceChange
import com.fenletra.investinghub.data.models.AsxMarketMoversResponse

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * lists is keyed first by market mover list name, then by ranking set value; each inner list keeps
 * movers in the response's order.
 */
data class InvestingMarketMovers(
    val timestamp: ZonedDateTime,
    val isDelayed: Boolean,
    val lists: Map<String, Map<String, List<MarketMovers>>>
) {
    companion object {
        /**
         * Throws IllegalStateException for null checkNotNull fields, and IllegalArgumentException
         * for null requireNotNull fields or a currency code Currency.fromCode cannot map;
         * retrievedAsAt must be ISO offset text, such as one ending in +10:00.
         */
        fun from(serviceResponse: AsxMarketMoversResponse): InvestingMarketMovers {
            // associate keeps the last entry when two lists share a name; groupBy makes one entry
            // per distinct ranking set value.
            return InvestingMarketMovers(
                timestamp = ZonedDateTime.parse(
                    checkNotNull(serviceResponse.retrievedAsAt),
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME
                ),
                isDelayed = checkNotNull(serviceResponse.payload?.isDelayed),
                lists = checkNotNull(serviceResponse.payload.lists).associate { asxMarketMoverList ->
                        checkNotNull(asxMarketMoverList.marketMoverList) to
                            checkNotNull(asxMarketMoverList.marketMovers).groupBy(
                                keySelector = { asxMarketMover ->
                                    checkNotNull(asxMarketMover.rankingSet).value
                                },
                                valueTransform = { asxMarketMover ->
                                    MarketMovers(
                                        stockCode = asxMarketMover.stockCode,
                                        exchangeCode = asxMarketMover.exchangeCode,
                                        marketPlace = requireNotNull(asxMarketMover.marketPlace),
                                        price = InvestingWatchlist.EntryPrice(
                                            requireNotNull(asxMarketMover.stockName),
                                            CurrencyAmount(
                                                requireNotNull(asxMarketMover.lastPrice?.amount?.toDouble()),
                                                Currency.fromCode(requireNotNull(asxMarketMover.lastPrice.currency)) ?: throw IllegalArgumentException("Currency not supported")
                                            ),
                                            PriceChange.from(checkNotNull(asxMarketMover.movement))
                                        ),
                                        volume = checkNotNull(asxMarketMover.volume)
                                    )
                                }
                            )
                    }
            )
        }
    }

    /**
     * from() always fills price with stock name, last price and movement; volume stays the
     * response's string.
     */
    data class MarketMovers(
        val stockCode: String,
        val exchangeCode: String,
        val marketPlace: String,
        val price: InvestingWatchlist.EntryPrice?,
        val volume: String
    )
}
