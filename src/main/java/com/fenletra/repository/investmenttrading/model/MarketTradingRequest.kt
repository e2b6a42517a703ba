/*
 * Carries the fields of a trade or schedule request; only symbol, orderType, orderSubType, input
 * and accountNumber lack defaults and must be given.
 */
package com.fenletra.repository.investmenttrading.model

import com.google.gson.annotations.SerializedName
import com.fenletra.dto.investmenttrading.dto.InvestmentFrequency
import com.fenletra.dto.investmenttrading.dto.SoftVetting

/**
 * Through the field annotation, Gson writes and reads accountNumber under the JSON key accountId,
 * so renaming the property keeps the wire name.
 */
data class MarketTradingRequest(
    val marketPlace: String? = null,
    val symbol: String,
    val orderType: String,
    val orderSubType: String?,
    val input: Pair<String?, String?>,
    val limitOrder: String? = null,
    val currency: String? = null,
    @field:SerializedName("accountId") val accountNumber: String,
    val scheduleStartDate: String? = null,
    val scheduleFrequency: InvestmentFrequency? = null,
    val softVetting: SoftVetting? = null,
    val expiryDate: String? = null,
)
