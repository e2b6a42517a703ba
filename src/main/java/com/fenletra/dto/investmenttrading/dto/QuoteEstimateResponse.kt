package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Data class representing a quote estimate for an investment order.
 *
 * @property accountNumber Identifier of the account, serialized as "accountId".
 * @property fee the order fee.
 * @property marketPlaceName The marketplace, serialized as "marketPlace".
 * @property nextTradeDate the date the order will next be executed.
 * @property orderAmount the order amount.
 * @property priceAtTime price of the security at the time of the request.
 * @property totalPrice the total cost of the order.
 * @property unitPrice the unit cost of the stock.
 * @property units number of units.
 * @property maxDefaultExpiryDate The date the recurring order will end.
 */
data class QuoteEstimateResponse(
    @SerializedName("accountId") val accountNumber: String?,
    @SerializedName("fee") val fee: CurrencyAmount?,
    @SerializedName("marketPlace") val marketPlaceName: String?,
    @SerializedName("nextTradeDate") val nextTradeDate: String?,
    @SerializedName("orderAmount") val orderAmount: CurrencyAmount?,
    @SerializedName("priceAtTime") val priceAtTime: String?,
    @SerializedName("totalPrice") val totalPrice: CurrencyAmount?,
    @SerializedName("unitPrice") val unitPrice: CurrencyAmount?,
    @SerializedName("units") val units: Int?,
    @SerializedName("maxDefaultExpiryDate") val maxDefaultExpiryDate: String?
)
