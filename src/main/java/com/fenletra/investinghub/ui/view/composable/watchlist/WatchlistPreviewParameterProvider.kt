/*
 * Provides Compose preview tooling with two fixed watchlist datasets. The first is an eight-item
 * list that mixes up, down and flat trends and includes one entry flagged validStock = false. The
 * second is a single-item list. A preview function that takes this provider through
 * @PreviewParameter renders once per sequence element, so each dataset gets its own preview.
 * Prices and changes are ready-made display strings, so previews show them exactly as written
 * without running any formatting logic.
 */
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
 * The type argument fixes the preview parameter's type, so a preview composable using this
 * provider must declare an ImmutableList<WatchlistItem> parameter. The data lives here so preview
 * functions can stay free of sample data.
 */
internal class WatchlistPreviewParameterProvider : PreviewParameterProvider<ImmutableList<WatchlistItem>> {
    /**
     * The sequence order sets the preview order: element 0 is the eight-row list and element 1 is
     * the single row. Within the first list the ids run "0" to "7". The single-row list reuses id
     * "0" and its name and price, but its change string is "+$0.23(+2.34%)" rather than
     * "+$2.12(+2.34%)". Each trend value is set separately from its change string and is never
     * derived from it. Positive strings such as "+$0.66(+0.21%)" are paired with UP, negative ones
     * such as "-$0.31(-1.03%)" with DOWN, and the all-zero entry with FLAT. Editing a string
     * therefore does not change its trend, so keep each pair matched by hand. Item "1" covers the
     * invalid-stock row: validStock = false, a placeholder name, and zero price and change.
     */
    override val values: Sequence<ImmutableList<WatchlistItem>> = sequenceOf(
            persistentListOf(
                    WatchlistItem(
                        id = "0",
                        validStock = true,
                        name = "Sample Finance Group",
                        tickerSymbol = TickerSymbol(
                            exchangeCode = "ASX",
                            stockCode = "SFG"
                        ),
                        priceTrend = AssetPriceChange(
                            unitPrice = "$86.29",
                            percentage = "+$2.12(+2.34%)",
                            trend = AssetValueTrend.UP
                        ),
                        link = ""
                    ),
                    WatchlistItem(
                        id = "1",
                        validStock = false,
                        name = "No stock name found",
                        tickerSymbol = TickerSymbol(
                            exchangeCode = "ASX",
                            stockCode = "BHP"
                        ),
                        priceTrend = AssetPriceChange(
                            unitPrice = "$0.000",
                            percentage = "$0.00(0.00%)",
                            trend = AssetValueTrend.FLAT
                        ),
                        link = ""
                    ),
                    WatchlistItem(
                        id = "2",
                        validStock = true,
                        name = "Australia and New Zealand Banking Group",
                        tickerSymbol = TickerSymbol(
                            exchangeCode = "ASX",
                            stockCode = "ANZ"
                        ),
                        priceTrend = AssetPriceChange(
                            unitPrice = "$29.38",
                            percentage = "-$0.31(-1.03%)",
                            trend = AssetValueTrend.DOWN
                        ),
                        link = ""
                    ),
                    WatchlistItem(
                        id = "3",
                        validStock = true,
                        name = "Westpac Banking Corp",
                        tickerSymbol = TickerSymbol(
                            exchangeCode = "ASX",
                            stockCode = "WBC"
                        ),
                        priceTrend = AssetPriceChange(
                            unitPrice = "$33.00",
                            percentage = "+$0.66(+0.21%)",
                            trend = AssetValueTrend.UP
                        ),
                        link = ""
                    ),
                    WatchlistItem(
                        id = "4",
                        validStock = true,
                        name = "National Australia Bank Ltd.",
                        tickerSymbol = TickerSymbol(
                            exchangeCode = "ASX",
                            stockCode = "NAB"
                        ),
                        priceTrend = AssetPriceChange(
                            unitPrice = "$38.69",
                            percentage = "-$0.14(-0.36%)",
                            trend = AssetValueTrend.DOWN
                        ),
                        link = ""
                    ),
                    WatchlistItem(
                        id = "5",
                        validStock = true,
                        name = "Bendigo and Adelaide Bank Ltd",
                        tickerSymbol = TickerSymbol(
                            exchangeCode = "ASX",
                            stockCode = "BEN"
                        ),
                        priceTrend = AssetPriceChange(
                            unitPrice = "$12.06",
                            percentage = "+$0.07(+0.06%)",
                            trend = AssetValueTrend.UP
                        ),
                        link = ""
                    ),
                    WatchlistItem(
                        id = "6",
                        validStock = true,
                        name = "Nine Entertainment Co. Holdings Ltd",
                        tickerSymbol = TickerSymbol(
                            exchangeCode = "ASX",
                            stockCode = "NEC"
                        ),
                        priceTrend = AssetPriceChange(
                            unitPrice = "$1.23",
                            percentage = "+$0.01(+0.28%)",
                            trend = AssetValueTrend.UP
                        ),
                        link = ""
                    ),
                    WatchlistItem(
                        id = "7",
                        validStock = true,
                        name = "AGL Energy Ltd",
                        tickerSymbol = TickerSymbol(
                            exchangeCode = "ASX",
                            stockCode = "AGL"
                        ),
                        priceTrend = AssetPriceChange(
                            unitPrice = "$11.74",
                            percentage = "-$0.23(-1.97%)",
                            trend = AssetValueTrend.DOWN
                        ),
                        link = ""
                    )
            ),
            persistentListOf(
                WatchlistItem(
                    id = "0",
                    validStock = true,
                    name = "Sample Finance Group",
                    tickerSymbol = TickerSymbol(
                        exchangeCode = "ASX",
                        stockCode = "SFG"
                    ),
                    priceTrend = AssetPriceChange(
                        unitPrice = "$86.29",
                        percentage = "+$0.23(+2.34%)",
                        trend = AssetValueTrend.UP
                    ),
                    link = ""
                )
            )
        )
}
