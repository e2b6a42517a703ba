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
                        stockName = "Sample Finance Group",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            code = "SFG"
                        ),
                        priceChange = AssetPriceChange(
                            price = "$86.29",
                            change = "+$2.12(+2.34%)",
                            trend = AssetValueTrend.UP
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "1",
                        isAvailable = false,
                        stockName = "No stock name found",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            code = "BHP"
                        ),
                        priceChange = AssetPriceChange(
                            price = "$0.000",
                            change = "$0.00(0.00%)",
                            trend = AssetValueTrend.FLAT
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "2",
                        isAvailable = true,
                        stockName = "Australia and New Zealand Banking Group",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            code = "ANZ"
                        ),
                        priceChange = AssetPriceChange(
                            price = "$29.38",
                            change = "-$0.31(-1.03%)",
                            trend = AssetValueTrend.DOWN
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "3",
                        isAvailable = true,
                        stockName = "Westpac Banking Corp",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            code = "WBC"
                        ),
                        priceChange = AssetPriceChange(
                            price = "$33.00",
                            change = "+$0.66(+0.21%)",
                            trend = AssetValueTrend.UP
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "4",
                        isAvailable = true,
                        stockName = "National Australia Bank Ltd.",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            code = "NAB"
                        ),
                        priceChange = AssetPriceChange(
                            price = "$38.69",
                            change = "-$0.14(-0.36%)",
                            trend = AssetValueTrend.DOWN
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "5",
                        isAvailable = true,
                        stockName = "Bendigo and Adelaide Bank Ltd",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            code = "BEN"
                        ),
                        priceChange = AssetPriceChange(
                            price = "$12.06",
                            change = "+$0.07(+0.06%)",
                            trend = AssetValueTrend.UP
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "6",
                        isAvailable = true,
                        stockName = "Nine Entertainment Co. Holdings Ltd",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            code = "NEC"
                        ),
                        priceChange = AssetPriceChange(
                            price = "$1.23",
                            change = "+$0.01(+0.28%)",
                            trend = AssetValueTrend.UP
                        ),
                        logoUrl = ""
                    ),
                    WatchlistItem(
                        id = "7",
                        isAvailable = true,
                        stockName = "AGL Energy Ltd",
                        tickerSymbol = TickerSymbol(
                            marketOperator = "ASX",
                            code = "AGL"
                        ),
                        priceChange = AssetPriceChange(
                            price = "$11.74",
                            change = "-$0.23(-1.97%)",
                            trend = AssetValueTrend.UP
                        ),
                        logoUrl = ""
                    )
            ),
            persistentListOf(
                WatchlistItem(
                    id = "0",
                    isAvailable = true,
                    stockName = "Sample Finance Group",
                    tickerSymbol = TickerSymbol(
                        marketOperator = "ASX",
                        code = "SFG"
                    ),
                    priceChange = AssetPriceChange(
                        price = "$86.29",
                        change = "+$0.23(+2.34%)",
                        trend = AssetValueTrend.UP
                    ),
                    logoUrl = ""
                )
            )
        )
}
