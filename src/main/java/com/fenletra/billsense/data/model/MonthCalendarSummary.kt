/*
 * Gson-mapped calendar entry holding a month label as an unparsed string, that month's minimum and
 * maximum totals, and an optional nested usual and extra bill breakdown.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

data class MonthCalendarSummary(
    @SerializedName("month")
    val month: String?,

    @SerializedName("maxTotalAmount")
    val maxTotalAmount: CurrencyAmount?,
    @SerializedName("minTotalAmount")
    val minTotalAmount: CurrencyAmount?,

    @SerializedName("detail")
    val detail: MonthCalendarDetail?

    ) : Serializable
