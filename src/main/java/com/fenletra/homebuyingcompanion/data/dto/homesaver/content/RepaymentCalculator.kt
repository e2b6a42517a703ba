/*
 * Gson model for one repayment calculator entry: a frequency label with total and amount values,
 * all held as strings rather than numbers.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

data class RepaymentCalculator(
    @field:SerializedName("frequency")
    val frequency: String?,
    @field:SerializedName("total")
    val total: String?,
    @field:SerializedName("amount")
    val amount: String?
)
