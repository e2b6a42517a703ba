package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName
import java.math.BigDecimal

/**
 * BigDecimal keeps decimal amounts exact; both fields may be null.
 */
data class Amount(
    @JsonFieldName("amount")
    val amount: BigDecimal?,
    @JsonFieldName("currency")
    val currency: String?
)
