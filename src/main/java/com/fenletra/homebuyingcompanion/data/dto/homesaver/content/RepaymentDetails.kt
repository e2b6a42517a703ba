/*
 * Gson model linking a frequency string to its repayment breakdown, which is read from the JSON
 * key "frequencyRepayments".
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

data class RepaymentDetails(
    @field:SerializedName("frequency")
    val frequency: String?,
    @field:SerializedName("frequencyRepayments")
    val repaymentFrequency: RepaymentFrequency?
)
