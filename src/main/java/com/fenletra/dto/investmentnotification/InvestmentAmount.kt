package com.fenletra.dto.investmentnotification

import serialization.JsonFieldName

/**
 * The amount is a nullable Double with a separate currency code. Either may be absent.
 */
data class InvestmentAmount(
    @field:JsonFieldName("amount")
    val amount: Double?,
    @field:JsonFieldName("currency")
    val currency: String?,
)
