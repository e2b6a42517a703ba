package com.fenletra.investinghub.ui.view.composable.watchlist

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.investinghub.ui.view.model.watchlist.AssetPriceChange
import com.fenletra.investinghub.ui.view.model.watchlist.TickerSymbol
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistItem
import com.fenletra.netbank.ui.investments.model.AssetValueTrend
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Supplies preview data sets for watchlist composables: one multi-row list and one single-row
 * list, so layouts can be checked at both sizes.
 */
internal class WatchlistPreviewParameterProvider : PreviewParameterProvider<ImmutableList<WatchlistItem>> {
    /**
     * Each sequence element is rendered as a separate preview; the order here is the order the
     * previews appear.
     */
    override val values: Sequence<ImmutableList<WatchlistItem>> = sequenceOf(
            persistentListOf(
                    WatchlistItem(
                        id = "0",
                        isAvailable = true,
                        stockCode = "Sample Finance Group",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            exchangeCode = "SFG"
                        ),
                        percentage = AssetPriceChange(
                            unitPrice = "$86.29",
                            exchangeCode = "+$2.12(+2.34%)",
                            trend = AssetValueTrend.UP
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "1",
                        isAvailable = false,
                        name = "No stock name found",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            stockCode = "BHP"
                        ),
                        percentage = AssetPriceChange(
                            unitPrice = "$0.000",
                            exchangeCode = "$0.00(0.00%)",
                            trend = AssetValueTrend.FLAT
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "2",
                        isAvailable = true,
                        name = "Australia and New Zealand Banking Group",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            stockCode = "ANZ"
                        ),
                        percentage = AssetPriceChange(
                            unitPrice = "$29.38",
                            exchangeCode = "-$0.31(-1.03%)",
                            trend = AssetValueTrend.DOWN
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "3",
                        isAvailable = true,
                        name = "Westpac Banking Corp",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            stockCode = "WBC"
                        ),
                        percentage = AssetPriceChange(
                            unitPrice = "$33.00",
                            exchangeCode = "+$0.66(+0.21%)",
                            trend = AssetValueTrend.UP
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "4",
                        isAvailable = true,
                        name = "National Australia Bank Ltd.",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            stockCode = "NAB"
                        ),
                        percentage = AssetPriceChange(
                            unitPrice = "$38.69",
                            exchangeCode = "-$0.14(-0.36%)",
                            trend = AssetValueTrend.DOWN
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "5",
                        isAvailable = true,
                        name = "Bendigo and Adelaide Bank Ltd",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            stockCode = "BEN"
                        ),
                        percentage = AssetPriceChange(
                            unitPrice = "$12.06",
                            exchangeCode = "+$0.07(+0.06%)",
                            trend = AssetValueTrend.UP
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "6",
                        isAvailable = true,
                        name = "Nine Entertainment Co. Holdings Ltd",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            stockCode = "NEC"
                        ),
                        percentage = AssetPriceChange(
                            unitPrice = "$1.23",
                            exchangeCode = "+$0.01(+0.28%)",
                            trend = AssetValueTrend.UP
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "7",
                        isAvailable = true,
                        name = "AGL Energy Ltd",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            stockCode = "AGL"
                        ),
                        percentage = AssetPriceChange(
                            unitPrice = "$11.74",
                            exchangeCode = "-$0.23(-1.97%)",
                            trend = AssetValueTrend.UP
                        ),
                        logoUrl = ""
                    )
            ),
            persistentListOf(
                WatchlistItem(
                    id = "0",
                    isAvailable = true,
                    name = "Sample Finance Group",
                    tickerSymbol = TickerSymbol(
                        marketOperator = "ASX",
                        stockCode = "SFG"
                    ),
                    percentage = AssetPriceChange(
                        unitPrice = "$86.29",
                        change = "+$0.23(+2.34%)",
                        trend = AssetValueTrend.UP
                    ),
                    logoUrl = ""
                )
            )
        )
}
