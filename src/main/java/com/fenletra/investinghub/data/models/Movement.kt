package com.fenletra.investinghub.data.models

import serialization.JsonFieldName

/**
 * Price change as an amount and a percentage, each nullable and held as BigDecimal.
 */
data class Movement (
    @JsonFieldName("amount")
    val amount: java.math.BigDecimal? = null,

    @JsonFieldName("percentage")
    val percentage: java.math.BigDecimal? = null,

    @JsonFieldName("direction")
    val direction: ChangeDirectionTrend? = null
)
