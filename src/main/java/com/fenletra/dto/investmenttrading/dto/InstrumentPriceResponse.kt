/*
 * Carries an instrument's price quote with its marketplace name, timestamp, and market and stock
 * status; all default to null.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * marketStatus and stockStatus share the MarketStatus type, though one describes the market and
 * the other the stock.
 */
data class InstrumentPriceResponse(@SerializedName("price") val price: CurrencyAmount? = null,
                                   @SerializedName("marketPlacePlaceName") val marketPlacePlaceName: String? = null,
                                   @SerializedName("timeStamp") val timeStamp: String? = null,
                                   @SerializedName("marketStatus") val marketStatus: MarketStatus? = null,
                                   @SerializedName("stockStatus") val stockStatus: MarketStatus? = null
)
