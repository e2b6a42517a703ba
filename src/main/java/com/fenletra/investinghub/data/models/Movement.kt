/*
 * Gson model of a change as BigDecimal amount and percentage, plus its trend direction.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

data class Movement (
    @SerializedName("amount")
    val amount: java.math.BigDecimal? = null,

    @SerializedName("percentage")
    val percentage: java.math.BigDecimal? = null,

    @SerializedName("direction")
    val direction: ChangeDirectionTrend? = null
)
