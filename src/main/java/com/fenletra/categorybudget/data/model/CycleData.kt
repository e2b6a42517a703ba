/*
 * One budget cycle's date range, spent and left amounts and index, parsed by Gson; dates stay raw
 * strings, and Java serialization needs CurrencyAmount to be serializable too.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import java.io.Serializable

data class CycleData(
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("amountLeft")
    val amountLeft: CurrencyAmount?,
    @SerializedName("amountSpent")
    val amountSpent: CurrencyAmount?,
    @SerializedName("cycleIndex")
    val cycleIndex: Int?
) : Serializable
