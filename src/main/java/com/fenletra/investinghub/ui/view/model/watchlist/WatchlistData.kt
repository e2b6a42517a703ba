/*
 * Turns a repository watchlist into the list the screen shows, with one item per entry on the
 * domestic marketplace. Entries are filtered first, then mapped in order. Each mapping shares one
 * id counter map and one three-digit money formatter. An entry without a price is still listed,
 * with placeholder name, price and change, and is flagged as not valid. The price timestamp is
 * formatted once for the whole list.
 */
package com.fenletra.investinghub.ui.view.model.watchlist

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import com.fenletra.investinghub.data.dto.repo.InvestingWatchlist
import com.fenletra.investinghub.data.dto.repo.shared.ChangeDirection
import com.fenletra.investinghub.data.dto.repo.shared.PriceChange
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.investments.model.AssetValueTrend
import com.fenletra.netbank.ui.investments.util.AmountPrecisionFormatter
import com.fenletra.netbank.ui.investments.util.formatPriceTimestamp

import java.util.Locale

data class WatchlistData(
    val watchlist: ImmutableList<WatchlistItem>,
    val timestamp: String,
    val importantInfo: String
) {
    companion object {
        /**
         * Placeholders shown when an entry has no price. FLAT_CHANGE is also returned for a flat
         * price change.
         */
        private const val DELISTED_PRICE = "$0.000"
        private const val FLAT_CHANGE = "$0.000 (0.00%)"
        private const val DELISTED_NAME = "No stock name found"
        private const val DELISTED_CHANGE = "$0.000 (0.00%)"

        // Returns the id on first use, then id_2, id_3, ... for repeated ids
        private fun getUniqueId(
            id: String,
            uniqueIdCountMap: MutableMap<String, Int>,
        ): String =
            uniqueIdCountMap[id]
                .let { counter ->
                    counter?.let {
                        // On a repeat id the stored count moves up and becomes the suffix. For
                        // example, a second "ASX_BHP" finds 1, stores 2 and returns "ASX_BHP_2".
                        uniqueIdCountMap[id] = counter + 1
                        "${id}_${counter + 1}"
                    } ?: run {
                        // On first sight the id is stored with count 1 and returned unchanged, so
                        // only later copies get a suffix.
                        uniqueIdCountMap[id] = 1
                        id
                    }
                }

        /**
         * An exception from the type lookup counts as not domestic, so that entry is dropped from
         * the list.
         */
        private fun isDomesticMarketPlace(marketPlaceName: String): Boolean = try {
            InvestmentProductType.fromTypeName(marketPlaceName) == InvestmentProductType.Domestic
        } catch (exception: Exception) {
            false
        }

        fun buildChangeString(change: PriceChange, formatter: AmountPrecisionFormatter): String {
            // Each direction is handled, and FLAT returns at once without formatting the amount or
            // percentage.
            val sharePriceChangeOperator = when (change.direction) {
                ChangeDirection.UP -> "+"
                ChangeDirection.DOWN -> "-"
                ChangeDirection.FLAT -> return FLAT_CHANGE
            }
            val sharePriceChangeAmt = formatter.toMoneyString(change.amount)
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
            // For example, 2.346 becomes "2.35".
            val sharePriceChangePercent = String.format(Locale.ENGLISH, "%.2f", change.percentage)

            // The sign goes before both parts. For UP with percentage 2.346, the result is "+" and
            // the formatted amount, then " (+2.35%)".
            return "$sharePriceChangeOperator$sharePriceChangeAmt ($sharePriceChangeOperator$sharePriceChangePercent%)"
        }

        fun from(watchlist: InvestingWatchlist): WatchlistData {
            val formatter = AmountPrecisionFormatter(
                precision = 3
            )
            // TODO not really unique, id could clash with real data (real id could look the same as this generated id)
            val uniqueIdCountMap = mutableMapOf<String, Int>()

            // Filtering happens before mapping, so only domestic entries use up ids in the counter
            // map.
            val watchlistItems = watchlist.entries
                .filter { isDomesticMarketPlace(it.marketPlace) }
                .map {
                    val priceIsAvailable = it.price != null
                    val name = it.price?.stockName ?: DELISTED_NAME
                    // Ids are built from exchange and stock code, and duplicates get a numeric
                    // suffix so each item's id differs.
                    val id = getUniqueId(
                        id = "${it.exchangeCode}_${it.stockCode}",
                        uniqueIdCountMap = uniqueIdCountMap
                    )
                    // With no price the entry gets the delisted placeholders and a FLAT trend, and
                    // validStock is false.
                    val assetChange = if(it.price == null) {
                        AssetPriceChange(
                            unitPrice = DELISTED_PRICE,
                            percentage = DELISTED_CHANGE,
                            trend = AssetValueTrend.FLAT
                        )
                    } else {
                        AssetPriceChange(
                            unitPrice = formatter.toMoneyString(it.price.lastPrice.amount),
                            percentage = buildChangeString(it.price.priceChange, formatter),
                            trend = when (it.price.priceChange.direction) {
                                ChangeDirection.UP -> AssetValueTrend.UP
                                ChangeDirection.DOWN -> AssetValueTrend.DOWN
                                ChangeDirection.FLAT -> AssetValueTrend.FLAT
                            }
                        )
                    }
                    // Deep link to the asset overview, built from the entry's raw marketPlace,
                    // exchangeCode and stockCode values.
                    val link =
                        "exampleapp.phone://broker.example/domestic/assetoverview?marketPlace=${it.marketPlace}&exchangeCode=${it.exchangeCode}&stockCode=${it.stockCode}"

                    WatchlistItem(
                        id = id,
                        validStock = priceIsAvailable,
                        name = name,
                        tickerSymbol = TickerSymbol(
                            exchangeCode = it.exchangeCode,
                            stockCode = it.stockCode
                        ),
                        priceTrend = assetChange,
                        link = link
                    )
                }
            val timestamp = formatPriceTimestamp(watchlist.timestamp)
            return WatchlistData(
                watchlist = watchlistItems.toImmutableList(),
                timestamp = timestamp,
                importantInfo = ""
            )
        }
    }
}
