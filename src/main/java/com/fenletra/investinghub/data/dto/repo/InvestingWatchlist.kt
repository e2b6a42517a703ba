/*
 * Converts a watchlist service response into a domain model and checks whether a stock is in it.
 * `from` parses the response timestamp, keeps only the first watchlist in the data, orders its
 * items by position and maps each one through `fromWatchlistItem`. Each entry gets price details
 * only when its item reports valid security details. `hasStock` then searches the resulting
 * entries.
 */
package com.fenletra.investinghub.data.dto.repo

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.investinghub.data.dto.repo.shared.PriceChange
import com.fenletra.investinghub.data.dto.watchlist.InvestingHubWatchlistGetResponse
import com.fenletra.investinghub.data.dto.watchlist.WatchlistItem
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class InvestingWatchlist(
    val timestamp: ZonedDateTime,
    val id: String? = null,
    val name: String? = null,
    val entries: List<Entry> = emptyList()
) {

    data class EntryPrice(
        val stockName: String,
        val lastPrice: CurrencyAmount,
        val priceChange: PriceChange
    )

    data class Entry(
        val stockCode: String,
        val exchangeCode: String,
        val marketPlace: String,
        val price: EntryPrice?,
    ) {

        companion object {

            /**
             * Throws IllegalArgumentException when an item flagged valid has a null price amount,
             * a null currency, or a currency code that Currency.fromCode rejects. Items not
             * flagged valid get a null price instead.
             */
            fun fromWatchlistItem(item: WatchlistItem): Entry {
                val stockCode = item.stockCode
                val exchangeCode = item.exchangeCode
                val marketPlace = item.marketPlace
                val price = when (item.hasValidSecurityDetails) {
                    true -> {
                        val stockName = item.stockName
                        val lastPrice = CurrencyAmount(
                            amount = requireNotNull(item.lastPrice.amount?.toDouble()),
                            currency = Currency.fromCode(requireNotNull(item.lastPrice.currency))
                                ?: throw IllegalArgumentException("Currency not supported")
                        )
                        val priceChange = PriceChange.from(item.priceChange)
                        EntryPrice(stockName, lastPrice, priceChange)
                    }
                    else -> null
                }
                return Entry(stockCode, exchangeCode, marketPlace, price)
            }

        }

    }

    companion object {

        fun from(serviceResponse: InvestingHubWatchlistGetResponse): InvestingWatchlist {
            // ISO_OFFSET_DATE_TIME needs an offset such as +01:00 in the string, so a timestamp
            // without one makes parse throw.
            val timestamp = ZonedDateTime.parse(
                serviceResponse.timestamp,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            )
            // An empty data list still yields a watchlist with the parsed timestamp, a null id and
            // name, and no entries.
            return when (serviceResponse.data.isEmpty()) {
                true -> InvestingWatchlist(timestamp)
                else -> {
                    // Any watchlists after the first are ignored.
                    serviceResponse.data.first().let { watchlist ->
                        InvestingWatchlist(
                            timestamp = timestamp,
                            id = watchlist.id,
                            name = watchlist.name,
                            entries = watchlist.entries.sortedBy { entry -> entry.position }.map {
                                Entry.fromWatchlistItem(it)
                            }
                        )
                    }
                }
            }
        }

    }

}

/**
 * Compares both codes ignoring case, so "aapl" on "xnas" matches an entry stored as "AAPL" on
 * "XNAS". Returns false when there are no entries.
 */
fun InvestingWatchlist.hasStock(stockCode: String, exchange: String): Boolean =
    entries.any {
        it.stockCode.equals(stockCode, true) && it.exchangeCode.equals(exchange, true)
    }
