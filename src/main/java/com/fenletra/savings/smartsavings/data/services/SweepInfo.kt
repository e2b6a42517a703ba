/*
 * Gson-mapped result of a sweep: an optional correlation id and an optional amount, either of
 * which may be null.
 */
package com.fenletra.savings.smartsavings.data.services

import com.fenletra.business.dto.CurrencyAmount
import com.google.gson.annotations.SerializedName

data class SweepInfo(
    @SerializedName("correlationId")
    val correlationId: String?,

    @SerializedName("sweepAmount")
    val sweepAmount: CurrencyAmount?
)
