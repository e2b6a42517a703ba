package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName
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
    @JsonFieldName("accountId") val accountNumber: String?,
    @JsonFieldName("fee") val fee: CurrencyAmount?,
    @JsonFieldName("marketPlace") val marketPlaceName: String?,
    @JsonFieldName("nextTradeDate") val nextTradeDate: String?,
    @JsonFieldName("orderAmount") val orderAmount: CurrencyAmount?,
    @JsonFieldName("priceAtTime") val priceAtTime: String?,
    @JsonFieldName("totalPrice") val totalPrice: CurrencyAmount?,
    @JsonFieldName("unitPrice") val unitPrice: CurrencyAmount?,
    @JsonFieldName("units") val units: Int?,
    @JsonFieldName("maxDefaultExpiryDate") val maxDefaultExpiryDate: String?
)
