/*
 * Supplies sample market-movers data for Compose previews: a nested map from rank type to rank set
 * to a list of watchlist items. Every list is derived from one seven-item persistent list by
 * removing entries, so each of the nine rank-type and rank-set combinations shows a different
 * subset of the same items. The companion also holds sample rank-type and rank-set filter lists,
 * which can be read without creating a provider. Preview tooling reads values and renders once per
 * element of that sequence.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversContentData
import com.fenletra.investinghub.ui.view.model.marketmovers.RankSet
import com.fenletra.investinghub.ui.view.model.marketmovers.RankType
import com.fenletra.investinghub.ui.view.model.watchlist.AssetPriceChange
import com.fenletra.investinghub.ui.view.model.watchlist.TickerSymbol
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistItem
import com.fenletra.netbank.ui.investments.model.AssetValueTrend
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * The generic type has to match the parameter type of the preview composable it feeds, or the
 * tooling cannot inject the values.
 */
class MarketMoversPreviewParameterProvider :
    PreviewParameterProvider<ImmutableMap<RankType, ImmutableMap<RankSet, ImmutableList<WatchlistItem>>>> {

    /**
     * Kept on the companion, unlike the item lists, so callers can reach the filter data without
     * an instance. Both values are built once, when the class is first used.
     */
    companion object {
        /**
         * The first, positional option repeats the rank type, title and description of the first
         * entry in options. The options list holds one entry for each of MostActives, Advancers
         * and Decliners, in that order.
         */
        val rankTypeData =
            MarketMoversContentData.RankTypeFilterList(
                MarketMoversContentData.RankTypeFilterList.RankTypeOption(
                    rankType = RankType.MostActives,
                    title = "Top risers",
                    description = "Top risers description goes here"
                ),
                options = persistentListOf(
                    MarketMoversContentData.RankTypeFilterList.RankTypeOption(
                        rankType = RankType.MostActives,
                        title = "Top risers",
                        description = "Top risers description goes here"
                    ),
                    MarketMoversContentData.RankTypeFilterList.RankTypeOption(
                        rankType = RankType.Advancers,
                        title = "Top fallers",
                        description = "Top fallers description goes here"
                    ),
                    MarketMoversContentData.RankTypeFilterList.RankTypeOption(
                        rankType = RankType.Decliners,
                        title = "Most traded",
                        description = "Most traded description goes here"
                    )
                )
            )

        /**
         * The label text and one option are passed positionally ahead of the named rankSetFilter
         * list. That option repeats the LargeCap entry that starts the list. The list covers
         * LargeCap, MidCap and SmallCap in that order.
         */
        val rankSetData =
            MarketMoversContentData.RankSetFilterList(
                "Filter by:",
                MarketMoversContentData.RankSetFilterList.RankSetOption(
                    rankSet = RankSet.LargeCap,
                    title = "Large cap"
                ),
                rankSetFilter = persistentListOf(
                    MarketMoversContentData.RankSetFilterList.RankSetOption(
                        rankSet = RankSet.LargeCap,
                        title = "Large cap"
                    ),
                    MarketMoversContentData.RankSetFilterList.RankSetOption(
                        rankSet = RankSet.MidCap,
                        title = "Mid cap"
                    ),
                    MarketMoversContentData.RankSetFilterList.RankSetOption(
                        rankSet = RankSet.SmallCap,
                        title = "Small cap"
                    )
                )
            )
    }

    /**
     * Seven items with ids "0" to "6", which are the indexes the removeAt calls below refer to.
     * Price fields are ready-made display strings, so nothing here computes them. Each trend is UP
     * when the percentage text starts with "+" and DOWN when it starts with "-". Each item's link
     * carries its ticker code in lower case as stockCode.
     */
    private val mostActiveLargeCap =
        persistentListOf(
            WatchlistItem(
                "0",
                true,
                "Sample Lending Group",
                TickerSymbol("ASX", "SLG"),
                AssetPriceChange(
                    unitPrice = "$86.29",
                    percentage = "+$2.12(+2.34%)",
                    trend = AssetValueTrend.UP
                ),
                "sampleapp://broker.example/domestic/assetoverview?marketPlace=domestic&exchangeCode=asx&stockCode=slg"
            ),
            WatchlistItem(
                "1",
                true,
                "Australia and New Zealand Banking Group",
                TickerSymbol("ASX", "ANZ"),
                AssetPriceChange(
                    unitPrice = "$29.38",
                    percentage = "-$0.31(-1.03%)",
                    trend = AssetValueTrend.DOWN
                ),
                "sampleapp://broker.example/domestic/assetoverview?marketPlace=domestic&exchangeCode=asx&stockCode=anz"
            ),
            WatchlistItem(
                "2",
                true,
                "Westpac Banking Corp",
                TickerSymbol("ASX", "WBC"),
                AssetPriceChange(
                    unitPrice = "$33.00",
                    percentage = "+$0.66(+0.21%)",
                    trend = AssetValueTrend.UP
                ),
                "sampleapp://broker.example/domestic/assetoverview?marketPlace=domestic&exchangeCode=asx&stockCode=wbc"
            ),
            WatchlistItem(
                "3",
                true,
                "National Australia Bank Ltd.",
                TickerSymbol("ASX", "NAB"),
                AssetPriceChange(
                    unitPrice = "$38.69",
                    percentage = "-$0.14(-0.36%)",
                    trend = AssetValueTrend.DOWN
                ),
                "sampleapp://broker.example/domestic/assetoverview?marketPlace=domestic&exchangeCode=asx&stockCode=nab"
            ),
            WatchlistItem(
                "4",
                true,
                "Bendigo and Adelaide Bank Ltd",
                TickerSymbol("ASX", "BEN"),
                AssetPriceChange(
                    unitPrice = "$12.06",
                    percentage = "+$0.07(+0.06%)",
                    trend = AssetValueTrend.UP
                ),
                "sampleapp://broker.example/domestic/assetoverview?marketPlace=domestic&exchangeCode=asx&stockCode=ben"
            ),
            WatchlistItem(
                "5",
                true,
                "Nine Entertainment Co. Holdings Ltd",
                TickerSymbol("ASX", "NEC"),
                AssetPriceChange(
                    unitPrice = "$1.23",
                    percentage = "+$0.01(+0.28%)",
                    trend = AssetValueTrend.UP
                ),
                "sampleapp://broker.example/domestic/assetoverview?marketPlace=domestic&exchangeCode=asx&stockCode=nec"
            ),
            WatchlistItem(
                "6",
                true,
                "AGL Energy Ltd",
                TickerSymbol("ASX", "AGL"),
                AssetPriceChange(
                    unitPrice = "$11.74",
                    percentage = "-$0.23(-1.97%)",
                    trend = AssetValueTrend.DOWN
                ),
                "sampleapp://broker.example/domestic/assetoverview?marketPlace=domestic&exchangeCode=asx&stockCode=agl"
            )
        )

    /**
     * Each removeAt on the persistent list returns a new list and leaves mostActiveLargeCap
     * unchanged, so every entry starts again from all seven items. In a chained call, the second
     * index counts positions in the already shortened list. For Advancers MidCap, removeAt(1)
     * drops id "1" and leaves 0,2,3,4,5,6. Then removeAt(2) drops id "3", giving 0,2,4,5,6. For
     * Decliners MidCap, removing at 0, then 1, then 2 leaves ids 1,3,5,6. For MostActives
     * SmallCap, removeAt(4) then removeAt(5) leaves 0,1,2,3,5. All indexes stay in range, because
     * the largest one, 5, is applied to a six-item list. The sequence holds a single map, so the
     * preview renders once.
     */
    override val values: Sequence<ImmutableMap<RankType, ImmutableMap<RankSet, ImmutableList<WatchlistItem>>>> =
        sequenceOf(
            persistentMapOf(
                Pair(
                    RankType.Advancers,
                    persistentMapOf(
                        Pair(
                            RankSet.LargeCap,
                            mostActiveLargeCap
                        ),
                        Pair(
                            RankSet.MidCap,
                            mostActiveLargeCap.removeAt(1).removeAt(2)
                        ),
                        Pair(
                            RankSet.SmallCap,
                            mostActiveLargeCap.removeAt(3).removeAt(4)
                        )
                    )
                ),
                Pair(
                    RankType.Decliners,
                    persistentMapOf(
                        Pair(
                            RankSet.LargeCap,
                            mostActiveLargeCap.removeAt(0)
                        ),
                        Pair(
                            RankSet.MidCap,
                            mostActiveLargeCap.removeAt(0).removeAt(1).removeAt(2)
                        ),
                        Pair(
                            RankSet.SmallCap,
                            mostActiveLargeCap.removeAt(2).removeAt(3)
                        )
                    )
                ),
                Pair(
                    RankType.MostActives,
                    persistentMapOf(
                        Pair(
                            RankSet.LargeCap,
                            mostActiveLargeCap.removeAt(1)
                        ),
                        Pair(
                            RankSet.MidCap,
                            mostActiveLargeCap.removeAt(2).removeAt(3)
                        ),
                        Pair(
                            RankSet.SmallCap,
                            mostActiveLargeCap.removeAt(4).removeAt(5)
                        )
                    )
                )
            )
        )
}
