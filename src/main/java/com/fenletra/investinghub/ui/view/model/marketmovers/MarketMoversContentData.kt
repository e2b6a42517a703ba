/*
 * Turns market-movers screen content and price lists into one immutable UI model. The from
 * function takes the text content (title, info action, filter labels and disclaimer) and the price
 * data (lists and timestamp) and builds the two filter lists and the nested result map. The result
 * map is looked up first by RankType and then by RankSet, and each leaf is a list of WatchlistItem
 * rows. One formatter is shared by every row built from the same RankType.
 */
package com.fenletra.investinghub.ui.view.model.marketmovers

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

import android.os.Parcelable

import com.fenletra.investinghub.data.dto.repo.InvestingHubMarketMoversContent
import com.fenletra.investinghub.data.dto.repo.marketmovers.InvestingMarketMovers
import com.fenletra.investinghub.data.dto.repo.shared.ChangeDirection
import com.fenletra.investinghub.ui.view.model.watchlist.AssetPriceChange
import com.fenletra.investinghub.ui.view.model.watchlist.TickerSymbol
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistData
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistItem
import com.fenletra.netbank.ui.investments.model.AssetValueTrend
import com.fenletra.netbank.ui.investments.util.AmountPrecisionFormatter
import com.fenletra.netbank.ui.investments.util.formatPriceTimestamp

import kotlinx.parcelize.Parcelize

/**
 * The disclaimer pair holds the title first and the body second, and timestamp is already
 * formatted for display.
 */
data class MarketMoversContentData(
    val title: String,
    val action: String,
    val rankTypeFilterList: RankTypeFilterList,
    val rankSetFilterList: RankSetFilterList,
    val marketMovers: ImmutableMap<RankType, ImmutableMap<RankSet, ImmutableList<WatchlistItem>>>,
    val timestamp: String,
    val disclaimer: Pair<String, String>
) {
    data class RankTypeFilterList(
        val default: RankTypeOption,
        val options: ImmutableList<RankTypeOption>
    ) {
        /**
         * Parcelable so that a selected option can be stored in a Bundle.
         */
        @Parcelize
        data class RankTypeOption(
            val rankType: RankType,
            val title: String,
            val description: String
        ) : Parcelable
    }

    data class RankSetFilterList(
        val title: String,
        val default: RankSetOption,
        val rankSetFilter: ImmutableList<RankSetOption>
    ) {
        @Parcelize
        data class RankSetOption(
            val rankSet: RankSet,
            val title: String
        ) : Parcelable
    }

    companion object {
        fun from(
            content: InvestingHubMarketMoversContent,
            marketMovers: InvestingMarketMovers,
        ) = MarketMoversContentData(
            title = content.title,
            action = content.infoAction,
            rankTypeFilterList = buildRankTypeFilter(content.rankTypeFilter),
            rankSetFilterList = buildRankSetFilter(content.rankSetFilter),
            marketMovers = mapRankType(marketMovers.lists),
            timestamp = formatPriceTimestamp(marketMovers.timestamp),
            disclaimer = content.disclaimers.let { it.title to it.body }
        )

        /**
         * Walks RankType.entries in enum order and keeps only the types whose value is a key in
         * the map, so the options follow enum order, not map order. Each Pair is read as title
         * first, then description.
         */
        private fun buildRankTypeFilter(rankType: Map<String, Pair<String, String>>): RankTypeFilterList =
            RankType.entries.mapNotNull { enumType ->
                rankType[enumType.value]?.let { (title, description) ->
                    RankTypeFilterList.RankTypeOption(enumType, title, description)
                }
            }.toImmutableList().let {
                // The first kept option becomes the default, and first() throws
                // NoSuchElementException if no enum value matched a key.
                RankTypeFilterList(default = it.first(), options = it)
            }

        /**
         * Works like buildRankTypeFilter: options follow RankSet enum order, and keys with no
         * matching enum value are dropped.
         */
        private fun buildRankSetFilter(rankSet: InvestingHubMarketMoversContent.RankSetFilter): RankSetFilterList =
            RankSet.entries.mapNotNull { enumType ->
                rankSet.rankSetOptions[enumType.value]?.let { title ->
                    RankSetFilterList.RankSetOption(rankSet = enumType, title = title)
                }
            }.toImmutableList().let {
                RankSetFilterList(
                    title = rankSet.title,
                    default = it.first(),
                    rankSetFilter = it
                )
            }

        /**
         * associate keeps the last entry when two keys resolve to the same RankType.
         */
        private fun mapRankType(rankTypeMap: Map<String, Map<String, List<InvestingMarketMovers.MarketMovers>>>): ImmutableMap<RankType, ImmutableMap<RankSet, ImmutableList<WatchlistItem>>> =
            rankTypeMap.entries.associate { (rankType, map) ->
                val type = RankType.from(rankType)
                type to mapRankSet(type, map)
            }.toImmutableMap()

        /**
         * Builds one formatter for the whole call, so every row under this rank type formats its
         * prices through the same instance.
         */
        private fun mapRankSet(rankType: RankType, items: Map<String, List<InvestingMarketMovers.MarketMovers>>): ImmutableMap<RankSet, ImmutableList<WatchlistItem>> {
            val formatter = AmountPrecisionFormatter(3)
            // As with mapRankType, a later key that resolves to an already used RankSet replaces
            // the earlier list.
            return items.entries.associate { (key, value) ->
                RankSet.from(key) to value.map { marketMovers ->
                    val priceDetails = checkNotNull(marketMovers.price)
                    // The id joins the exchange and stock codes, so exchange X and stock ABC give
                    // "X_ABC".
                    WatchlistItem(
                        id = "${marketMovers.exchangeCode}_${marketMovers.stockCode}",
                        validStock = true,
                        name = priceDetails.stockName,
                        tickerSymbol = TickerSymbol(
                            exchangeCode = marketMovers.exchangeCode,
                            stockCode = marketMovers.stockCode,
                            volume = if (rankType == RankType.MostActives) {
                                // Volume is kept only for the MostActives ranking and is null for
                                // every other rank type.
                                marketMovers.volume
                            } else null
                        ),
                        priceTrend = formatter.run {
                            // Inside run, this is the shared formatter, which is passed on to
                            // buildChangeString.
                            AssetPriceChange(
                                unitPrice = toMoneyString(priceDetails.lastPrice.amount),
                                percentage = WatchlistData.buildChangeString(
                                    change = priceDetails.priceChange,
                                    formatter = this
                                ),
                                trend = when (priceDetails.priceChange.direction) {
                                    // The when is an expression, so each ChangeDirection value
                                    // needs its own branch here.
                                    ChangeDirection.UP -> AssetValueTrend.UP
                                    ChangeDirection.DOWN -> AssetValueTrend.DOWN
                                    ChangeDirection.FLAT -> AssetValueTrend.FLAT
                                }
                            )
                        },
                        link = "cba.fenletra.phone://commsec/domestic/assetoverview?marketPlace=%s&exchangeCode=%s&stockCode=%s"
                            .format(
                                marketMovers.marketPlace,
                                marketMovers.exchangeCode,
                                marketMovers.stockCode
                            )
                    )
                }.toImmutableList()
            }.toImmutableMap()
        }
    }
}
